/*
 * Gives typed access to the views of the home_company_row layout, so callers can reach them
 * without looking each one up again. Both inflate overloads build the layout and pass its root to
 * bind. bind finds 23 child views by id in a fixed order and hands them, with the root, to the
 * private constructor. If any id is not found, bind throws instead of returning. So a binding that
 * is returned has every public view field set, and it stays tied to that one inflated row for its
 * whole life.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach this row's root
 * through getRoot.
 */
public final class HomeCompanyRowBinding implements ViewBinding {
  /**
   * Holds the same object as CLItemProspectus; it is kept private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind takes this from the root view itself rather than looking it up by id, so it is always the
   * same layout as rootView.
   */
  @NonNull
  public final ConstraintLayout CLItemProspectus;

  @NonNull
  public final ConstraintLayout CLItemProspectusesCompanyName;

  /**
   * Files1, Files2 and Files3 are three separate ids, and bind rejects the row if any one of them
   * is absent.
   */
  @NonNull
  public final ConstraintLayout CLItemProspectusesFiles1;

  @NonNull
  public final ConstraintLayout CLItemProspectusesFiles2;

  @NonNull
  public final ConstraintLayout CLItemProspectusesFiles3;

  /**
   * Nine image buttons follow. For each one there is a text view field further down with the same
   * middle part of the name and a Prefix suffix, for example PdfHalf and PdfHalfPrefix.
   */
  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfAnnualReport;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfEmergency;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfFinal;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfFirst;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfFirstQuarter;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfGovernanceReports;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfHalf;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfPublicBodies;

  @NonNull
  public final AppCompatImageButton IBItemProspectusesPdfThirdQuarter;

  /**
   * This is the only text view without a matching button; bind looks it up straight after the nine
   * buttons and before any prefix view.
   */
  @NonNull
  public final AppCompatTextView TVItemProspectusesName;

  /**
   * The prefix text views are declared in the same order as their buttons, and bind looks them up
   * in that order too.
   */
  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfAnnualReportPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfEmergencyPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfFinalPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfFirstPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfFirstQuarterPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfGovernanceReportsPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfHalfPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfPublicBodiesPrefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusesPdfThirdQuarterPrefix;

  /**
   * Private, so an instance can only come from bind, either called directly or through inflate;
   * that is what keeps every field non-null. The parameter order must match the argument order in
   * bind exactly, because many parameters share a type and a swapped pair would still compile.
   */
  private HomeCompanyRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemProspectus,
      @NonNull ConstraintLayout CLItemProspectusesCompanyName,
      @NonNull ConstraintLayout CLItemProspectusesFiles1,
      @NonNull ConstraintLayout CLItemProspectusesFiles2,
      @NonNull ConstraintLayout CLItemProspectusesFiles3,
      @NonNull AppCompatImageButton IBItemProspectusesPdfAnnualReport,
      @NonNull AppCompatImageButton IBItemProspectusesPdfEmergency,
      @NonNull AppCompatImageButton IBItemProspectusesPdfFinal,
      @NonNull AppCompatImageButton IBItemProspectusesPdfFirst,
      @NonNull AppCompatImageButton IBItemProspectusesPdfFirstQuarter,
      @NonNull AppCompatImageButton IBItemProspectusesPdfGovernanceReports,
      @NonNull AppCompatImageButton IBItemProspectusesPdfHalf,
      @NonNull AppCompatImageButton IBItemProspectusesPdfPublicBodies,
      @NonNull AppCompatImageButton IBItemProspectusesPdfThirdQuarter,
      @NonNull AppCompatTextView TVItemProspectusesName,
      @NonNull AppCompatTextView TVItemProspectusesPdfAnnualReportPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfEmergencyPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfFinalPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfFirstPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfFirstQuarterPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfGovernanceReportsPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfHalfPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfPublicBodiesPrefix,
      @NonNull AppCompatTextView TVItemProspectusesPdfThirdQuarterPrefix) {
    // Plain assignments with no checks, because bind has already turned every missing view into an
    // exception before this runs.
    this.rootView = rootView;
    this.CLItemProspectus = CLItemProspectus;
    this.CLItemProspectusesCompanyName = CLItemProspectusesCompanyName;
    this.CLItemProspectusesFiles1 = CLItemProspectusesFiles1;
    this.CLItemProspectusesFiles2 = CLItemProspectusesFiles2;
    this.CLItemProspectusesFiles3 = CLItemProspectusesFiles3;
    this.IBItemProspectusesPdfAnnualReport = IBItemProspectusesPdfAnnualReport;
    this.IBItemProspectusesPdfEmergency = IBItemProspectusesPdfEmergency;
    this.IBItemProspectusesPdfFinal = IBItemProspectusesPdfFinal;
    this.IBItemProspectusesPdfFirst = IBItemProspectusesPdfFirst;
    this.IBItemProspectusesPdfFirstQuarter = IBItemProspectusesPdfFirstQuarter;
    this.IBItemProspectusesPdfGovernanceReports = IBItemProspectusesPdfGovernanceReports;
    this.IBItemProspectusesPdfHalf = IBItemProspectusesPdfHalf;
    this.IBItemProspectusesPdfPublicBodies = IBItemProspectusesPdfPublicBodies;
    this.IBItemProspectusesPdfThirdQuarter = IBItemProspectusesPdfThirdQuarter;
    this.TVItemProspectusesName = TVItemProspectusesName;
    this.TVItemProspectusesPdfAnnualReportPrefix = TVItemProspectusesPdfAnnualReportPrefix;
    this.TVItemProspectusesPdfEmergencyPrefix = TVItemProspectusesPdfEmergencyPrefix;
    this.TVItemProspectusesPdfFinalPrefix = TVItemProspectusesPdfFinalPrefix;
    this.TVItemProspectusesPdfFirstPrefix = TVItemProspectusesPdfFirstPrefix;
    this.TVItemProspectusesPdfFirstQuarterPrefix = TVItemProspectusesPdfFirstQuarterPrefix;
    this.TVItemProspectusesPdfGovernanceReportsPrefix = TVItemProspectusesPdfGovernanceReportsPrefix;
    this.TVItemProspectusesPdfHalfPrefix = TVItemProspectusesPdfHalfPrefix;
    this.TVItemProspectusesPdfPublicBodiesPrefix = TVItemProspectusesPdfPublicBodiesPrefix;
    this.TVItemProspectusesPdfThirdQuarterPrefix = TVItemProspectusesPdfThirdQuarterPrefix;
  }

  /**
   * Returns the layout given to bind. The return type is narrowed from View to ConstraintLayout,
   * which Java allows for an overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes then have no
   * container to build layout params from, and the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static HomeCompanyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the row's root, while passing false
   * keeps the inflater's return value the row root rather than the parent. When attachToParent is
   * true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static HomeCompanyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_company_row, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, means root is still the row view, so bind receives the
      // row and not its container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a row view inflated earlier, for example one being reused, to rebuild the typed
   * references. rootView must be a ConstraintLayout, or the cast inside the block throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static HomeCompanyRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the break.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the return and lands on the
    // throw below. For example, if Company Name and Files1 are found but Files2 is not, id equals
    // R.id.CL_Item_Prospectuses_Files2 at the break, and none of the later lookups run.
    missingId: {
      // No lookup is made for this container, so its id can never be the one reported as missing.
      ConstraintLayout CLItemProspectus = (ConstraintLayout) rootView;

      id = R.id.CL_Item_Prospectuses_Company_Name;
      // findChildViewById searches the root's children and returns null when none has this id; the
      // check below turns that null into the labelled break.
      ConstraintLayout CLItemProspectusesCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusesCompanyName == null) {
        break missingId;
      }

      id = R.id.CL_Item_Prospectuses_Files1;
      ConstraintLayout CLItemProspectusesFiles1 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusesFiles1 == null) {
        break missingId;
      }

      id = R.id.CL_Item_Prospectuses_Files2;
      ConstraintLayout CLItemProspectusesFiles2 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusesFiles2 == null) {
        break missingId;
      }

      id = R.id.CL_Item_Prospectuses_Files3;
      ConstraintLayout CLItemProspectusesFiles3 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusesFiles3 == null) {
        break missingId;
      }

      // All buttons are looked up before any text view. If both a button and a text view are
      // missing, the button's id is the one reported.
      id = R.id.IB_Item_Prospectuses_Pdf_Annual_Report;
      AppCompatImageButton IBItemProspectusesPdfAnnualReport = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfAnnualReport == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Emergency;
      AppCompatImageButton IBItemProspectusesPdfEmergency = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfEmergency == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Final;
      AppCompatImageButton IBItemProspectusesPdfFinal = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfFinal == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_First;
      AppCompatImageButton IBItemProspectusesPdfFirst = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfFirst == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_First_Quarter;
      AppCompatImageButton IBItemProspectusesPdfFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfFirstQuarter == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Governance_Reports;
      AppCompatImageButton IBItemProspectusesPdfGovernanceReports = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfGovernanceReports == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Half;
      AppCompatImageButton IBItemProspectusesPdfHalf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfHalf == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Public_Bodies;
      AppCompatImageButton IBItemProspectusesPdfPublicBodies = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfPublicBodies == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectuses_Pdf_Third_Quarter;
      AppCompatImageButton IBItemProspectusesPdfThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusesPdfThirdQuarter == null) {
        break missingId;
      }

      // The name view is checked before the nine prefix views, so a row missing its name fails
      // here even when every prefix view is present.
      id = R.id.TV_Item_Prospectuses_Name;
      AppCompatTextView TVItemProspectusesName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesName == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Annual_Report_Prefix;
      AppCompatTextView TVItemProspectusesPdfAnnualReportPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfAnnualReportPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Emergency_Prefix;
      AppCompatTextView TVItemProspectusesPdfEmergencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfEmergencyPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Final_Prefix;
      AppCompatTextView TVItemProspectusesPdfFinalPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfFinalPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_First_Prefix;
      AppCompatTextView TVItemProspectusesPdfFirstPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfFirstPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_First_Quarter_Prefix;
      AppCompatTextView TVItemProspectusesPdfFirstQuarterPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfFirstQuarterPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Governance_Reports_Prefix;
      AppCompatTextView TVItemProspectusesPdfGovernanceReportsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfGovernanceReportsPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Half_Prefix;
      AppCompatTextView TVItemProspectusesPdfHalfPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfHalfPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectuses_Pdf_Public_Bodies_Prefix;
      AppCompatTextView TVItemProspectusesPdfPublicBodiesPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfPublicBodiesPrefix == null) {
        break missingId;
      }

      // This is the last of the 23 lookups; passing this check means every required child was
      // found.
      id = R.id.TV_Item_Prospectuses_Pdf_Third_Quarter_Prefix;
      AppCompatTextView TVItemProspectusesPdfThirdQuarterPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusesPdfThirdQuarterPrefix == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as CLItemProspectus, so those two
      // fields refer to the same layout object.
      return new HomeCompanyRowBinding((ConstraintLayout) rootView, CLItemProspectus,
          CLItemProspectusesCompanyName, CLItemProspectusesFiles1, CLItemProspectusesFiles2,
          CLItemProspectusesFiles3, IBItemProspectusesPdfAnnualReport,
          IBItemProspectusesPdfEmergency, IBItemProspectusesPdfFinal, IBItemProspectusesPdfFirst,
          IBItemProspectusesPdfFirstQuarter, IBItemProspectusesPdfGovernanceReports,
          IBItemProspectusesPdfHalf, IBItemProspectusesPdfPublicBodies,
          IBItemProspectusesPdfThirdQuarter, TVItemProspectusesName,
          TVItemProspectusesPdfAnnualReportPrefix, TVItemProspectusesPdfEmergencyPrefix,
          TVItemProspectusesPdfFinalPrefix, TVItemProspectusesPdfFirstPrefix,
          TVItemProspectusesPdfFirstQuarterPrefix, TVItemProspectusesPdfGovernanceReportsPrefix,
          TVItemProspectusesPdfHalfPrefix, TVItemProspectusesPdfPublicBodiesPrefix,
          TVItemProspectusesPdfThirdQuarterPrefix);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/CL_Item_Prospectuses_Files2 in the case above, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
