/*
 * Binds one row layout, R.layout.the_prospectuses_row, to typed fields: inflate creates the view
 * tree and passes its root to bind, which looks up twenty-four child views by id in a fixed order
 * and keeps them with the root in final fields. The views are four nested ConstraintLayouts, nine
 * image buttons and eleven text views, nine of which carry the buttons' names with a Prefix
 * ending. Callers set text and handlers through these fields after binding. If a required view is
 * missing, binding stops at the first one in lookup order and throws with that id's resource name.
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
 * Objects come only from bind via the private constructor, so rootView and all twenty-five public
 * fields are non-null and, being final, always refer to views of the one row that was bound.
 */
public final class TheProspectusesRowBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same ConstraintLayout object as CLItemTheProspectuses.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root here, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final ConstraintLayout CLItemTheProspectuses;

  /**
   * Looked up by id under the root like every field below; the layout must contain it or bind
   * throws.
   */
  @NonNull
  public final ConstraintLayout CLItemTheProspectusesCompanyName;

  /**
   * Files1, Files2 and Files3 are three separate containers, each required by bind.
   */
  @NonNull
  public final ConstraintLayout CLItemTheProspectusesFiles1;

  @NonNull
  public final ConstraintLayout CLItemTheProspectusesFiles2;

  @NonNull
  public final ConstraintLayout CLItemTheProspectusesFiles3;

  /**
   * All nine image buttons are required; bind checks them in alphabetical field order from
   * AnnualReport to ThirdQuarter.
   */
  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfAnnualReport;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfEmergency;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfFinal;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfFirst;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfFirstQuarter;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfGovernanceReports;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfHalf;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfPublicBodies;

  @NonNull
  public final AppCompatImageButton IBItemTheProspectusesPdfThirdQuarter;

  /**
   * The name view and its Prefix companion are separate views, and both must exist.
   */
  @NonNull
  public final AppCompatTextView TVItemTheProspectusesName;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesNamePrefix;

  /**
   * The nine Pdf Prefix text views match the nine buttons by name and are looked up after them in
   * the same order.
   */
  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfAnnualReportPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfEmergencyPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfFinalPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfFirstPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfFirstQuarterPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfGovernanceReportsPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfHalfPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfPublicBodiesPrefix;

  @NonNull
  public final AppCompatTextView TVItemTheProspectusesPdfThirdQuarterPrefix;

  /**
   * Only stores the arguments, since all lookups and checks happen in bind first. The parameter
   * order must match the argument order in bind's return statement.
   */
  private TheProspectusesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemTheProspectuses,
      @NonNull ConstraintLayout CLItemTheProspectusesCompanyName,
      @NonNull ConstraintLayout CLItemTheProspectusesFiles1,
      @NonNull ConstraintLayout CLItemTheProspectusesFiles2,
      @NonNull ConstraintLayout CLItemTheProspectusesFiles3,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfAnnualReport,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfEmergency,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfFinal,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfFirst,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfFirstQuarter,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfGovernanceReports,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfHalf,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfPublicBodies,
      @NonNull AppCompatImageButton IBItemTheProspectusesPdfThirdQuarter,
      @NonNull AppCompatTextView TVItemTheProspectusesName,
      @NonNull AppCompatTextView TVItemTheProspectusesNamePrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfAnnualReportPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfEmergencyPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfFinalPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfFirstPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfFirstQuarterPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfGovernanceReportsPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfHalfPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfPublicBodiesPrefix,
      @NonNull AppCompatTextView TVItemTheProspectusesPdfThirdQuarterPrefix) {
    this.rootView = rootView;
    this.CLItemTheProspectuses = CLItemTheProspectuses;
    this.CLItemTheProspectusesCompanyName = CLItemTheProspectusesCompanyName;
    this.CLItemTheProspectusesFiles1 = CLItemTheProspectusesFiles1;
    this.CLItemTheProspectusesFiles2 = CLItemTheProspectusesFiles2;
    this.CLItemTheProspectusesFiles3 = CLItemTheProspectusesFiles3;
    this.IBItemTheProspectusesPdfAnnualReport = IBItemTheProspectusesPdfAnnualReport;
    this.IBItemTheProspectusesPdfEmergency = IBItemTheProspectusesPdfEmergency;
    this.IBItemTheProspectusesPdfFinal = IBItemTheProspectusesPdfFinal;
    this.IBItemTheProspectusesPdfFirst = IBItemTheProspectusesPdfFirst;
    this.IBItemTheProspectusesPdfFirstQuarter = IBItemTheProspectusesPdfFirstQuarter;
    this.IBItemTheProspectusesPdfGovernanceReports = IBItemTheProspectusesPdfGovernanceReports;
    this.IBItemTheProspectusesPdfHalf = IBItemTheProspectusesPdfHalf;
    this.IBItemTheProspectusesPdfPublicBodies = IBItemTheProspectusesPdfPublicBodies;
    this.IBItemTheProspectusesPdfThirdQuarter = IBItemTheProspectusesPdfThirdQuarter;
    this.TVItemTheProspectusesName = TVItemTheProspectusesName;
    this.TVItemTheProspectusesNamePrefix = TVItemTheProspectusesNamePrefix;
    this.TVItemTheProspectusesPdfAnnualReportPrefix = TVItemTheProspectusesPdfAnnualReportPrefix;
    this.TVItemTheProspectusesPdfEmergencyPrefix = TVItemTheProspectusesPdfEmergencyPrefix;
    this.TVItemTheProspectusesPdfFinalPrefix = TVItemTheProspectusesPdfFinalPrefix;
    this.TVItemTheProspectusesPdfFirstPrefix = TVItemTheProspectusesPdfFirstPrefix;
    this.TVItemTheProspectusesPdfFirstQuarterPrefix = TVItemTheProspectusesPdfFirstQuarterPrefix;
    this.TVItemTheProspectusesPdfGovernanceReportsPrefix = TVItemTheProspectusesPdfGovernanceReportsPrefix;
    this.TVItemTheProspectusesPdfHalfPrefix = TVItemTheProspectusesPdfHalfPrefix;
    this.TVItemTheProspectusesPdfPublicBodiesPrefix = TVItemTheProspectusesPdfPublicBodiesPrefix;
    this.TVItemTheProspectusesPdfThirdQuarterPrefix = TVItemTheProspectusesPdfThirdQuarterPrefix;
  }

  /**
   * Typed as ConstraintLayout rather than View, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheProspectusesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheProspectusesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row's own root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.the_prospectuses_row, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check. The row is added after inflation so that bind still receives the row root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, as long as its root is a ConstraintLayout and
   * it holds all twenty-four ids.
   */
  @NonNull
  public static TheProspectusesRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ConstraintLayout.
      ConstraintLayout CLItemTheProspectuses = (ConstraintLayout) rootView;

      // Each lookup searches the root's children, and the result is cast to the declared type by
      // generic inference. A view with this id but another class therefore fails with
      // ClassCastException rather than being reported as missing.
      id = R.id.CL_Item_The_Prospectuses_Company_Name;
      ConstraintLayout CLItemTheProspectusesCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTheProspectusesCompanyName == null) {
        break missingId;
      }

      id = R.id.CL_Item_The_Prospectuses_Files1;
      ConstraintLayout CLItemTheProspectusesFiles1 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTheProspectusesFiles1 == null) {
        break missingId;
      }

      id = R.id.CL_Item_The_Prospectuses_Files2;
      ConstraintLayout CLItemTheProspectusesFiles2 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTheProspectusesFiles2 == null) {
        break missingId;
      }

      id = R.id.CL_Item_The_Prospectuses_Files3;
      ConstraintLayout CLItemTheProspectusesFiles3 = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTheProspectusesFiles3 == null) {
        break missingId;
      }

      // For example, if the layout lacks the Emergency button, the AnnualReport check passes and
      // id is set to the Emergency id. The lookup then returns null, and the break skips every
      // remaining lookup and the return.
      id = R.id.IB_Item_The_Prospectuses_Pdf_Annual_Report;
      AppCompatImageButton IBItemTheProspectusesPdfAnnualReport = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfAnnualReport == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Emergency;
      AppCompatImageButton IBItemTheProspectusesPdfEmergency = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfEmergency == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Final;
      AppCompatImageButton IBItemTheProspectusesPdfFinal = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfFinal == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_First;
      AppCompatImageButton IBItemTheProspectusesPdfFirst = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfFirst == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_First_Quarter;
      AppCompatImageButton IBItemTheProspectusesPdfFirstQuarter = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfFirstQuarter == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Governance_Reports;
      AppCompatImageButton IBItemTheProspectusesPdfGovernanceReports = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfGovernanceReports == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Half;
      AppCompatImageButton IBItemTheProspectusesPdfHalf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfHalf == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Public_Bodies;
      AppCompatImageButton IBItemTheProspectusesPdfPublicBodies = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfPublicBodies == null) {
        break missingId;
      }

      id = R.id.IB_Item_The_Prospectuses_Pdf_Third_Quarter;
      AppCompatImageButton IBItemTheProspectusesPdfThirdQuarter = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheProspectusesPdfThirdQuarter == null) {
        break missingId;
      }

      // Text view lookups start only after all nine buttons are found, so a layout missing both a
      // button and a text view reports only the button.
      id = R.id.TV_Item_The_Prospectuses_Name;
      AppCompatTextView TVItemTheProspectusesName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesName == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Name_Prefix;
      AppCompatTextView TVItemTheProspectusesNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesNamePrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Annual_Report_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfAnnualReportPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfAnnualReportPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Emergency_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfEmergencyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfEmergencyPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Final_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfFinalPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfFinalPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_First_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfFirstPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfFirstPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_First_Quarter_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfFirstQuarterPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfFirstQuarterPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Governance_Reports_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfGovernanceReportsPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfGovernanceReportsPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Half_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfHalfPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfHalfPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_Prospectuses_Pdf_Public_Bodies_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfPublicBodiesPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfPublicBodiesPrefix == null) {
        break missingId;
      }

      // Last of the twenty-four checks; reaching the return means every required view was found.
      id = R.id.TV_Item_The_Prospectuses_Pdf_Third_Quarter_Prefix;
      AppCompatTextView TVItemTheProspectusesPdfThirdQuarterPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheProspectusesPdfThirdQuarterPrefix == null) {
        break missingId;
      }

      // Passes the cast root twice, once as rootView and once as CLItemTheProspectuses. The
      // arguments are positional and several share a type, so swapping two of them still compiles
      // but binds the wrong views.
      return new TheProspectusesRowBinding((ConstraintLayout) rootView, CLItemTheProspectuses,
          CLItemTheProspectusesCompanyName, CLItemTheProspectusesFiles1, CLItemTheProspectusesFiles2,
          CLItemTheProspectusesFiles3, IBItemTheProspectusesPdfAnnualReport,
          IBItemTheProspectusesPdfEmergency, IBItemTheProspectusesPdfFinal, IBItemTheProspectusesPdfFirst,
          IBItemTheProspectusesPdfFirstQuarter, IBItemTheProspectusesPdfGovernanceReports,
          IBItemTheProspectusesPdfHalf, IBItemTheProspectusesPdfPublicBodies,
          IBItemTheProspectusesPdfThirdQuarter, TVItemTheProspectusesName, TVItemTheProspectusesNamePrefix,
          TVItemTheProspectusesPdfAnnualReportPrefix, TVItemTheProspectusesPdfEmergencyPrefix,
          TVItemTheProspectusesPdfFinalPrefix, TVItemTheProspectusesPdfFirstPrefix,
          TVItemTheProspectusesPdfFirstQuarterPrefix, TVItemTheProspectusesPdfGovernanceReportsPrefix,
          TVItemTheProspectusesPdfHalfPrefix, TVItemTheProspectusesPdfPublicBodiesPrefix,
          TVItemTheProspectusesPdfThirdQuarterPrefix);
    }
    // Runs only after a break from the labeled block; the local variable missingId is separate
    // from the label of the same name. getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the id's name, so a missing view fails here at bind time
    // rather than at a later use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
