/*
 * Wraps one inflated sanction_row layout and exposes its fourteen views as typed, non-null fields,
 * so callers can fill a sanction entry without repeated id lookups. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree from R.layout.sanction_row, adds
 * it to a parent only when asked, and hands the root to bind. bind resolves each required child by
 * id and stops at the first absent one. An instance holds nothing but final references, so it
 * stays tied to the views it was bound from.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

/**
 * The constructor is private, so an instance is obtained only through inflate or bind, and both
 * pass through the id checks in bind.
 */
public final class SanctionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments; getRoot() and
   * this field return one view.
   */
  @NonNull
  public final ConstraintLayout CLItemSanction;

  @NonNull
  public final ConstraintLayout CLItemSanctionPenalty;

  @NonNull
  public final ConstraintLayout CLItemSanctionTheDestination;

  @NonNull
  public final ConstraintLayout CLItemSanctionTypeOfViolation;

  @NonNull
  public final AppCompatImageView IVItemSanctionPDF;

  @NonNull
  public final AppCompatTextView TVItemSanctionDate;

  @NonNull
  public final AppCompatTextView TVItemSanctionDatePrefix;

  @NonNull
  public final AppCompatTextView TVItemSanctionPDFPrefix;

  @NonNull
  public final AppCompatTextView TVItemSanctionPenalty;

  @NonNull
  public final AppCompatTextView TVItemSanctionPenaltyPrefix;

  @NonNull
  public final AppCompatTextView TVItemSanctionTheDestination;

  @NonNull
  public final AppCompatTextView TVItemSanctionTheDestinationPrefix;

  @NonNull
  public final AppCompatTextView TVItemSanctionTypeOfViolation;

  @NonNull
  public final AppCompatTextView TVItemSanctionTypeOfViolationPrefix;

  /**
   * Stores the references without checking them; their non-null guarantee comes from bind, which
   * tests every lookup before calling this.
   */
  private SanctionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemSanction, @NonNull ConstraintLayout CLItemSanctionPenalty,
      @NonNull ConstraintLayout CLItemSanctionTheDestination,
      @NonNull ConstraintLayout CLItemSanctionTypeOfViolation,
      @NonNull AppCompatImageView IVItemSanctionPDF, @NonNull AppCompatTextView TVItemSanctionDate,
      @NonNull AppCompatTextView TVItemSanctionDatePrefix,
      @NonNull AppCompatTextView TVItemSanctionPDFPrefix,
      @NonNull AppCompatTextView TVItemSanctionPenalty,
      @NonNull AppCompatTextView TVItemSanctionPenaltyPrefix,
      @NonNull AppCompatTextView TVItemSanctionTheDestination,
      @NonNull AppCompatTextView TVItemSanctionTheDestinationPrefix,
      @NonNull AppCompatTextView TVItemSanctionTypeOfViolation,
      @NonNull AppCompatTextView TVItemSanctionTypeOfViolationPrefix) {
    this.rootView = rootView;
    this.CLItemSanction = CLItemSanction;
    this.CLItemSanctionPenalty = CLItemSanctionPenalty;
    this.CLItemSanctionTheDestination = CLItemSanctionTheDestination;
    this.CLItemSanctionTypeOfViolation = CLItemSanctionTypeOfViolation;
    this.IVItemSanctionPDF = IVItemSanctionPDF;
    this.TVItemSanctionDate = TVItemSanctionDate;
    this.TVItemSanctionDatePrefix = TVItemSanctionDatePrefix;
    this.TVItemSanctionPDFPrefix = TVItemSanctionPDFPrefix;
    this.TVItemSanctionPenalty = TVItemSanctionPenalty;
    this.TVItemSanctionPenaltyPrefix = TVItemSanctionPenaltyPrefix;
    this.TVItemSanctionTheDestination = TVItemSanctionTheDestination;
    this.TVItemSanctionTheDestinationPrefix = TVItemSanctionTheDestinationPrefix;
    this.TVItemSanctionTypeOfViolation = TVItemSanctionTypeOfViolation;
    this.TVItemSanctionTypeOfViolationPrefix = TVItemSanctionTypeOfViolationPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to derive LayoutParams from, so the root's
   * own width and height attributes are not applied until the view is added to some parent.
   */
  @NonNull
  public static SanctionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SanctionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row itself rather than the
    // parent, which is the root bind needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.sanction_row, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, after the
    // tree has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a ConstraintLayout root whose subtree holds all thirteen required ids; otherwise
   * it throws ClassCastException at the cast or NullPointerException naming the first missing id.
   */
  @NonNull
  public static SanctionRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // The labeled block sends every failed lookup to a single error path below; id is overwritten
    // before each lookup, so after a break it still holds the id that failed.
    missingId: {
      // The cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before any id is checked.
      ConstraintLayout CLItemSanction = (ConstraintLayout) rootView;

      id = R.id.CL_Item_Sanction_Penalty;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when no match is found.
      ConstraintLayout CLItemSanctionPenalty = ViewBindings.findChildViewById(rootView, id);
      if (CLItemSanctionPenalty == null) {
        break missingId;
      }

      id = R.id.CL_Item_Sanction_The_Destination;
      ConstraintLayout CLItemSanctionTheDestination = ViewBindings.findChildViewById(rootView, id);
      if (CLItemSanctionTheDestination == null) {
        break missingId;
      }

      id = R.id.CL_Item_Sanction_Type_Of_Violation;
      ConstraintLayout CLItemSanctionTypeOfViolation = ViewBindings.findChildViewById(rootView, id);
      if (CLItemSanctionTypeOfViolation == null) {
        break missingId;
      }

      id = R.id.IV_Item_Sanction_PDF;
      AppCompatImageView IVItemSanctionPDF = ViewBindings.findChildViewById(rootView, id);
      if (IVItemSanctionPDF == null) {
        break missingId;
      }

      // Example: if the layout lacks TV_Item_Sanction_Date, the four lookups above succeed, id
      // holds R.id.TV_Item_Sanction_Date when the block is left, the exception names it, and the
      // eight later ids are never checked.
      id = R.id.TV_Item_Sanction_Date;
      AppCompatTextView TVItemSanctionDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_Date_Prefix;
      AppCompatTextView TVItemSanctionDatePrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionDatePrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_PDF_Prefix;
      AppCompatTextView TVItemSanctionPDFPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionPDFPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_Penalty;
      AppCompatTextView TVItemSanctionPenalty = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionPenalty == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_Penalty_Prefix;
      AppCompatTextView TVItemSanctionPenaltyPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionPenaltyPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_The_Destination;
      AppCompatTextView TVItemSanctionTheDestination = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionTheDestination == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_The_Destination_Prefix;
      AppCompatTextView TVItemSanctionTheDestinationPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionTheDestinationPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_Type_Of_Violation;
      AppCompatTextView TVItemSanctionTypeOfViolation = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionTypeOfViolation == null) {
        break missingId;
      }

      id = R.id.TV_Item_Sanction_Type_Of_Violation_Prefix;
      AppCompatTextView TVItemSanctionTypeOfViolationPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSanctionTypeOfViolationPrefix == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null, which is what lets every public
      // field be declared @NonNull.
      return new SanctionRowBinding((ConstraintLayout) rootView, CLItemSanction,
          CLItemSanctionPenalty, CLItemSanctionTheDestination, CLItemSanctionTypeOfViolation,
          IVItemSanctionPDF, TVItemSanctionDate, TVItemSanctionDatePrefix, TVItemSanctionPDFPrefix,
          TVItemSanctionPenalty, TVItemSanctionPenaltyPrefix, TVItemSanctionTheDestination,
          TVItemSanctionTheDestinationPrefix, TVItemSanctionTypeOfViolation,
          TVItemSanctionTypeOfViolationPrefix);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block; a layout that drops or renames
    // one of these ids fails here on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
