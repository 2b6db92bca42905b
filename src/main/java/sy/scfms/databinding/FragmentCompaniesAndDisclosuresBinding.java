/*
 * Binds the companies-and-disclosures layout: a root frame holding two constraint layouts, a
 * NestedScrollView, a RecyclerView and a title text view. Construction flows one way, from inflate
 * through bind to the private constructor. bind is the only place that checks the views exist, so
 * every public field of a returned instance is non-null. A failed check throws a
 * NullPointerException carrying the missing view's resource name rather than returning a partial
 * binding.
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

public final class FragmentCompaniesAndDisclosuresBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CircularRevealFrameLayout so callers need no cast.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLCompaniesAndDisclosures;

  @NonNull
  public final ConstraintLayout CLCompaniesAndDisclosuresContent;

  @NonNull
  public final CircularRevealFrameLayout FLCompaniesAndDisclosures;

  @NonNull
  public final RecyclerView RVCompaniesAndDisclosures;

  @NonNull
  public final NestedScrollView SVCompaniesAndDisclosures;

  @NonNull
  public final AppCompatTextView TVCompaniesAndDisclosuresTitle;

  /**
   * The first two views are both ConstraintLayout, so their order here and in bind must agree; a
   * swap would compile without error.
   */
  private FragmentCompaniesAndDisclosuresBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLCompaniesAndDisclosures,
      @NonNull ConstraintLayout CLCompaniesAndDisclosuresContent,
      @NonNull CircularRevealFrameLayout FLCompaniesAndDisclosures,
      @NonNull RecyclerView RVCompaniesAndDisclosures,
      @NonNull NestedScrollView SVCompaniesAndDisclosures,
      @NonNull AppCompatTextView TVCompaniesAndDisclosuresTitle) {
    this.rootView = rootView;
    this.CLCompaniesAndDisclosures = CLCompaniesAndDisclosures;
    this.CLCompaniesAndDisclosuresContent = CLCompaniesAndDisclosuresContent;
    this.FLCompaniesAndDisclosures = FLCompaniesAndDisclosures;
    this.RVCompaniesAndDisclosures = RVCompaniesAndDisclosures;
    this.SVCompaniesAndDisclosures = SVCompaniesAndDisclosures;
    this.TVCompaniesAndDisclosuresTitle = TVCompaniesAndDisclosuresTitle;
  }

  /**
   * Returns the same instance as FLCompaniesAndDisclosures.
   */
  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompaniesAndDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so placing the returned root in a hierarchy
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompaniesAndDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument, which keeps the returned view
    // equal to the layout's root for bind.
    View root = inflater.inflate(R.layout.fragment_companies_and_disclosures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompaniesAndDisclosuresBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: CL_Companies_And_Disclosures, CL_Companies_And_Disclosures_Content,
    // RV, SV, then the TV title. The root cast sits after the second lookup.
    missingId: {
      id = R.id.CL_Companies_And_Disclosures;
      ConstraintLayout CLCompaniesAndDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (CLCompaniesAndDisclosures == null) {
        break missingId;
      }

      id = R.id.CL_Companies_And_Disclosures_Content;
      ConstraintLayout CLCompaniesAndDisclosuresContent = ViewBindings.findChildViewById(rootView, id);
      if (CLCompaniesAndDisclosuresContent == null) {
        break missingId;
      }

      CircularRevealFrameLayout FLCompaniesAndDisclosures = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Companies_And_Disclosures;
      RecyclerView RVCompaniesAndDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (RVCompaniesAndDisclosures == null) {
        break missingId;
      }

      id = R.id.SV_Companies_And_Disclosures;
      NestedScrollView SVCompaniesAndDisclosures = ViewBindings.findChildViewById(rootView, id);
      if (SVCompaniesAndDisclosures == null) {
        break missingId;
      }

      id = R.id.TV_Companies_And_Disclosures_Title;
      AppCompatTextView TVCompaniesAndDisclosuresTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVCompaniesAndDisclosuresTitle == null) {
        break missingId;
      }

      return new FragmentCompaniesAndDisclosuresBinding((CircularRevealFrameLayout) rootView,
          CLCompaniesAndDisclosures, CLCompaniesAndDisclosuresContent,
          FLCompaniesAndDisclosures, RVCompaniesAndDisclosures, SVCompaniesAndDisclosures,
          TVCompaniesAndDisclosuresTitle);
    }
    // Reached only through a break, so id names the first absent view. For example, it is
    // TV_Companies_And_Disclosures_Title when only the title is missing, and getResourceName turns
    // it into a full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that catch a specific type need to catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
