/*
 * Holds typed references to the views of the fragment_summary layout so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required child by id and builds
 * the holder only when every one is found. The root container is stored twice, as the private root
 * and as FLSummary, so both fields hold the same view object.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class FragmentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout FLSummary;

  @NonNull
  public final AppCompatTextView TVSummaryTitle;

  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView textState;

  @NonNull
  public final AppCompatTextView textTradedValue;

  @NonNull
  public final AppCompatTextView textVolume;

  private FragmentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FLSummary, @NonNull AppCompatTextView TVSummaryTitle,
      @NonNull LinearLayoutCompat data, @NonNull ScrollView scrollView2,
      @NonNull AppCompatTextView textNumber, @NonNull AppCompatTextView textState,
      @NonNull AppCompatTextView textTradedValue, @NonNull AppCompatTextView textVolume) {
    this.rootView = rootView;
    this.FLSummary = FLSummary;
    this.TVSummaryTitle = TVSummaryTitle;
    this.data = data;
    this.scrollView2 = scrollView2;
    this.textNumber = textNumber;
    this.textState = textState;
    this.textTradedValue = textTradedValue;
    this.textVolume = textVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards still lets the inflater use the parent's
    // layout parameters for the root, while attachment depends only on attachToParent. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      ConstraintLayout FLSummary = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the child that was not
      // found. Lookups run in this order and only the first absent child is reported.
      id = R.id.TV_Summary_Title;
      AppCompatTextView TVSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVSummaryTitle == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayoutCompat data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.text_number;
      AppCompatTextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_state;
      AppCompatTextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_traded_value;
      AppCompatTextView textTradedValue = ViewBindings.findChildViewById(rootView, id);
      if (textTradedValue == null) {
        break missingId;
      }

      id = R.id.text_volume;
      AppCompatTextView textVolume = ViewBindings.findChildViewById(rootView, id);
      if (textVolume == null) {
        break missingId;
      }

      // Every local is non-null here, because any null lookup left the block through a break.
      return new FragmentSummaryBinding((ConstraintLayout) rootView, FLSummary, TVSummaryTitle,
          data, scrollView2, textNumber, textState, textTradedValue, textVolume);
    }
    // Reached only through a break. The resource name makes the message readable: a tree without
    // text_volume gives "Missing required view with ID: sy.scfms:id/text_volume".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
