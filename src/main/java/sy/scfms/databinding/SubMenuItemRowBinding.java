/*
 * Wraps the sub_menu_item_row layout and exposes its root ConstraintLayout and one name text view.
 * inflate builds and optionally attaches the tree, then bind checks name_tv before building the
 * holder.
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

public final class SubMenuItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameTv;

  /**
   * Same object as rootView; both come from the same cast in bind.
   */
  @NonNull
  public final ConstraintLayout subMenuItemRow;

  private SubMenuItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameTv, @NonNull ConstraintLayout subMenuItemRow) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.subMenuItemRow = subMenuItemRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMenuItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMenuItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the row itself is returned; attaching with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.sub_menu_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMenuItemRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // Here the child lookup comes before the root cast. A missing name_tv is reported even when
      // the root is not a ConstraintLayout, and a wrong root type fails only after name_tv is
      // found.
      id = R.id.name_tv;
      AppCompatTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      ConstraintLayout subMenuItemRow = (ConstraintLayout) rootView;

      return new SubMenuItemRowBinding((ConstraintLayout) rootView, nameTv, subMenuItemRow);
    }
    // name_tv is the only lookup that can break, so the message, when thrown, always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
