/*
 * Binds the fragment_systems_and_instructions layout to a holder of typed view references rooted
 * at a CircularRevealFrameLayout. The inflate overloads create the view tree and hand it to bind,
 * which resolves each child id in a fixed order and constructs the holder only when all of them
 * resolve. FLSystemsAndInstructions and the private root refer to the same view, the root itself.
 * A tree lacking any required id makes bind throw and name the first id it could not find, so
 * callers never get a holder with null fields.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentSystemsAndInstructionsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLSystemsAndInstructions;

  @NonNull
  public final ConstraintLayout CLSystemsAndInstructionsContent;

  @NonNull
  public final CircularRevealFrameLayout FLSystemsAndInstructions;

  @NonNull
  public final RecyclerView RVSystemsAndInstructions;

  @NonNull
  public final Spinner SSystemsAndInstructionsYear;

  @NonNull
  public final ScrollView SVSystemsAndInstructions;

  @NonNull
  public final AppCompatTextView TVSystemsAndInstructionsTitle;

  private FragmentSystemsAndInstructionsBinding(
      @NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLSystemsAndInstructions,
      @NonNull ConstraintLayout CLSystemsAndInstructionsContent,
      @NonNull CircularRevealFrameLayout FLSystemsAndInstructions,
      @NonNull RecyclerView RVSystemsAndInstructions,
      @NonNull Spinner SSystemsAndInstructionsYear, @NonNull ScrollView SVSystemsAndInstructions,
      @NonNull AppCompatTextView TVSystemsAndInstructionsTitle) {
    this.rootView = rootView;
    this.CLSystemsAndInstructions = CLSystemsAndInstructions;
    this.CLSystemsAndInstructionsContent = CLSystemsAndInstructionsContent;
    this.FLSystemsAndInstructions = FLSystemsAndInstructions;
    this.RVSystemsAndInstructions = RVSystemsAndInstructions;
    this.SSystemsAndInstructionsYear = SSystemsAndInstructionsYear;
    this.SVSystemsAndInstructions = SVSystemsAndInstructions;
    this.TVSystemsAndInstructionsTitle = TVSystemsAndInstructionsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemsAndInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: the root is inflated with no parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemsAndInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater. The parent
    // still supplies layout parameters, and a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_systems_and_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemsAndInstructionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each null lookup stores its id and breaks out of the labelled block, which skips the
      // remaining lookups. The two ConstraintLayouts are checked first, so if both the outer
      // layout and the spinner are absent, the error names CL_Systems_And_Instructions.
      ConstraintLayout CLSystemsAndInstructions = ViewBindings.findChildViewById(rootView, R.id.CL_Systems_And_Instructions);
      if (CLSystemsAndInstructions == null) {
        id = R.id.CL_Systems_And_Instructions;
        break missingId;
      }

      ConstraintLayout CLSystemsAndInstructionsContent = ViewBindings.findChildViewById(rootView, R.id.CL_Systems_And_Instructions_Content);
      if (CLSystemsAndInstructionsContent == null) {
        id = R.id.CL_Systems_And_Instructions_Content;
        break missingId;
      }

      // The root is taken by cast rather than by lookup, since findChildViewById searches the
      // root's descendants. Because the cast comes after the first two lookups, a missing content
      // layout is reported before a wrong root type.
      CircularRevealFrameLayout FLSystemsAndInstructions = (CircularRevealFrameLayout) rootView;

      RecyclerView RVSystemsAndInstructions = ViewBindings.findChildViewById(rootView, R.id.RV_Systems_And_Instructions);
      if (RVSystemsAndInstructions == null) {
        id = R.id.RV_Systems_And_Instructions;
        break missingId;
      }

      Spinner SSystemsAndInstructionsYear = ViewBindings.findChildViewById(rootView, R.id.S_Systems_And_Instructions_Year);
      if (SSystemsAndInstructionsYear == null) {
        id = R.id.S_Systems_And_Instructions_Year;
        break missingId;
      }

      ScrollView SVSystemsAndInstructions = ViewBindings.findChildViewById(rootView, R.id.SV_Systems_And_Instructions);
      if (SVSystemsAndInstructions == null) {
        id = R.id.SV_Systems_And_Instructions;
        break missingId;
      }

      AppCompatTextView TVSystemsAndInstructionsTitle = ViewBindings.findChildViewById(rootView, R.id.TV_Systems_And_Instructions_Title);
      if (TVSystemsAndInstructionsTitle == null) {
        id = R.id.TV_Systems_And_Instructions_Title;
        break missingId;
      }

      // The root is passed twice, as rootView and as FLSystemsAndInstructions, and getRoot returns
      // it typed as CircularRevealFrameLayout.
      return new FragmentSystemsAndInstructionsBinding((CircularRevealFrameLayout) rootView,
          CLSystemsAndInstructions, CLSystemsAndInstructionsContent, FLSystemsAndInstructions,
          RVSystemsAndInstructions, SSystemsAndInstructionsYear, SVSystemsAndInstructions,
          TVSystemsAndInstructionsTitle);
    }
    // Turns the numeric id into its full resource name. For example, a layout without the year
    // spinner gives "Missing required view with ID: sy.scfms:id/S_Systems_And_Instructions_Year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
