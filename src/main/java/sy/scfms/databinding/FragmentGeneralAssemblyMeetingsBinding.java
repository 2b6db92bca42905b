/*
 * Binds the fragment_general_assembly_meetings layout's previous and next buttons,
 * CompactCalendarView, PDF image button, and month, name and title text views to typed fields.
 * Instances come from inflate, which builds the view tree and passes its root to bind, or from
 * bind on an existing tree. bind resolves eight child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find before the private constructor runs. As
 * a result, every field of a returned binding is non-null, and the root fills the FL field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentGeneralAssemblyMeetingsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final AppCompatButton BTNMeetingsNext;

  @NonNull
  public final AppCompatButton BTNMeetingsPrevious;

  /**
   * Calendar view from the compactcalendarview library; bind finds it by id like any other child
   * and does not configure it.
   */
  @NonNull
  public final CompactCalendarView CCVMeetings;

  @NonNull
  public final ConstraintLayout CLGeneralAssemblyMeetings;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final CircularRevealFrameLayout FLGeneralAssemblyMeetings;

  @NonNull
  public final AppCompatImageButton IBGeneralAssemblyMeetingsPDF;

  @NonNull
  public final AppCompatTextView TVGeneralAssemblyMeetingsMonth;

  @NonNull
  public final AppCompatTextView TVGeneralAssemblyMeetingsName;

  @NonNull
  public final AppCompatTextView TVGeneralAssemblyMeetingsTitle;

  /**
   * Private, so the only way to get an instance is through bind, which passes the root twice: as
   * rootView and as FLGeneralAssemblyMeetings.
   */
  private FragmentGeneralAssemblyMeetingsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull AppCompatButton BTNMeetingsNext, @NonNull AppCompatButton BTNMeetingsPrevious,
      @NonNull CompactCalendarView CCVMeetings,
      @NonNull ConstraintLayout CLGeneralAssemblyMeetings,
      @NonNull CircularRevealFrameLayout FLGeneralAssemblyMeetings,
      @NonNull AppCompatImageButton IBGeneralAssemblyMeetingsPDF,
      @NonNull AppCompatTextView TVGeneralAssemblyMeetingsMonth,
      @NonNull AppCompatTextView TVGeneralAssemblyMeetingsName,
      @NonNull AppCompatTextView TVGeneralAssemblyMeetingsTitle) {
    this.rootView = rootView;
    this.BTNMeetingsNext = BTNMeetingsNext;
    this.BTNMeetingsPrevious = BTNMeetingsPrevious;
    this.CCVMeetings = CCVMeetings;
    this.CLGeneralAssemblyMeetings = CLGeneralAssemblyMeetings;
    this.FLGeneralAssemblyMeetings = FLGeneralAssemblyMeetings;
    this.IBGeneralAssemblyMeetingsPDF = IBGeneralAssemblyMeetingsPDF;
    this.TVGeneralAssemblyMeetingsMonth = TVGeneralAssemblyMeetingsMonth;
    this.TVGeneralAssemblyMeetingsName = TVGeneralAssemblyMeetingsName;
    this.TVGeneralAssemblyMeetingsTitle = TVGeneralAssemblyMeetingsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralAssemblyMeetingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralAssemblyMeetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, which bind must receive.
    // Attaching is done by addView when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_general_assembly_meetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralAssemblyMeetingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every check sets id before searching, so a break leaves id naming the view just sought, and
    // the first missing view in this order is the one reported.
    missingId: {
      id = R.id.BTN_Meetings_Next;
      AppCompatButton BTNMeetingsNext = ViewBindings.findChildViewById(rootView, id);
      if (BTNMeetingsNext == null) {
        break missingId;
      }

      id = R.id.BTN_Meetings_Previous;
      AppCompatButton BTNMeetingsPrevious = ViewBindings.findChildViewById(rootView, id);
      if (BTNMeetingsPrevious == null) {
        break missingId;
      }

      id = R.id.CCV_Meetings;
      // findChildViewById takes its target type from the assignment. A view with this id but
      // another class would therefore fail with ClassCastException rather than the missing-view
      // exception.
      CompactCalendarView CCVMeetings = ViewBindings.findChildViewById(rootView, id);
      if (CCVMeetings == null) {
        break missingId;
      }

      id = R.id.CL_General_Assembly_Meetings;
      ConstraintLayout CLGeneralAssemblyMeetings = ViewBindings.findChildViewById(rootView, id);
      if (CLGeneralAssemblyMeetings == null) {
        break missingId;
      }

      // The child lookups do not search the root, so it is cast instead. A root that is not a
      // CircularRevealFrameLayout fails here.
      CircularRevealFrameLayout FLGeneralAssemblyMeetings = (CircularRevealFrameLayout) rootView;

      id = R.id.IB_General_Assembly_Meetings_PDF;
      AppCompatImageButton IBGeneralAssemblyMeetingsPDF = ViewBindings.findChildViewById(rootView, id);
      if (IBGeneralAssemblyMeetingsPDF == null) {
        break missingId;
      }

      id = R.id.TV_General_Assembly_Meetings_Month;
      AppCompatTextView TVGeneralAssemblyMeetingsMonth = ViewBindings.findChildViewById(rootView, id);
      if (TVGeneralAssemblyMeetingsMonth == null) {
        break missingId;
      }

      id = R.id.TV_General_Assembly_Meetings_Name;
      AppCompatTextView TVGeneralAssemblyMeetingsName = ViewBindings.findChildViewById(rootView, id);
      if (TVGeneralAssemblyMeetingsName == null) {
        break missingId;
      }

      id = R.id.TV_General_Assembly_Meetings_Title;
      AppCompatTextView TVGeneralAssemblyMeetingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVGeneralAssemblyMeetingsTitle == null) {
        break missingId;
      }

      return new FragmentGeneralAssemblyMeetingsBinding((CircularRevealFrameLayout) rootView,
          BTNMeetingsNext, BTNMeetingsPrevious, CCVMeetings, CLGeneralAssemblyMeetings,
          FLGeneralAssemblyMeetings, IBGeneralAssemblyMeetingsPDF, TVGeneralAssemblyMeetingsMonth,
          TVGeneralAssemblyMeetingsName, TVGeneralAssemblyMeetingsTitle);
    }
    // Worked case: if both buttons and the calendar exist but CL_General_Assembly_Meetings does
    // not, the break happens with id set to that layout's id, and the message ends in
    // id/CL_General_Assembly_Meetings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
