/*
 * Exposes the views of the fragment_training layout, a ConstraintLayout, a title and a WebView,
 * below a CircularRevealFrameLayout root that is also published as FLTraining. Callers get an
 * instance from inflate, which inflates and then binds, or from bind on an existing tree. bind
 * throws if any child id is absent.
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

public final class FragmentTrainingBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLTraining;

  @NonNull
  public final CircularRevealFrameLayout FLTraining;

  @NonNull
  public final AppCompatTextView TVTrainingTitle;

  @NonNull
  public final WebView WVTraining;

  private FragmentTrainingBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLTraining, @NonNull CircularRevealFrameLayout FLTraining,
      @NonNull AppCompatTextView TVTrainingTitle, @NonNull WebView WVTraining) {
    this.rootView = rootView;
    this.CLTraining = CLTraining;
    this.FLTraining = FLTraining;
    this.TVTrainingTitle = TVTrainingTitle;
    this.WVTraining = WVTraining;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root by hand after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Three lookups run in order: container, title, WebView. The first one that returns null
      // sets id and leaves the block.
      ConstraintLayout CLTraining = ViewBindings.findChildViewById(rootView, R.id.CL_Training);
      if (CLTraining == null) {
        id = R.id.CL_Training;
        break missingId;
      }

      // Taken from the root by cast. A root of another class throws ClassCastException here
      // instead of reaching the missing-id message.
      CircularRevealFrameLayout FLTraining = (CircularRevealFrameLayout) rootView;

      AppCompatTextView TVTrainingTitle = ViewBindings.findChildViewById(rootView, R.id.TV_Training_Title);
      if (TVTrainingTitle == null) {
        id = R.id.TV_Training_Title;
        break missingId;
      }

      // The WebView is checked last, so its absence is reported only when the container and title
      // were both found.
      WebView WVTraining = ViewBindings.findChildViewById(rootView, R.id.WV_Training);
      if (WVTraining == null) {
        id = R.id.WV_Training;
        break missingId;
      }

      return new FragmentTrainingBinding((CircularRevealFrameLayout) rootView, CLTraining, FLTraining,
          TVTrainingTitle, WVTraining);
    }
    // The message uses the resource name, e.g. "Missing required view with ID:
    // sy.scfms:id/WV_Training".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
