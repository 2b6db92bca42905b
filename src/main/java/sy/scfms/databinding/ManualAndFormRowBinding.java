/*
 * Wraps the manual_and_form_row layout: inflate builds the view tree and passes it to bind, which
 * casts the root to ConstraintLayout and requires one AppCompatTextView child. The resulting
 * holder stores the root both as rootView and as CLItemManualAndForm, so getRoot and that field
 * return the same object.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class ManualAndFormRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLItemManualAndForm;

  @NonNull
  public final AppCompatTextView TVItemManualAndFormName;

  private ManualAndFormRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemManualAndForm,
      @NonNull AppCompatTextView TVItemManualAndFormName) {
    this.rootView = rootView;
    this.CLItemManualAndForm = CLItemManualAndForm;
    this.TVItemManualAndFormName = TVItemManualAndFormName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualAndFormRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualAndFormRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below decides attachment; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.manual_and_form_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualAndFormRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout CLItemManualAndForm = (ConstraintLayout) rootView;

      // This is the only required child; if findChildViewById returns null, control leaves the
      // labeled block with id still set to this ID.
      id = R.id.TV_Item_Manual_And_Form_Name;
      AppCompatTextView TVItemManualAndFormName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemManualAndFormName == null) {
        break missingId;
      }

      return new ManualAndFormRowBinding((ConstraintLayout) rootView, CLItemManualAndForm,
          TVItemManualAndFormName);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
