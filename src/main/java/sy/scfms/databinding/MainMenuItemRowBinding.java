/*
 * Wraps the main_menu_item_row layout: inflate builds the tree and hands it to bind, which checks
 * the required children in a fixed order and returns an immutable holder whose fields reference
 * them. The root is cast to ConstraintLayout and stored twice, as rootView and as mainMenuItemRow,
 * so both fields point at the same view.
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

public final class MainMenuItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainMenuItemRow;

  @NonNull
  public final AppCompatTextView nameTv;

  @NonNull
  public final AppCompatImageButton toggleBtn;

  private MainMenuItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainMenuItemRow, @NonNull AppCompatTextView nameTv,
      @NonNull AppCompatImageButton toggleBtn) {
    this.rootView = rootView;
    this.mainMenuItemRow = mainMenuItemRow;
    this.nameTv = nameTv;
    this.toggleBtn = toggleBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve the root's layout params; attaching happens below, and
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.main_menu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMenuItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when the children are present.
      ConstraintLayout mainMenuItemRow = (ConstraintLayout) rootView;

      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // id is overwritten before each lookup; for example, if name_tv is found but toggle_btn is
      // not, the exception names toggle_btn.
      id = R.id.toggle_btn;
      AppCompatImageButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      return new MainMenuItemRowBinding((ConstraintLayout) rootView, mainMenuItemRow, nameTv,
          toggleBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
