/*
 * Binds the fragment_economic_facts layout's container, title text and WebView to typed fields,
 * and instances are created only through inflate or bind. The inflate methods build the tree and
 * pass its root to bind. bind resolves each id in turn and throws a NullPointerException naming
 * the first one that is absent, so a returned instance has every field set.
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

public final class FragmentEconomicFactsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLEconomicFacts;

  /**
   * Same object as the root: bind casts it here rather than finding it by id.
   */
  @NonNull
  public final CircularRevealFrameLayout FLEconomicFacts;

  @NonNull
  public final AppCompatTextView TVEconomicFactsTitle;

  @NonNull
  public final WebView WVEconomicFacts;

  private FragmentEconomicFactsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLEconomicFacts,
      @NonNull CircularRevealFrameLayout FLEconomicFacts,
      @NonNull AppCompatTextView TVEconomicFactsTitle, @NonNull WebView WVEconomicFacts) {
    this.rootView = rootView;
    this.CLEconomicFacts = CLEconomicFacts;
    this.FLEconomicFacts = FLEconomicFacts;
    this.TVEconomicFactsTitle = TVEconomicFactsTitle;
    this.WVEconomicFacts = WVEconomicFacts;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEconomicFactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEconomicFactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's root. Any attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_economic_facts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEconomicFactsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When a lookup fails, id still holds the id just searched, and the code after this block
    // reports it.
    missingId: {
      id = R.id.CL_Economic_Facts;
      ConstraintLayout CLEconomicFacts = ViewBindings.findChildViewById(rootView, id);
      if (CLEconomicFacts == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, since the child lookups do not match the
      // root. A root of another type fails here with ClassCastException.
      CircularRevealFrameLayout FLEconomicFacts = (CircularRevealFrameLayout) rootView;

      id = R.id.TV_Economic_Facts_Title;
      AppCompatTextView TVEconomicFactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVEconomicFactsTitle == null) {
        break missingId;
      }

      id = R.id.WV_Economic_Facts;
      WebView WVEconomicFacts = ViewBindings.findChildViewById(rootView, id);
      if (WVEconomicFacts == null) {
        break missingId;
      }

      return new FragmentEconomicFactsBinding((CircularRevealFrameLayout) rootView, CLEconomicFacts,
          FLEconomicFacts, TVEconomicFactsTitle, WVEconomicFacts);
    }
    // Resolves the id to its resource name, so the message shows, for instance,
    // id/WV_Economic_Facts when the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
