/*
 * Binds the site_row layout to a holder that exposes its ConstraintLayout root and one title text
 * view. It follows the same path as the sanction row: inflate builds the tree and attaches it if
 * asked, and bind checks the single required child before building the holder.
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

public final class SiteRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout CLItemSite;

  @NonNull
  public final AppCompatTextView TVItemSiteTitle;

  private SiteRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemSite,
      @NonNull AppCompatTextView TVItemSiteTitle) {
    this.rootView = rootView;
    this.CLItemSite = CLItemSite;
    this.TVItemSiteTitle = TVItemSiteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so the inflater returns it, not the parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.site_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the title id is checked.
      ConstraintLayout CLItemSite = (ConstraintLayout) rootView;

      id = R.id.TV_Item_Site_Title;
      AppCompatTextView TVItemSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVItemSiteTitle == null) {
        break missingId;
      }

      return new SiteRowBinding((ConstraintLayout) rootView, CLItemSite, TVItemSiteTitle);
    }
    // Only one lookup can break out of the block, so the message, when thrown, always names
    // TV_Item_Site_Title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
