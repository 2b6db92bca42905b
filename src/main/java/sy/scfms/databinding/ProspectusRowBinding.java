/*
 * Wraps the prospectus_row layout: inflate builds the view tree and passes it to bind, which casts
 * the root to ConstraintLayout and looks up nine children. Two of them,
 * CL_Item_Prospectus_Activity and CL_Item_Prospectus_Purpose, are fetched without a null check and
 * may be null; the other seven are required and checked in order, and the first absent one ends
 * bind with an exception naming it. The root is held both as rootView and as CLItemProspectus.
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

public final class ProspectusRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLItemProspectus;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout CLItemProspectusActivity;

  @NonNull
  public final ConstraintLayout CLItemProspectusCompanyName;

  @NonNull
  public final ConstraintLayout CLItemProspectusFiles;

  /**
   * Like CLItemProspectusActivity, this is nullable and must be read with a null check.
   */
  @Nullable
  public final ConstraintLayout CLItemProspectusPurpose;

  @NonNull
  public final AppCompatImageButton IBItemProspectusPdf;

  @NonNull
  public final AppCompatImageButton IBItemProspectusPdf2;

  @NonNull
  public final AppCompatTextView TVItemProspectusName;

  @NonNull
  public final AppCompatTextView TVItemProspectusPdf2Prefix;

  @NonNull
  public final AppCompatTextView TVItemProspectusPdfPrefix;

  private ProspectusRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemProspectus,
      @Nullable ConstraintLayout CLItemProspectusActivity,
      @NonNull ConstraintLayout CLItemProspectusCompanyName,
      @NonNull ConstraintLayout CLItemProspectusFiles,
      @Nullable ConstraintLayout CLItemProspectusPurpose,
      @NonNull AppCompatImageButton IBItemProspectusPdf,
      @NonNull AppCompatImageButton IBItemProspectusPdf2,
      @NonNull AppCompatTextView TVItemProspectusName,
      @NonNull AppCompatTextView TVItemProspectusPdf2Prefix,
      @NonNull AppCompatTextView TVItemProspectusPdfPrefix) {
    this.rootView = rootView;
    this.CLItemProspectus = CLItemProspectus;
    this.CLItemProspectusActivity = CLItemProspectusActivity;
    this.CLItemProspectusCompanyName = CLItemProspectusCompanyName;
    this.CLItemProspectusFiles = CLItemProspectusFiles;
    this.CLItemProspectusPurpose = CLItemProspectusPurpose;
    this.IBItemProspectusPdf = IBItemProspectusPdf;
    this.IBItemProspectusPdf2 = IBItemProspectusPdf2;
    this.TVItemProspectusName = TVItemProspectusName;
    this.TVItemProspectusPdf2Prefix = TVItemProspectusPdf2Prefix;
    this.TVItemProspectusPdfPrefix = TVItemProspectusPdfPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProspectusRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProspectusRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching only happens via addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prospectus_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProspectusRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // first.
      ConstraintLayout CLItemProspectus = (ConstraintLayout) rootView;

      // Optional in this layout, may be null
      ConstraintLayout CLItemProspectusActivity = ViewBindings.findChildViewById(rootView,
          R.id.CL_Item_Prospectus_Activity);

      // The optional lookups above leave id untouched, so id is first assigned here and the
      // exception can only ever name one of the required IDs.
      id = R.id.CL_Item_Prospectus_Company_Name;
      ConstraintLayout CLItemProspectusCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusCompanyName == null) {
        break missingId;
      }

      id = R.id.CL_Item_Prospectus_Files;
      ConstraintLayout CLItemProspectusFiles = ViewBindings.findChildViewById(rootView, id);
      if (CLItemProspectusFiles == null) {
        break missingId;
      }

      // Optional in this layout, may be null
      ConstraintLayout CLItemProspectusPurpose = ViewBindings.findChildViewById(rootView,
          R.id.CL_Item_Prospectus_Purpose);

      // For example, with company name and files present but IB_Item_Prospectus_Pdf absent, the
      // break leaves id at that ID, and the optional references fetched earlier are simply
      // discarded.
      id = R.id.IB_Item_Prospectus_Pdf;
      AppCompatImageButton IBItemProspectusPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusPdf == null) {
        break missingId;
      }

      id = R.id.IB_Item_Prospectus_Pdf2;
      AppCompatImageButton IBItemProspectusPdf2 = ViewBindings.findChildViewById(rootView, id);
      if (IBItemProspectusPdf2 == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectus_Name;
      AppCompatTextView TVItemProspectusName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusName == null) {
        break missingId;
      }

      id = R.id.TV_Item_Prospectus_Pdf2_Prefix;
      AppCompatTextView TVItemProspectusPdf2Prefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusPdf2Prefix == null) {
        break missingId;
      }

      // Checked last, after the Pdf2 prefix, so with both prefix views absent the message names
      // TV_Item_Prospectus_Pdf2_Prefix.
      id = R.id.TV_Item_Prospectus_Pdf_Prefix;
      AppCompatTextView TVItemProspectusPdfPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemProspectusPdfPrefix == null) {
        break missingId;
      }

      // Reached only when all seven required lookups succeeded; the two optional references are
      // passed on whether null or not.
      return new ProspectusRowBinding((ConstraintLayout) rootView, CLItemProspectus,
          CLItemProspectusActivity, CLItemProspectusCompanyName, CLItemProspectusFiles,
          CLItemProspectusPurpose, IBItemProspectusPdf, IBItemProspectusPdf2, TVItemProspectusName,
          TVItemProspectusPdf2Prefix, TVItemProspectusPdfPrefix);
    }
    // Turns the last required ID, the one that failed, into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
