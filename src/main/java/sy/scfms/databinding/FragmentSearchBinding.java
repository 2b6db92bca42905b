/*
 * Holds typed references to views of the fragment_search layout: a SearchView, a title, a
 * RecyclerView inside scroll and constraint containers. Either inflate overload inflates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind looks
 * up six children in a fixed order, throwing with the first missing id, and otherwise constructs
 * the instance. The root must be a CircularRevealFrameLayout and is kept both as rootView and as
 * FLSearch.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLResultsContent;

  @NonNull
  public final ConstraintLayout CLSearch;

  /**
   * This is the root itself, obtained by a cast in bind, so it equals the value getRoot returns.
   */
  @NonNull
  public final CircularRevealFrameLayout FLSearch;

  @NonNull
  public final NestedScrollView NSVResults;

  @NonNull
  public final RecyclerView RVResults;

  @NonNull
  public final SearchView SV;

  @NonNull
  public final AppCompatTextView TVSearchTitle;

  /**
   * The constructor is reachable only through bind, after every lookup has produced a non-null
   * view.
   */
  private FragmentSearchBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLResultsContent, @NonNull ConstraintLayout CLSearch,
      @NonNull CircularRevealFrameLayout FLSearch, @NonNull NestedScrollView NSVResults,
      @NonNull RecyclerView RVResults, @NonNull SearchView SV,
      @NonNull AppCompatTextView TVSearchTitle) {
    this.rootView = rootView;
    this.CLResultsContent = CLResultsContent;
    this.CLSearch = CLSearch;
    this.FLSearch = FLSearch;
    this.NSVResults = NSVResults;
    this.RVResults = RVResults;
    this.SV = SV;
    this.TVSearchTitle = TVSearchTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams for the root and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching happens only below, where parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block marks a failed lookup; the code after it uses id to name the
    // missing view.
    missingId: {
      // Checks run in this order, so with several views missing, CL_Results_Content is reported
      // before the later ids.
      id = R.id.CL_Results_Content;
      ConstraintLayout CLResultsContent = ViewBindings.findChildViewById(rootView, id);
      if (CLResultsContent == null) {
        break missingId;
      }

      id = R.id.CL_Search;
      ConstraintLayout CLSearch = ViewBindings.findChildViewById(rootView, id);
      if (CLSearch == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for; a root of another type throws
      // ClassCastException here.
      CircularRevealFrameLayout FLSearch = (CircularRevealFrameLayout) rootView;

      id = R.id.NSV_Results;
      NestedScrollView NSVResults = ViewBindings.findChildViewById(rootView, id);
      if (NSVResults == null) {
        break missingId;
      }

      id = R.id.RV_Results;
      RecyclerView RVResults = ViewBindings.findChildViewById(rootView, id);
      if (RVResults == null) {
        break missingId;
      }

      id = R.id.SV;
      SearchView SV = ViewBindings.findChildViewById(rootView, id);
      if (SV == null) {
        break missingId;
      }

      id = R.id.TV_Search_Title;
      AppCompatTextView TVSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVSearchTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups found their views.
      return new FragmentSearchBinding((CircularRevealFrameLayout) rootView, CLResultsContent,
          CLSearch, FLSearch, NSVResults, RVResults, SV, TVSearchTitle);
    }
    // The resource name, not the raw integer, goes into the message so a failure points at the id
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
