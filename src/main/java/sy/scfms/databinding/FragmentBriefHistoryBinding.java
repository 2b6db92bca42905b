/*
 * Binds the brief-history layout. inflate builds the view tree and passes its root to bind, which
 * looks up the constraint layout, title text and web view by ID and returns them together with the
 * root. Any missing ID ends in a NullPointerException that names it.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentBriefHistoryBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLBriefHistory;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final CircularRevealFrameLayout FLBriefHistory;

  @NonNull
  public final AppCompatTextView TVBriefHistoryTitle;

  @NonNull
  public final WebView WVBriefHistory;

  private FragmentBriefHistoryBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLBriefHistory,
      @NonNull CircularRevealFrameLayout FLBriefHistory,
      @NonNull AppCompatTextView TVBriefHistoryTitle, @NonNull WebView WVBriefHistory) {
    this.rootView = rootView;
    this.CLBriefHistory = CLBriefHistory;
    this.FLBriefHistory = FLBriefHistory;
    this.TVBriefHistoryTitle = TVBriefHistoryTitle;
    this.WVBriefHistory = WVBriefHistory;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBriefHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBriefHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens below, so the value
    // handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_brief_history, parent, false);
    // This branch needs a non-null parent. inflate(inflater) never reaches it, because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBriefHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order CL_Brief_History, TV_Brief_History_Title, WV_Brief_History. The
    // first null breaks out with id still set to that entry.
    missingId: {
      id = R.id.CL_Brief_History;
      ConstraintLayout CLBriefHistory = ViewBindings.findChildViewById(rootView, id);
      if (CLBriefHistory == null) {
        break missingId;
      }

      // The unchecked cast fails with a ClassCastException when bind is given a root of another
      // type, before the remaining lookups run.
      CircularRevealFrameLayout FLBriefHistory = (CircularRevealFrameLayout) rootView;

      id = R.id.TV_Brief_History_Title;
      AppCompatTextView TVBriefHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVBriefHistoryTitle == null) {
        break missingId;
      }

      id = R.id.WV_Brief_History;
      WebView WVBriefHistory = ViewBindings.findChildViewById(rootView, id);
      if (WVBriefHistory == null) {
        break missingId;
      }

      return new FragmentBriefHistoryBinding((CircularRevealFrameLayout) rootView, CLBriefHistory,
          FLBriefHistory, TVBriefHistoryTitle, WVBriefHistory);
    }
    // Turns the numeric ID back into its resource name so the message names the view. For example,
    // the name ends in id/WV_Brief_History when only the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
