/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated ID lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_home and pass its root to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks up each required view in a fixed order, stops at the first one
 * that is absent, and throws an exception naming that view's resource. Only when every lookup
 * succeeds does it call the private constructor. The root itself must be a
 * CircularRevealFrameLayout, and it is exposed both through getRoot and as the FLHome field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.denzcoskun.imageslider.ImageSlider;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

/**
 * Instances are created only through bind, because the constructor is private, so every field of a
 * returned binding refers to a view that was found in the tree.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is the same object that FLHome refers
   * to.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  /**
   * The two buttons are looked up by R.id.BTN_Home_Meetings_Next and
   * R.id.BTN_Home_Meetings_Previous; this class attaches no listeners to them.
   */
  @NonNull
  public final AppCompatButton BTNHomeMeetingsNext;

  @NonNull
  public final AppCompatButton BTNHomeMeetingsPrevious;

  /**
   * Calendar widget found by R.id.CCV_Home_Meetings; any configuration of it is left to the
   * caller.
   */
  @NonNull
  public final CompactCalendarView CCVHomeMeetings;

  /**
   * The ConstraintLayout fields are containers taken from the tree as they are; the binding does
   * not change their children or constraints.
   */
  @NonNull
  public final ConstraintLayout CLHome;

  @NonNull
  public final ConstraintLayout CLHomeCompanies;

  @NonNull
  public final ConstraintLayout CLHomeContent;

  @NonNull
  public final ConstraintLayout CLHomeDecisions;

  @NonNull
  public final ConstraintLayout CLHomeGeneralAssemblyMeetings;

  @NonNull
  public final ConstraintLayout CLHomeInformation;

  @NonNull
  public final ConstraintLayout CLHomeJointStockAnnouncements;

  @NonNull
  public final ConstraintLayout CLHomeSummary;

  /**
   * Not looked up by ID: bind fills it by casting the root view, so it is identical to rootView
   * and to the result of getRoot.
   */
  @NonNull
  public final CircularRevealFrameLayout FLHome;

  @NonNull
  public final AppCompatImageButton IBHomeGeneralAssemblyMeetingsPDF;

  /**
   * Image slider found by R.id.IS_Home_News; the binding supplies no images to it.
   */
  @NonNull
  public final ImageSlider ISHomeNews;

  @NonNull
  public final AppCompatImageView IVHomeCompanies;

  /**
   * The four PageIndicator fields are found by separate IDs and are not linked to any RecyclerView
   * here; any pairing is up to the caller.
   */
  @NonNull
  public final PageIndicator PICompanies;

  @NonNull
  public final PageIndicator PIDecisions;

  @NonNull
  public final PageIndicator PIInformation;

  @NonNull
  public final PageIndicator PIJointStockAnnouncements;

  /**
   * The four RecyclerView fields arrive without adapters or layout managers, so a caller must set
   * these before the lists show anything.
   */
  @NonNull
  public final RecyclerView RVHomeCompanies;

  @NonNull
  public final RecyclerView RVHomeDecisions;

  @NonNull
  public final RecyclerView RVHomeInformation;

  @NonNull
  public final RecyclerView RVHomeJointStockAnnouncements;

  /**
   * Two ScrollView fields are bound, from R.id.SV_Home and R.id.scrollView2, and they are kept as
   * separate references.
   */
  @NonNull
  public final ScrollView SVHome;

  @NonNull
  public final AppCompatTextView TVHomeCompaniesTitle;

  @NonNull
  public final AppCompatTextView TVHomeDecisionsTitle;

  @NonNull
  public final AppCompatTextView TVHomeGeneralAssemblyMeetingsMonth;

  @NonNull
  public final AppCompatTextView TVHomeGeneralAssemblyMeetingsName;

  @NonNull
  public final AppCompatTextView TVHomeGeneralAssemblyMeetingsTitle;

  @NonNull
  public final AppCompatTextView TVHomeInformationTitle;

  @NonNull
  public final AppCompatTextView TVHomeJointStockAnnouncementsTitle;

  @NonNull
  public final AppCompatTextView TVHomeNewsTitle;

  @NonNull
  public final AppCompatTextView TVHomeSummaryTitle;

  @NonNull
  public final AppCompatTextView TVHomeTitle;

  /**
   * Its field name matches its resource name, R.id.data, just as scrollView2 and the text_ fields
   * keep the names of their resources.
   */
  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * The four text views are found by R.id.text_number, text_state, text_traded_value and
   * text_volume; their text is set by the caller.
   */
  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView textState;

  @NonNull
  public final AppCompatTextView textTradedValue;

  @NonNull
  public final AppCompatTextView textVolume;

  /**
   * Only stores the references it is given; the argument order must match the field list, because
   * bind passes the views positionally.
   */
  private FragmentHomeBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull AppCompatButton BTNHomeMeetingsNext, @NonNull AppCompatButton BTNHomeMeetingsPrevious,
      @NonNull CompactCalendarView CCVHomeMeetings, @NonNull ConstraintLayout CLHome,
      @NonNull ConstraintLayout CLHomeCompanies, @NonNull ConstraintLayout CLHomeContent,
      @NonNull ConstraintLayout CLHomeDecisions,
      @NonNull ConstraintLayout CLHomeGeneralAssemblyMeetings,
      @NonNull ConstraintLayout CLHomeInformation,
      @NonNull ConstraintLayout CLHomeJointStockAnnouncements,
      @NonNull ConstraintLayout CLHomeSummary, @NonNull CircularRevealFrameLayout FLHome,
      @NonNull AppCompatImageButton IBHomeGeneralAssemblyMeetingsPDF,
      @NonNull ImageSlider ISHomeNews, @NonNull AppCompatImageView IVHomeCompanies,
      @NonNull PageIndicator PICompanies, @NonNull PageIndicator PIDecisions,
      @NonNull PageIndicator PIInformation, @NonNull PageIndicator PIJointStockAnnouncements,
      @NonNull RecyclerView RVHomeCompanies, @NonNull RecyclerView RVHomeDecisions,
      @NonNull RecyclerView RVHomeInformation,
      @NonNull RecyclerView RVHomeJointStockAnnouncements, @NonNull ScrollView SVHome,
      @NonNull AppCompatTextView TVHomeCompaniesTitle,
      @NonNull AppCompatTextView TVHomeDecisionsTitle,
      @NonNull AppCompatTextView TVHomeGeneralAssemblyMeetingsMonth,
      @NonNull AppCompatTextView TVHomeGeneralAssemblyMeetingsName,
      @NonNull AppCompatTextView TVHomeGeneralAssemblyMeetingsTitle,
      @NonNull AppCompatTextView TVHomeInformationTitle,
      @NonNull AppCompatTextView TVHomeJointStockAnnouncementsTitle,
      @NonNull AppCompatTextView TVHomeNewsTitle, @NonNull AppCompatTextView TVHomeSummaryTitle,
      @NonNull AppCompatTextView TVHomeTitle, @NonNull LinearLayoutCompat data,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView textNumber,
      @NonNull AppCompatTextView textState, @NonNull AppCompatTextView textTradedValue,
      @NonNull AppCompatTextView textVolume) {
    this.rootView = rootView;
    this.BTNHomeMeetingsNext = BTNHomeMeetingsNext;
    this.BTNHomeMeetingsPrevious = BTNHomeMeetingsPrevious;
    this.CCVHomeMeetings = CCVHomeMeetings;
    this.CLHome = CLHome;
    this.CLHomeCompanies = CLHomeCompanies;
    this.CLHomeContent = CLHomeContent;
    this.CLHomeDecisions = CLHomeDecisions;
    this.CLHomeGeneralAssemblyMeetings = CLHomeGeneralAssemblyMeetings;
    this.CLHomeInformation = CLHomeInformation;
    this.CLHomeJointStockAnnouncements = CLHomeJointStockAnnouncements;
    this.CLHomeSummary = CLHomeSummary;
    this.FLHome = FLHome;
    this.IBHomeGeneralAssemblyMeetingsPDF = IBHomeGeneralAssemblyMeetingsPDF;
    this.ISHomeNews = ISHomeNews;
    this.IVHomeCompanies = IVHomeCompanies;
    this.PICompanies = PICompanies;
    this.PIDecisions = PIDecisions;
    this.PIInformation = PIInformation;
    this.PIJointStockAnnouncements = PIJointStockAnnouncements;
    this.RVHomeCompanies = RVHomeCompanies;
    this.RVHomeDecisions = RVHomeDecisions;
    this.RVHomeInformation = RVHomeInformation;
    this.RVHomeJointStockAnnouncements = RVHomeJointStockAnnouncements;
    this.SVHome = SVHome;
    this.TVHomeCompaniesTitle = TVHomeCompaniesTitle;
    this.TVHomeDecisionsTitle = TVHomeDecisionsTitle;
    this.TVHomeGeneralAssemblyMeetingsMonth = TVHomeGeneralAssemblyMeetingsMonth;
    this.TVHomeGeneralAssemblyMeetingsName = TVHomeGeneralAssemblyMeetingsName;
    this.TVHomeGeneralAssemblyMeetingsTitle = TVHomeGeneralAssemblyMeetingsTitle;
    this.TVHomeInformationTitle = TVHomeInformationTitle;
    this.TVHomeJointStockAnnouncementsTitle = TVHomeJointStockAnnouncementsTitle;
    this.TVHomeNewsTitle = TVHomeNewsTitle;
    this.TVHomeSummaryTitle = TVHomeSummaryTitle;
    this.TVHomeTitle = TVHomeTitle;
    this.data = data;
    this.scrollView2 = scrollView2;
    this.textNumber = textNumber;
    this.textState = textState;
    this.textTradedValue = textTradedValue;
    this.textVolume = textVolume;
  }

  /**
   * Satisfies ViewBinding by returning the stored root; the type is narrowed to
   * CircularRevealFrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have no parent to be
   * resolved against, and the caller must attach the returned root on its own.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout parameters for
    // the root; attaching is done separately below so that the root stays the binding's own view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, and bind throws if any required view is
    // missing.
    return bind(root);
  }

  /**
   * Every lookup runs through ViewBindings.findChildViewById, which searches the root's
   * descendants and returns null when none has the ID. For this reason the root itself is never
   * looked up by ID.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the code that throws; views found before the failure are simply discarded.
    missingId: {
      // Example: if the layout lacked R.id.CCV_Home_Meetings, the first two lookups would succeed,
      // id would hold the calendar's ID when the break happens, and the exception would name that
      // ID, not a later one.
      id = R.id.BTN_Home_Meetings_Next;
      AppCompatButton BTNHomeMeetingsNext = ViewBindings.findChildViewById(rootView, id);
      if (BTNHomeMeetingsNext == null) {
        break missingId;
      }

      id = R.id.BTN_Home_Meetings_Previous;
      AppCompatButton BTNHomeMeetingsPrevious = ViewBindings.findChildViewById(rootView, id);
      if (BTNHomeMeetingsPrevious == null) {
        break missingId;
      }

      id = R.id.CCV_Home_Meetings;
      CompactCalendarView CCVHomeMeetings = ViewBindings.findChildViewById(rootView, id);
      if (CCVHomeMeetings == null) {
        break missingId;
      }

      id = R.id.CL_Home;
      ConstraintLayout CLHome = ViewBindings.findChildViewById(rootView, id);
      if (CLHome == null) {
        break missingId;
      }

      id = R.id.CL_Home_Companies;
      ConstraintLayout CLHomeCompanies = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeCompanies == null) {
        break missingId;
      }

      id = R.id.CL_Home_Content;
      ConstraintLayout CLHomeContent = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeContent == null) {
        break missingId;
      }

      id = R.id.CL_Home_Decisions;
      ConstraintLayout CLHomeDecisions = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeDecisions == null) {
        break missingId;
      }

      id = R.id.CL_Home_General_Assembly_Meetings;
      ConstraintLayout CLHomeGeneralAssemblyMeetings = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeGeneralAssemblyMeetings == null) {
        break missingId;
      }

      id = R.id.CL_Home_Information;
      ConstraintLayout CLHomeInformation = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeInformation == null) {
        break missingId;
      }

      id = R.id.CL_Home_Joint_Stock_Announcements;
      ConstraintLayout CLHomeJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeJointStockAnnouncements == null) {
        break missingId;
      }

      id = R.id.CL_Home_Summary;
      ConstraintLayout CLHomeSummary = ViewBindings.findChildViewById(rootView, id);
      if (CLHomeSummary == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the descendant search does not match
      // the root; if the root is of another class, this throws ClassCastException, not the
      // missing-view exception.
      CircularRevealFrameLayout FLHome = (CircularRevealFrameLayout) rootView;

      id = R.id.IB_Home_General_Assembly_Meetings_PDF;
      AppCompatImageButton IBHomeGeneralAssemblyMeetingsPDF = ViewBindings.findChildViewById(rootView, id);
      if (IBHomeGeneralAssemblyMeetingsPDF == null) {
        break missingId;
      }

      id = R.id.IS_Home_News;
      ImageSlider ISHomeNews = ViewBindings.findChildViewById(rootView, id);
      if (ISHomeNews == null) {
        break missingId;
      }

      id = R.id.IV_Home_Companies;
      AppCompatImageView IVHomeCompanies = ViewBindings.findChildViewById(rootView, id);
      if (IVHomeCompanies == null) {
        break missingId;
      }

      id = R.id.PI_Companies;
      PageIndicator PICompanies = ViewBindings.findChildViewById(rootView, id);
      if (PICompanies == null) {
        break missingId;
      }

      id = R.id.PI_Decisions;
      PageIndicator PIDecisions = ViewBindings.findChildViewById(rootView, id);
      if (PIDecisions == null) {
        break missingId;
      }

      id = R.id.PI_Information;
      PageIndicator PIInformation = ViewBindings.findChildViewById(rootView, id);
      if (PIInformation == null) {
        break missingId;
      }

      id = R.id.PI_Joint_Stock_Announcements;
      PageIndicator PIJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (PIJointStockAnnouncements == null) {
        break missingId;
      }

      id = R.id.RV_Home_Companies;
      RecyclerView RVHomeCompanies = ViewBindings.findChildViewById(rootView, id);
      if (RVHomeCompanies == null) {
        break missingId;
      }

      id = R.id.RV_Home_Decisions;
      RecyclerView RVHomeDecisions = ViewBindings.findChildViewById(rootView, id);
      if (RVHomeDecisions == null) {
        break missingId;
      }

      id = R.id.RV_Home_Information;
      RecyclerView RVHomeInformation = ViewBindings.findChildViewById(rootView, id);
      if (RVHomeInformation == null) {
        break missingId;
      }

      id = R.id.RV_Home_Joint_Stock_Announcements;
      RecyclerView RVHomeJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (RVHomeJointStockAnnouncements == null) {
        break missingId;
      }

      id = R.id.SV_Home;
      ScrollView SVHome = ViewBindings.findChildViewById(rootView, id);
      if (SVHome == null) {
        break missingId;
      }

      id = R.id.TV_Home_Companies_Title;
      AppCompatTextView TVHomeCompaniesTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeCompaniesTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_Decisions_Title;
      AppCompatTextView TVHomeDecisionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeDecisionsTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_General_Assembly_Meetings_Month;
      AppCompatTextView TVHomeGeneralAssemblyMeetingsMonth = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeGeneralAssemblyMeetingsMonth == null) {
        break missingId;
      }

      id = R.id.TV_Home_General_Assembly_Meetings_Name;
      AppCompatTextView TVHomeGeneralAssemblyMeetingsName = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeGeneralAssemblyMeetingsName == null) {
        break missingId;
      }

      id = R.id.TV_Home_General_Assembly_Meetings_Title;
      AppCompatTextView TVHomeGeneralAssemblyMeetingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeGeneralAssemblyMeetingsTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_Information_Title;
      AppCompatTextView TVHomeInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeInformationTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_Joint_Stock_Announcements_Title;
      AppCompatTextView TVHomeJointStockAnnouncementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeJointStockAnnouncementsTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_News_Title;
      AppCompatTextView TVHomeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeNewsTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_Summary_Title;
      AppCompatTextView TVHomeSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeSummaryTitle == null) {
        break missingId;
      }

      id = R.id.TV_Home_Title;
      AppCompatTextView TVHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVHomeTitle == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayoutCompat data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.text_number;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_state;
      AppCompatTextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_traded_value;
      AppCompatTextView textTradedValue = ViewBindings.findChildViewById(rootView, id);
      if (textTradedValue == null) {
        break missingId;
      }

      id = R.id.text_volume;
      AppCompatTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      // Reached only after all lookups have returned non-null; the root is cast again for the
      // rootView argument, so rootView and FLHome receive the same object.
      return new FragmentHomeBinding((CircularRevealFrameLayout) rootView, BTNHomeMeetingsNext,
          BTNHomeMeetingsPrevious, CCVHomeMeetings, CLHome, CLHomeCompanies, CLHomeContent,
          CLHomeDecisions, CLHomeGeneralAssemblyMeetings, CLHomeInformation,
          CLHomeJointStockAnnouncements, CLHomeSummary, FLHome, IBHomeGeneralAssemblyMeetingsPDF,
          ISHomeNews, IVHomeCompanies, PICompanies, PIDecisions, PIInformation,
          PIJointStockAnnouncements, RVHomeCompanies, RVHomeDecisions, RVHomeInformation,
          RVHomeJointStockAnnouncements, SVHome, TVHomeCompaniesTitle, TVHomeDecisionsTitle,
          TVHomeGeneralAssemblyMeetingsMonth, TVHomeGeneralAssemblyMeetingsName,
          TVHomeGeneralAssemblyMeetingsTitle, TVHomeInformationTitle,
          TVHomeJointStockAnnouncementsTitle, TVHomeNewsTitle, TVHomeSummaryTitle, TVHomeTitle,
          data, scrollView2, textNumber, textState, textTradedValue, textVolume);
    }
    // Runs only after a break, when id still holds the ID whose lookup failed; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here instead of returning a binding with null fields, which
    // keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
