/*
 * Binds the fragment_faqs layout's container, NestedScrollView, RecyclerView and title text to
 * typed fields. inflate builds the tree and hands its root to bind. bind resolves each id and
 * throws a NullPointerException naming the first missing one, so a returned binding has every
 * field set. The root itself fills the FL field.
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

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLFAQs;

  /**
   * Same object as rootView, assigned by a cast in bind.
   */
  @NonNull
  public final CircularRevealFrameLayout FLFAQs;

  @NonNull
  public final NestedScrollView NSVFAQs;

  @NonNull
  public final RecyclerView RVFAQs;

  @NonNull
  public final AppCompatTextView TVFAQsTitle;

  private FragmentFaqsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLFAQs, @NonNull CircularRevealFrameLayout FLFAQs,
      @NonNull NestedScrollView NSVFAQs, @NonNull RecyclerView RVFAQs,
      @NonNull AppCompatTextView TVFAQsTitle) {
    this.rootView = rootView;
    this.CLFAQs = CLFAQs;
    this.FLFAQs = FLFAQs;
    this.NSVFAQs = NSVFAQs;
    this.RVFAQs = RVFAQs;
    this.TVFAQsTitle = TVFAQsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false. When attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order CL, NSV, RV, TV, and the first absent one breaks out with id still
    // set to its value.
    missingId: {
      id = R.id.CL_FAQs;
      ConstraintLayout CLFAQs = ViewBindings.findChildViewById(rootView, id);
      if (CLFAQs == null) {
        break missingId;
      }

      // Cast, not searched for, since the child lookups never match the root. Any other root type
      // raises ClassCastException here.
      CircularRevealFrameLayout FLFAQs = (CircularRevealFrameLayout) rootView;

      id = R.id.NSV_FAQs;
      NestedScrollView NSVFAQs = ViewBindings.findChildViewById(rootView, id);
      if (NSVFAQs == null) {
        break missingId;
      }

      id = R.id.RV_FAQs;
      RecyclerView RVFAQs = ViewBindings.findChildViewById(rootView, id);
      if (RVFAQs == null) {
        break missingId;
      }

      id = R.id.TV_FAQs_Title;
      AppCompatTextView TVFAQsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVFAQsTitle == null) {
        break missingId;
      }

      return new FragmentFaqsBinding((CircularRevealFrameLayout) rootView, CLFAQs, FLFAQs, NSVFAQs,
          RVFAQs, TVFAQsTitle);
    }
    // A layout without the RecyclerView, for example, yields a message ending in id/RV_FAQs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
