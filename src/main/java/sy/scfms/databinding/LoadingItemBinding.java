/*
 * Wraps the loading_item layout: inflate builds the view tree and passes it to bind, which finds
 * the required ProgressBar child, casts the root to LinearLayout and stores both in an immutable
 * holder.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class LoadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar PBItemLoading;

  private LoadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar PBItemLoading) {
    this.rootView = rootView;
    this.PBItemLoading = PBItemLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only attach; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.PB_ItemLoading;
      ProgressBar PBItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (PBItemLoading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new LoadingItemBinding((LinearLayout) rootView, PBItemLoading);
    }
    // Reached only when the lookup returned null; id still holds that ID, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
