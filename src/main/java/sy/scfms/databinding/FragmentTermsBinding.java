/*
 * Gives typed access to the views of the fragment_terms layout: two constraint containers, a
 * RecyclerView, a NestedScrollView and a title text view, under a CircularRevealFrameLayout root.
 * Inflation and binding are separate steps: inflate builds the tree and bind checks and collects
 * its children. bind either returns a fully populated holder or throws.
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

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLTerms;

  @NonNull
  public final ConstraintLayout CLTermsContent;

  @NonNull
  public final CircularRevealFrameLayout FLTerms;

  @NonNull
  public final RecyclerView RVTerms;

  @NonNull
  public final NestedScrollView SVTerms;

  @NonNull
  public final AppCompatTextView TVTermsTitle;

  private FragmentTermsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLTerms, @NonNull ConstraintLayout CLTermsContent,
      @NonNull CircularRevealFrameLayout FLTerms, @NonNull RecyclerView RVTerms,
      @NonNull NestedScrollView SVTerms, @NonNull AppCompatTextView TVTermsTitle) {
    this.rootView = rootView;
    this.CLTerms = CLTerms;
    this.CLTermsContent = CLTermsContent;
    this.FLTerms = FLTerms;
    this.RVTerms = RVTerms;
    this.SVTerms = SVTerms;
    this.TVTermsTitle = TVTermsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attachment happens only through the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several are absent: CL_Terms first, then the
      // content layout, the list, the scroll view and the title.
      ConstraintLayout CLTerms = ViewBindings.findChildViewById(rootView, R.id.CL_Terms);
      if (CLTerms == null) {
        id = R.id.CL_Terms;
        break missingId;
      }

      ConstraintLayout CLTermsContent = ViewBindings.findChildViewById(rootView, R.id.CL_Terms_Content);
      if (CLTermsContent == null) {
        id = R.id.CL_Terms_Content;
        break missingId;
      }

      // FLTerms is the root view itself, so it needs no lookup and no null check. A root that is
      // not a CircularRevealFrameLayout fails here with ClassCastException.
      CircularRevealFrameLayout FLTerms = (CircularRevealFrameLayout) rootView;

      RecyclerView RVTerms = ViewBindings.findChildViewById(rootView, R.id.RV_Terms);
      if (RVTerms == null) {
        id = R.id.RV_Terms;
        break missingId;
      }

      NestedScrollView SVTerms = ViewBindings.findChildViewById(rootView, R.id.SV_Terms);
      if (SVTerms == null) {
        id = R.id.SV_Terms;
        break missingId;
      }

      AppCompatTextView TVTermsTitle = ViewBindings.findChildViewById(rootView, R.id.TV_Terms_Title);
      if (TVTermsTitle == null) {
        id = R.id.TV_Terms_Title;
        break missingId;
      }

      // FLTerms and the first argument are the same object, passed once as the root and once as a
      // public field.
      return new FragmentTermsBinding((CircularRevealFrameLayout) rootView, CLTerms, CLTermsContent,
          FLTerms, RVTerms, SVTerms, TVTermsTitle);
    }
    // Only a break reaches this line, so id always holds the first unresolved id, e.g. "Missing
    // required view with ID: sy.scfms:id/RV_Terms" when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
