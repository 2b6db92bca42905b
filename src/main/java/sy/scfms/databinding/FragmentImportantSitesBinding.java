/*
 * Binds the fragment_important_sites layout: the inflate overloads build the tree and pass its
 * root to bind, which finds a WebView, a ScrollView, a title text view and two ConstraintLayouts.
 * The lookups run in a fixed order, and the first one that is missing stops binding with an
 * exception naming its ID. The root must be a CircularRevealFrameLayout, and it is also exposed as
 * FLImportantSites.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentImportantSitesBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLImportantSites;

  @NonNull
  public final ConstraintLayout CLImportantSitesContent;

  @NonNull
  public final CircularRevealFrameLayout FLImportantSites;

  @NonNull
  public final ScrollView SVImportantSites;

  @NonNull
  public final AppCompatTextView TVImportantSitesTitle;

  /**
   * The WebView is handed over as found; loading content and any settings are left to the caller.
   */
  @NonNull
  public final WebView WVImportantSites;

  private FragmentImportantSitesBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLImportantSites,
      @NonNull ConstraintLayout CLImportantSitesContent,
      @NonNull CircularRevealFrameLayout FLImportantSites, @NonNull ScrollView SVImportantSites,
      @NonNull AppCompatTextView TVImportantSitesTitle, @NonNull WebView WVImportantSites) {
    this.rootView = rootView;
    this.CLImportantSites = CLImportantSites;
    this.CLImportantSitesContent = CLImportantSitesContent;
    this.FLImportantSites = FLImportantSites;
    this.SVImportantSites = SVImportantSites;
    this.TVImportantSitesTitle = TVImportantSitesTitle;
    this.WVImportantSites = WVImportantSites;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImportantSitesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportantSitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_important_sites, parent, false);
    // Needs a non-null parent whenever attachToParent is true; otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImportantSitesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, so control goes straight to the
    // exception below with id set to the ID that was not found.
    missingId: {
      id = R.id.CL_Important_Sites;
      ConstraintLayout CLImportantSites = ViewBindings.findChildViewById(rootView, id);
      if (CLImportantSites == null) {
        break missingId;
      }

      id = R.id.CL_Important_Sites_Content;
      ConstraintLayout CLImportantSitesContent = ViewBindings.findChildViewById(rootView, id);
      if (CLImportantSitesContent == null) {
        break missingId;
      }

      // The descendant search does not match the root itself, so the root is cast instead; a root
      // of another class throws ClassCastException.
      CircularRevealFrameLayout FLImportantSites = (CircularRevealFrameLayout) rootView;

      id = R.id.SV_Important_Sites;
      ScrollView SVImportantSites = ViewBindings.findChildViewById(rootView, id);
      if (SVImportantSites == null) {
        break missingId;
      }

      id = R.id.TV_Important_Sites_Title;
      AppCompatTextView TVImportantSitesTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVImportantSitesTitle == null) {
        break missingId;
      }

      id = R.id.WV_Important_Sites;
      WebView WVImportantSites = ViewBindings.findChildViewById(rootView, id);
      if (WVImportantSites == null) {
        break missingId;
      }

      return new FragmentImportantSitesBinding((CircularRevealFrameLayout) rootView,
          CLImportantSites, CLImportantSitesContent, FLImportantSites, SVImportantSites,
          TVImportantSitesTitle, WVImportantSites);
    }
    // Converts the failing ID to its package:id/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
