/*
 * Builds a typed holder for one row layout: the inflate overloads create the view tree from
 * R.layout.the_international_organizations_report_row and hand its root to bind. bind looks up one
 * image button and three text views by id and stores them, with the root, in final fields. Callers
 * fill the row through these fields. If a required view is absent from the layout, construction
 * stops with an exception naming that view's id.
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
 * Instances come only from bind through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class TheInternationalOrganizationsReportRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout CLItemTheInternationalOrganizationsReport;

  @NonNull
  public final AppCompatImageButton IBItemTheInternationalOrganizationsReportPdf;

  @NonNull
  public final AppCompatTextView TVItemTheInternationalOrganizationsReportDate;

  @NonNull
  public final AppCompatTextView TVItemTheInternationalOrganizationsReportName;

  @NonNull
  public final AppCompatTextView TVItemTheInternationalOrganizationsReportNumber;

  private TheInternationalOrganizationsReportRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemTheInternationalOrganizationsReport,
      @NonNull AppCompatImageButton IBItemTheInternationalOrganizationsReportPdf,
      @NonNull AppCompatTextView TVItemTheInternationalOrganizationsReportDate,
      @NonNull AppCompatTextView TVItemTheInternationalOrganizationsReportName,
      @NonNull AppCompatTextView TVItemTheInternationalOrganizationsReportNumber) {
    this.rootView = rootView;
    this.CLItemTheInternationalOrganizationsReport = CLItemTheInternationalOrganizationsReport;
    this.IBItemTheInternationalOrganizationsReportPdf = IBItemTheInternationalOrganizationsReportPdf;
    this.TVItemTheInternationalOrganizationsReportDate = TVItemTheInternationalOrganizationsReportDate;
    this.TVItemTheInternationalOrganizationsReportName = TVItemTheInternationalOrganizationsReportName;
    this.TVItemTheInternationalOrganizationsReportNumber = TVItemTheInternationalOrganizationsReportNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheInternationalOrganizationsReportRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a parent during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheInternationalOrganizationsReportRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row's own root rather than the
    // parent; parent only supplies layout params here, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.the_international_organizations_report_row, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheInternationalOrganizationsReportRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself is the container view; this cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout CLItemTheInternationalOrganizationsReport = (ConstraintLayout) rootView;

      // Each lookup is checked right away and the first missing view ends the block; for example,
      // if the date text view is absent, id keeps the date id and the name and number views are
      // never looked up.
      id = R.id.IB_Item_The_International_Organizations_Report_Pdf;
      AppCompatImageButton IBItemTheInternationalOrganizationsReportPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemTheInternationalOrganizationsReportPdf == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_International_Organizations_Report_Date;
      AppCompatTextView TVItemTheInternationalOrganizationsReportDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheInternationalOrganizationsReportDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_International_Organizations_Report_Name;
      AppCompatTextView TVItemTheInternationalOrganizationsReportName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheInternationalOrganizationsReportName == null) {
        break missingId;
      }

      id = R.id.TV_Item_The_International_Organizations_Report_Number;
      AppCompatTextView TVItemTheInternationalOrganizationsReportNumber = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTheInternationalOrganizationsReportNumber == null) {
        break missingId;
      }

      return new TheInternationalOrganizationsReportRowBinding((ConstraintLayout) rootView,
          CLItemTheInternationalOrganizationsReport, IBItemTheInternationalOrganizationsReportPdf,
          TVItemTheInternationalOrganizationsReportDate, TVItemTheInternationalOrganizationsReportName,
          TVItemTheInternationalOrganizationsReportNumber);
    }
    // Reached only through a break from the labeled block; getResourceName turns the integer id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
