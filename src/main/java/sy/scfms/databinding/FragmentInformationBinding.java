/*
 * Binds the fragment_information layout: inflate builds the tree and bind finds a
 * ConstraintLayout, a RecyclerView, a NestedScrollView and a title text view beneath the root. The
 * lookups stop at the first missing view and throw an exception naming its ID. The root must be a
 * CircularRevealFrameLayout, and it is returned both by getRoot and as FLInformation.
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

public final class FragmentInformationBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLInformation;

  @NonNull
  public final CircularRevealFrameLayout FLInformation;

  /**
   * Supplied without an adapter or layout manager, so the caller must set both before items
   * appear.
   */
  @NonNull
  public final RecyclerView RVInformation;

  @NonNull
  public final NestedScrollView SVInformation;

  @NonNull
  public final AppCompatTextView TVInformationTitle;

  private FragmentInformationBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLInformation, @NonNull CircularRevealFrameLayout FLInformation,
      @NonNull RecyclerView RVInformation, @NonNull NestedScrollView SVInformation,
      @NonNull AppCompatTextView TVInformationTitle) {
    this.rootView = rootView;
    this.CLInformation = CLInformation;
    this.FLInformation = FLInformation;
    this.RVInformation = RVInformation;
    this.SVInformation = SVInformation;
    this.TVInformationTitle = TVInformationTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_information, parent, false);
    // Requires parent to be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below; views found earlier in the block are dropped.
    missingId: {
      id = R.id.CL_Information;
      ConstraintLayout CLInformation = ViewBindings.findChildViewById(rootView, id);
      if (CLInformation == null) {
        break missingId;
      }

      // The cast stands in for a lookup, because findChildViewById searches only below the root; a
      // root of another type throws ClassCastException.
      CircularRevealFrameLayout FLInformation = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Information;
      RecyclerView RVInformation = ViewBindings.findChildViewById(rootView, id);
      if (RVInformation == null) {
        break missingId;
      }

      id = R.id.SV_Information;
      NestedScrollView SVInformation = ViewBindings.findChildViewById(rootView, id);
      if (SVInformation == null) {
        break missingId;
      }

      id = R.id.TV_Information_Title;
      AppCompatTextView TVInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVInformationTitle == null) {
        break missingId;
      }

      return new FragmentInformationBinding((CircularRevealFrameLayout) rootView, CLInformation,
          FLInformation, RVInformation, SVInformation, TVInformationTitle);
    }
    // id still holds the ID of the failed lookup here, and getResourceName gives its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
