/*
 * Gives typed access to the laws_and_decrees_row layout: an image button and three text views
 * inside a ConstraintLayout root. Both inflate overloads hand the inflated root to bind. bind
 * looks up the button, then the date, name and number text views in that order, and stops at the
 * first one it cannot find. It returns a binding only when all four exist. Otherwise it throws,
 * naming the missing id.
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

public final class LawsAndDecreesRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLItemLawsAndDecrees;

  /**
   * bind looks up the button before any of the three text views, so its id is the one reported if
   * several views are missing.
   */
  @NonNull
  public final AppCompatImageButton IBItemLawsAndDecreesPdf;

  @NonNull
  public final AppCompatTextView TVItemLawsAndDecreesDate;

  @NonNull
  public final AppCompatTextView TVItemLawsAndDecreesName;

  /**
   * bind looks up the date, name and number views in that order. If name and number are both
   * missing, only the name id is reported.
   */
  @NonNull
  public final AppCompatTextView TVItemLawsAndDecreesNumber;

  /**
   * Private, so instances only come from bind, which guarantees non-null fields. The three text
   * view parameters share a type, so their order here must match the call in bind exactly.
   */
  private LawsAndDecreesRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemLawsAndDecrees,
      @NonNull AppCompatImageButton IBItemLawsAndDecreesPdf,
      @NonNull AppCompatTextView TVItemLawsAndDecreesDate,
      @NonNull AppCompatTextView TVItemLawsAndDecreesName,
      @NonNull AppCompatTextView TVItemLawsAndDecreesNumber) {
    this.rootView = rootView;
    this.CLItemLawsAndDecrees = CLItemLawsAndDecrees;
    this.IBItemLawsAndDecreesPdf = IBItemLawsAndDecreesPdf;
    this.TVItemLawsAndDecreesDate = TVItemLawsAndDecreesDate;
    this.TVItemLawsAndDecreesName = TVItemLawsAndDecreesName;
    this.TVItemLawsAndDecreesNumber = TVItemLawsAndDecreesNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawsAndDecreesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LawsAndDecreesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params, then attaches separately so root stays
    // the row view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.laws_and_decrees_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawsAndDecreesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the break.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout,
      // before any lookup runs.
      ConstraintLayout CLItemLawsAndDecrees = (ConstraintLayout) rootView;

      id = R.id.IB_Item_Laws_And_Decrees_Pdf;
      AppCompatImageButton IBItemLawsAndDecreesPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemLawsAndDecreesPdf == null) {
        break missingId;
      }

      // For example, if the button is found but the date view is not, id equals
      // R.id.TV_Item_Laws_And_Decrees_Date at the break, and the name and number lookups are
      // skipped.
      id = R.id.TV_Item_Laws_And_Decrees_Date;
      AppCompatTextView TVItemLawsAndDecreesDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemLawsAndDecreesDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_Laws_And_Decrees_Name;
      AppCompatTextView TVItemLawsAndDecreesName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemLawsAndDecreesName == null) {
        break missingId;
      }

      // This is the last lookup; if it passes, every required child view exists.
      id = R.id.TV_Item_Laws_And_Decrees_Number;
      AppCompatTextView TVItemLawsAndDecreesNumber = ViewBindings.findChildViewById(rootView, id);
      if (TVItemLawsAndDecreesNumber == null) {
        break missingId;
      }

      // The root is passed both as rootView and as CLItemLawsAndDecrees, so the two fields refer
      // to the same layout.
      return new LawsAndDecreesRowBinding((ConstraintLayout) rootView, CLItemLawsAndDecrees,
          IBItemLawsAndDecreesPdf, TVItemLawsAndDecreesDate, TVItemLawsAndDecreesName,
          TVItemLawsAndDecreesNumber);
    }
    // getResourceName gives the package:id/entry form of the failed id, for example ending in
    // id/TV_Item_Laws_And_Decrees_Date in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
