/*
 * Binds the fragment_performance layout, which has a constraint layout and a RecyclerView under a
 * circular reveal frame root. bind looks up the two children by id, casts the root, and only then
 * builds the binding. A missing child makes it throw with the child's resource name.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentPerformanceBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLPerformance;

  @NonNull
  public final CircularRevealFrameLayout FLPERFORMANCE;

  @NonNull
  public final RecyclerView RVPerformance;

  private FragmentPerformanceBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLPerformance, @NonNull CircularRevealFrameLayout FLPERFORMANCE,
      @NonNull RecyclerView RVPerformance) {
    this.rootView = rootView;
    this.CLPerformance = CLPerformance;
    this.FLPERFORMANCE = FLPERFORMANCE;
    this.RVPerformance = RVPerformance;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so the returned view is
    // the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPerformanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.CL_Performance;
      ConstraintLayout CLPerformance = ViewBindings.findChildViewById(rootView, id);
      if (CLPerformance == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than searched for, so a root of another type
      // fails with ClassCastException after the CL_Performance lookup.
      CircularRevealFrameLayout FLPERFORMANCE = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Performance;
      RecyclerView RVPerformance = ViewBindings.findChildViewById(rootView, id);
      if (RVPerformance == null) {
        break missingId;
      }

      return new FragmentPerformanceBinding((CircularRevealFrameLayout) rootView, CLPerformance,
          FLPERFORMANCE, RVPerformance);
    }
    // Reached only after a break, with id still holding the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
