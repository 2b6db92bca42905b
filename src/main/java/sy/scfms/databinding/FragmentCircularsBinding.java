/*
 * Binds the circulars layout, whose children are two constraint layouts, a RecyclerView, the
 * Spinner SCircularsYear and a NestedScrollView, with no title text view. inflate creates the tree
 * and forwards its root to bind. bind looks the children up by ID and returns them with the root,
 * or throws on the first missing one.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentCircularsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLCirculars;

  @NonNull
  public final ConstraintLayout CLCircularsContent;

  /**
   * Holds the root itself, not a descendant; bind assigns it from the cast root.
   */
  @NonNull
  public final CircularRevealFrameLayout FLCirculars;

  @NonNull
  public final RecyclerView RVCirculars;

  /**
   * A plain platform Spinner. bind casts whatever view has the ID S_Circulars_Year to this type,
   * so a different widget there causes a ClassCastException.
   */
  @NonNull
  public final Spinner SCircularsYear;

  @NonNull
  public final NestedScrollView SVCirculars;

  /**
   * After the root, the views are passed in field-name order. The two ConstraintLayout parameters
   * sit side by side, so swapping them would still compile but bind each to the wrong view.
   */
  private FragmentCircularsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLCirculars, @NonNull ConstraintLayout CLCircularsContent,
      @NonNull CircularRevealFrameLayout FLCirculars, @NonNull RecyclerView RVCirculars,
      @NonNull Spinner SCircularsYear, @NonNull NestedScrollView SVCirculars) {
    this.rootView = rootView;
    this.CLCirculars = CLCirculars;
    this.CLCircularsContent = CLCircularsContent;
    this.FLCirculars = FLCirculars;
    this.RVCirculars = RVCirculars;
    this.SCircularsYear = SCircularsYear;
    this.SVCirculars = SVCirculars;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircularsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircularsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached because the third argument is false; the parent is used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.fragment_circulars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircularsBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: CL_Circulars, CL_Circulars_Content, RV_Circulars, S_Circulars_Year,
    // SV_Circulars.
    missingId: {
      id = R.id.CL_Circulars;
      ConstraintLayout CLCirculars = ViewBindings.findChildViewById(rootView, id);
      if (CLCirculars == null) {
        break missingId;
      }

      id = R.id.CL_Circulars_Content;
      ConstraintLayout CLCircularsContent = ViewBindings.findChildViewById(rootView, id);
      if (CLCircularsContent == null) {
        break missingId;
      }

      // The cast happens between lookups. A wrong root type stops bind here with a
      // ClassCastException, before the RecyclerView is searched.
      CircularRevealFrameLayout FLCirculars = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Circulars;
      RecyclerView RVCirculars = ViewBindings.findChildViewById(rootView, id);
      if (RVCirculars == null) {
        break missingId;
      }

      id = R.id.S_Circulars_Year;
      Spinner SCircularsYear = ViewBindings.findChildViewById(rootView, id);
      if (SCircularsYear == null) {
        break missingId;
      }

      id = R.id.SV_Circulars;
      NestedScrollView SVCirculars = ViewBindings.findChildViewById(rootView, id);
      if (SVCirculars == null) {
        break missingId;
      }

      return new FragmentCircularsBinding((CircularRevealFrameLayout) rootView, CLCirculars,
          CLCircularsContent, FLCirculars, RVCirculars, SCircularsYear, SVCirculars);
    }
    // Example: if the RecyclerView and the Spinner are both absent, the break happens at
    // RV_Circulars, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
