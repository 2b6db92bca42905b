/*
 * Binds the fragment_organizational_structure layout, which holds a title, a web view and a
 * zoomable image inside a scroll view, to public final fields. The inflate overloads produce the
 * view tree, and bind resolves the five children by id, in a fixed order, before calling the
 * private constructor. The root is not searched for; it is cast and stored both in the private
 * root field and in FLOrganizationalStructure. A missing child makes bind throw with that child's
 * resource name instead of returning a binding.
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

import ozaydin.serkan.com.image_zoom_view.ImageViewZoom;

import sy.scfms.R;

public final class FragmentOrganizationalStructureBinding implements ViewBinding {
  /**
   * The same object as FLOrganizationalStructure; getRoot hands it out to whoever attaches the
   * fragment's content.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLOrganizationalStructure;

  @NonNull
  public final ConstraintLayout CLOrganizationalStructureContent;

  @NonNull
  public final CircularRevealFrameLayout FLOrganizationalStructure;

  @NonNull
  public final ImageViewZoom IVOrganizationalStructure;

  @NonNull
  public final ScrollView SVOrganizationalStructure;

  @NonNull
  public final AppCompatTextView TVOrganizationalStructureTitle;

  @NonNull
  public final WebView WVOrganizationalStructure;

  /**
   * Only bind calls this, so each field is assigned only once every lookup has succeeded.
   */
  private FragmentOrganizationalStructureBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLOrganizationalStructure,
      @NonNull ConstraintLayout CLOrganizationalStructureContent,
      @NonNull CircularRevealFrameLayout FLOrganizationalStructure,
      @NonNull ImageViewZoom IVOrganizationalStructure,
      @NonNull ScrollView SVOrganizationalStructure,
      @NonNull AppCompatTextView TVOrganizationalStructureTitle,
      @NonNull WebView WVOrganizationalStructure) {
    this.rootView = rootView;
    this.CLOrganizationalStructure = CLOrganizationalStructure;
    this.CLOrganizationalStructureContent = CLOrganizationalStructureContent;
    this.FLOrganizationalStructure = FLOrganizationalStructure;
    this.IVOrganizationalStructure = IVOrganizationalStructure;
    this.SVOrganizationalStructure = SVOrganizationalStructure;
    this.TVOrganizationalStructureTitle = TVOrganizationalStructureTitle;
    this.WVOrganizationalStructure = WVOrganizationalStructure;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationalStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root keeps no layout params from its layout_ attributes and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationalStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the returned view is the layout root, and
    // addView attaches it afterwards only when asked. The parent, if present, still shapes the
    // root's layout params. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_organizational_structure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationalStructureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the view that could not be
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.CL_Organizational_Structure;
      ConstraintLayout CLOrganizationalStructure = ViewBindings.findChildViewById(rootView, id);
      if (CLOrganizationalStructure == null) {
        break missingId;
      }

      id = R.id.CL_Organizational_Structure_Content;
      ConstraintLayout CLOrganizationalStructureContent = ViewBindings.findChildViewById(rootView, id);
      if (CLOrganizationalStructureContent == null) {
        break missingId;
      }

      // Obtained by casting the root rather than by id; a root that is not a
      // CircularRevealFrameLayout throws ClassCastException here, after the two layout lookups
      // have passed.
      CircularRevealFrameLayout FLOrganizationalStructure = (CircularRevealFrameLayout) rootView;

      id = R.id.IV_Organizational_Structure;
      // The lookup's generic return is assigned to the zoom view type, so a different view class
      // under this id throws ClassCastException instead of breaking out.
      ImageViewZoom IVOrganizationalStructure = ViewBindings.findChildViewById(rootView, id);
      if (IVOrganizationalStructure == null) {
        break missingId;
      }

      id = R.id.SV_Organizational_Structure;
      ScrollView SVOrganizationalStructure = ViewBindings.findChildViewById(rootView, id);
      if (SVOrganizationalStructure == null) {
        break missingId;
      }

      id = R.id.TV_Organizational_Structure_Title;
      AppCompatTextView TVOrganizationalStructureTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVOrganizationalStructureTitle == null) {
        break missingId;
      }

      id = R.id.WV_Organizational_Structure;
      WebView WVOrganizationalStructure = ViewBindings.findChildViewById(rootView, id);
      if (WVOrganizationalStructure == null) {
        break missingId;
      }

      return new FragmentOrganizationalStructureBinding((CircularRevealFrameLayout) rootView,
          CLOrganizationalStructure, CLOrganizationalStructureContent,
          FLOrganizationalStructure, IVOrganizationalStructure, SVOrganizationalStructure,
          TVOrganizationalStructureTitle, WVOrganizationalStructure);
    }
    // Only reachable by a break; the numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
