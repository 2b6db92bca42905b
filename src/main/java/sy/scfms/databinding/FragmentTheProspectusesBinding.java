/*
 * Wraps the fragment_the_prospectuses layout in typed fields: two ConstraintLayouts, a
 * NestedScrollView and a RecyclerView below a CircularRevealFrameLayout root, which is also stored
 * as FLTheProspectuses. inflate produces the tree and bind resolves the children, so the same bind
 * can be used on a tree inflated by other means. Unlike its sibling bindings it holds no title
 * text view.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentTheProspectusesBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLTheProspectuses;

  @NonNull
  public final ConstraintLayout CLTheProspectusesContent;

  @NonNull
  public final CircularRevealFrameLayout FLTheProspectuses;

  @NonNull
  public final NestedScrollView NSVTheProspectuses;

  @NonNull
  public final RecyclerView RVTheProspectuses;

  private FragmentTheProspectusesBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLTheProspectuses,
      @NonNull ConstraintLayout CLTheProspectusesContent,
      @NonNull CircularRevealFrameLayout FLTheProspectuses,
      @NonNull NestedScrollView NSVTheProspectuses, @NonNull RecyclerView RVTheProspectuses) {
    this.rootView = rootView;
    this.CLTheProspectuses = CLTheProspectuses;
    this.CLTheProspectusesContent = CLTheProspectusesContent;
    this.FLTheProspectuses = FLTheProspectuses;
    this.NSVTheProspectuses = NSVTheProspectuses;
    this.RVTheProspectuses = RVTheProspectuses;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheProspectusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheProspectusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_the_prospectuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheProspectusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned only on failure, right before the break, so on the success path id is
      // never read.
      ConstraintLayout CLTheProspectuses = ViewBindings.findChildViewById(rootView, R.id.CL_The_Prospectuses);
      if (CLTheProspectuses == null) {
        id = R.id.CL_The_Prospectuses;
        break missingId;
      }

      ConstraintLayout CLTheProspectusesContent = ViewBindings.findChildViewById(rootView, R.id.CL_The_Prospectuses_Content);
      if (CLTheProspectusesContent == null) {
        id = R.id.CL_The_Prospectuses_Content;
        break missingId;
      }

      // The root needs no lookup, so it has no failure id. It must be a CircularRevealFrameLayout
      // or this cast throws.
      CircularRevealFrameLayout FLTheProspectuses = (CircularRevealFrameLayout) rootView;

      NestedScrollView NSVTheProspectuses = ViewBindings.findChildViewById(rootView, R.id.NSV_The_Prospectuses);
      if (NSVTheProspectuses == null) {
        id = R.id.NSV_The_Prospectuses;
        break missingId;
      }

      // Checked last, so when both the scroll view and the list are absent the message names
      // NSV_The_Prospectuses, not RV_The_Prospectuses.
      RecyclerView RVTheProspectuses = ViewBindings.findChildViewById(rootView, R.id.RV_The_Prospectuses);
      if (RVTheProspectuses == null) {
        id = R.id.RV_The_Prospectuses;
        break missingId;
      }

      return new FragmentTheProspectusesBinding((CircularRevealFrameLayout) rootView,
          CLTheProspectuses, CLTheProspectusesContent, FLTheProspectuses, NSVTheProspectuses,
          RVTheProspectuses);
    }
    // Builds the message from the resource entry of the first unresolved id, for instance "Missing
    // required view with ID: sy.scfms:id/CL_The_Prospectuses_Content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
