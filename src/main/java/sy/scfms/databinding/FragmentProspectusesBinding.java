/*
 * Binds the fragment_prospectuses layout, with a title text and a RecyclerView inside a
 * NestedScrollView, to typed public fields. The inflate overloads build the tree and pass its root
 * to bind. bind checks five ids in a fixed order, casts the root for FLProspectuses, and
 * constructs the binding only when all are present. So getRoot and FLProspectuses return one
 * shared frame layout object, and no field is ever null.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentProspectusesBinding implements ViewBinding {
  /**
   * Also held publicly as FLProspectuses; getRoot returns this reference unchanged.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLProspectuses;

  @NonNull
  public final ConstraintLayout CLProspectusesContent;

  @NonNull
  public final CircularRevealFrameLayout FLProspectuses;

  @NonNull
  public final NestedScrollView NSVProspectuses;

  @NonNull
  public final RecyclerView RVProspectuses;

  @NonNull
  public final AppCompatTextView TVProspectusesTitle;

  private FragmentProspectusesBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLProspectuses, @NonNull ConstraintLayout CLProspectusesContent,
      @NonNull CircularRevealFrameLayout FLProspectuses,
      @NonNull NestedScrollView NSVProspectuses, @NonNull RecyclerView RVProspectuses,
      @NonNull AppCompatTextView TVProspectusesTitle) {
    this.rootView = rootView;
    this.CLProspectuses = CLProspectuses;
    this.CLProspectusesContent = CLProspectusesContent;
    this.FLProspectuses = FLProspectuses;
    this.NSVProspectuses = NSVProspectuses;
    this.RVProspectuses = RVProspectuses;
    this.TVProspectusesTitle = TVProspectusesTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProspectusesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and has no layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProspectusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attaching is
    // done by addView, so the layout root and not the parent goes to bind. With attachToParent
    // true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_prospectuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProspectusesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order, so if both NSV_Prospectuses and TV_Prospectuses_Title are
    // missing, the message names NSV_Prospectuses, which is checked first.
    missingId: {
      id = R.id.CL_Prospectuses;
      ConstraintLayout CLProspectuses = ViewBindings.findChildViewById(rootView, id);
      if (CLProspectuses == null) {
        break missingId;
      }

      id = R.id.CL_Prospectuses_Content;
      ConstraintLayout CLProspectusesContent = ViewBindings.findChildViewById(rootView, id);
      if (CLProspectusesContent == null) {
        break missingId;
      }

      // The root itself is cast instead of being searched for; a root of another type throws
      // ClassCastException once both layout lookups have passed.
      CircularRevealFrameLayout FLProspectuses = (CircularRevealFrameLayout) rootView;

      id = R.id.NSV_Prospectuses;
      NestedScrollView NSVProspectuses = ViewBindings.findChildViewById(rootView, id);
      if (NSVProspectuses == null) {
        break missingId;
      }

      id = R.id.RV_Prospectuses;
      RecyclerView RVProspectuses = ViewBindings.findChildViewById(rootView, id);
      if (RVProspectuses == null) {
        break missingId;
      }

      id = R.id.TV_Prospectuses_Title;
      AppCompatTextView TVProspectusesTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVProspectusesTitle == null) {
        break missingId;
      }

      return new FragmentProspectusesBinding((CircularRevealFrameLayout) rootView, CLProspectuses,
          CLProspectusesContent, FLProspectuses, NSVProspectuses, RVProspectuses,
          TVProspectusesTitle);
    }
    // Only a break gets here; the id left by the failed step becomes its resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
