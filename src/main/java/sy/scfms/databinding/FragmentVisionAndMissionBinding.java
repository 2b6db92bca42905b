/*
 * Provides typed access to the fragment_vision_and_mission layout: a ConstraintLayout, a title
 * text view and a WebView, rooted in a CircularRevealFrameLayout that also serves as
 * FLVisionAndMission. inflate builds the view tree from the layout resource and passes it to bind.
 * bind confirms each required child exists before building the holder, so every field of a
 * returned instance is non-null.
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

public final class FragmentVisionAndMissionBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLVisionAndMission;

  @NonNull
  public final CircularRevealFrameLayout FLVisionAndMission;

  @NonNull
  public final AppCompatTextView TVVisionAndMissionTitle;

  @NonNull
  public final WebView WVVisionAndMission;

  private FragmentVisionAndMissionBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLVisionAndMission,
      @NonNull CircularRevealFrameLayout FLVisionAndMission,
      @NonNull AppCompatTextView TVVisionAndMissionTitle, @NonNull WebView WVVisionAndMission) {
    this.rootView = rootView;
    this.CLVisionAndMission = CLVisionAndMission;
    this.FLVisionAndMission = FLVisionAndMission;
    this.TVVisionAndMissionTitle = TVVisionAndMissionTitle;
    this.WVVisionAndMission = WVVisionAndMission;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisionAndMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisionAndMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. attachToParent then decides whether it is added to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_vision_and_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisionAndMissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id only when it fails, then breaks straight to the throw. Views
      // after the failing one are never looked up.
      ConstraintLayout CLVisionAndMission = ViewBindings.findChildViewById(rootView, R.id.CL_Vision_And_Mission);
      if (CLVisionAndMission == null) {
        id = R.id.CL_Vision_And_Mission;
        break missingId;
      }

      // The root stands in for FLVisionAndMission, so no lookup is done for it. It is cast after
      // the container check, so a missing CL_Vision_And_Mission is reported first.
      CircularRevealFrameLayout FLVisionAndMission = (CircularRevealFrameLayout) rootView;

      AppCompatTextView TVVisionAndMissionTitle = ViewBindings.findChildViewById(rootView, R.id.TV_Vision_And_Mission_Title);
      if (TVVisionAndMissionTitle == null) {
        id = R.id.TV_Vision_And_Mission_Title;
        break missingId;
      }

      WebView WVVisionAndMission = ViewBindings.findChildViewById(rootView, R.id.WV_Vision_And_Mission);
      if (WVVisionAndMission == null) {
        id = R.id.WV_Vision_And_Mission;
        break missingId;
      }

      // The root object fills both the rootView and FLVisionAndMission slots.
      return new FragmentVisionAndMissionBinding((CircularRevealFrameLayout) rootView,
          CLVisionAndMission, FLVisionAndMission, TVVisionAndMissionTitle, WVVisionAndMission);
    }
    // Converts the failing id to its resource name, so a tree without the title reports "Missing
    // required view with ID: sy.scfms:id/TV_Vision_And_Mission_Title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
