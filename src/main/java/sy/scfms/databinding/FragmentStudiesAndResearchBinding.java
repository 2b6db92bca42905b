/*
 * Binds the views of R.layout.fragment_studies_and_research to typed final fields. The inflate
 * methods inflate the layout and pass its root to bind. bind looks up five children by id, throws
 * on the first one missing, and otherwise builds the binding through the private constructor. The
 * root must be a CircularRevealFrameLayout, and it is also exposed as FLStudiesAndResearch.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentStudiesAndResearchBinding implements ViewBinding {
  /**
   * Root of the bound tree. A root of another class fails at the cast in bind with a
   * ClassCastException.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLStudiesAndResearch;

  @NonNull
  public final ConstraintLayout CLStudiesAndResearchContent;

  /**
   * Same object as rootView, taken from the root cast rather than an id lookup, so it can never be
   * the view reported missing.
   */
  @NonNull
  public final CircularRevealFrameLayout FLStudiesAndResearch;

  /**
   * bind only finds this RecyclerView; an adapter and layout manager must still be attached by the
   * caller.
   */
  @NonNull
  public final RecyclerView RVStudiesAndResearch;

  @NonNull
  public final ScrollView SVStudiesAndResearch;

  @NonNull
  public final AppCompatTextView TVStudiesAndResearchTitle;

  private FragmentStudiesAndResearchBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLStudiesAndResearch,
      @NonNull ConstraintLayout CLStudiesAndResearchContent,
      @NonNull CircularRevealFrameLayout FLStudiesAndResearch,
      @NonNull RecyclerView RVStudiesAndResearch, @NonNull ScrollView SVStudiesAndResearch,
      @NonNull AppCompatTextView TVStudiesAndResearchTitle) {
    this.rootView = rootView;
    this.CLStudiesAndResearch = CLStudiesAndResearch;
    this.CLStudiesAndResearchContent = CLStudiesAndResearchContent;
    this.FLStudiesAndResearch = FLStudiesAndResearch;
    this.RVStudiesAndResearch = RVStudiesAndResearch;
    this.SVStudiesAndResearch = SVStudiesAndResearch;
    this.TVStudiesAndResearchTitle = TVStudiesAndResearchTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudiesAndResearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root that bind needs. A non-null
   * parent is then required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentStudiesAndResearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_studies_and_research, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children under rootView in a fixed order. If both RV_Studies_And_Research and
   * TV_Studies_And_Research_Title are missing, only the first is reported.
   */
  @NonNull
  public static FragmentStudiesAndResearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.CL_Studies_And_Research;
      ConstraintLayout CLStudiesAndResearch = ViewBindings.findChildViewById(rootView, id);
      if (CLStudiesAndResearch == null) {
        break missingId;
      }

      id = R.id.CL_Studies_And_Research_Content;
      ConstraintLayout CLStudiesAndResearchContent = ViewBindings.findChildViewById(rootView, id);
      if (CLStudiesAndResearchContent == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps its previous value and this step never leads to the
      // error.
      CircularRevealFrameLayout FLStudiesAndResearch = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Studies_And_Research;
      RecyclerView RVStudiesAndResearch = ViewBindings.findChildViewById(rootView, id);
      if (RVStudiesAndResearch == null) {
        break missingId;
      }

      id = R.id.SV_Studies_And_Research;
      ScrollView SVStudiesAndResearch = ViewBindings.findChildViewById(rootView, id);
      if (SVStudiesAndResearch == null) {
        break missingId;
      }

      id = R.id.TV_Studies_And_Research_Title;
      AppCompatTextView TVStudiesAndResearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVStudiesAndResearchTitle == null) {
        break missingId;
      }

      return new FragmentStudiesAndResearchBinding((CircularRevealFrameLayout) rootView,
          CLStudiesAndResearch, CLStudiesAndResearchContent, FLStudiesAndResearch,
          RVStudiesAndResearch, SVStudiesAndResearch, TVStudiesAndResearchTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
