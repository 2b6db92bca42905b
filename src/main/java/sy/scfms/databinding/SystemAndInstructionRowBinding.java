/*
 * Gives typed access to one system_and_instruction_row view tree: the root ConstraintLayout, an
 * image button and three text views. inflate builds the tree from
 * R.layout.system_and_instruction_row, adds it to the parent only when attachToParent is true, and
 * passes the row to bind. bind casts the root, checks four children by id in a fixed order, and
 * throws naming the first one missing. The holder keeps no other state, and its final fields keep
 * it tied to the views it was bound from.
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

public final class SystemAndInstructionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout CLItemSystemAndInstruction;

  @NonNull
  public final AppCompatImageButton IBItemSystemAndInstructionPdf;

  @NonNull
  public final AppCompatTextView TVItemSystemAndInstructionDate;

  @NonNull
  public final AppCompatTextView TVItemSystemAndInstructionName;

  @NonNull
  public final AppCompatTextView TVItemSystemAndInstructionNumber;

  private SystemAndInstructionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemSystemAndInstruction,
      @NonNull AppCompatImageButton IBItemSystemAndInstructionPdf,
      @NonNull AppCompatTextView TVItemSystemAndInstructionDate,
      @NonNull AppCompatTextView TVItemSystemAndInstructionName,
      @NonNull AppCompatTextView TVItemSystemAndInstructionNumber) {
    this.rootView = rootView;
    this.CLItemSystemAndInstruction = CLItemSystemAndInstruction;
    this.IBItemSystemAndInstructionPdf = IBItemSystemAndInstructionPdf;
    this.TVItemSystemAndInstructionDate = TVItemSystemAndInstructionDate;
    this.TVItemSystemAndInstructionName = TVItemSystemAndInstructionName;
    this.TVItemSystemAndInstructionNumber = TVItemSystemAndInstructionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no LayoutParams from a container and stays detached.
   */
  @NonNull
  public static SystemAndInstructionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemAndInstructionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row, not the parent; a given parent still
    // supplies LayoutParams for the row.
    View root = inflater.inflate(R.layout.system_and_instruction_row, parent, false);
    // A true flag with a null parent throws NullPointerException here, after inflation has already
    // run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemAndInstructionRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type throws ClassCastException before
      // any id is checked.
      ConstraintLayout CLItemSystemAndInstruction = (ConstraintLayout) rootView;

      id = R.id.IB_Item_System_And_Instruction_Pdf;
      // The lookup covers only the root's descendants, and its generic result is cast to
      // AppCompatImageButton on assignment; a different view class with this id throws
      // ClassCastException rather than breaking.
      AppCompatImageButton IBItemSystemAndInstructionPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemSystemAndInstructionPdf == null) {
        break missingId;
      }

      id = R.id.TV_Item_System_And_Instruction_Date;
      AppCompatTextView TVItemSystemAndInstructionDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSystemAndInstructionDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_System_And_Instruction_Name;
      AppCompatTextView TVItemSystemAndInstructionName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSystemAndInstructionName == null) {
        break missingId;
      }

      id = R.id.TV_Item_System_And_Instruction_Number;
      AppCompatTextView TVItemSystemAndInstructionNumber = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSystemAndInstructionNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null, which backs the @NonNull field
      // declarations.
      return new SystemAndInstructionRowBinding((ConstraintLayout) rootView,
          CLItemSystemAndInstruction, IBItemSystemAndInstructionPdf, TVItemSystemAndInstructionDate,
          TVItemSystemAndInstructionName, TVItemSystemAndInstructionNumber);
    }
    // Example: if TV_Item_System_And_Instruction_Number is absent, the three earlier lookups
    // succeed, id holds the number id at the break, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
