/*
 * Holds typed references to views of the fragment_sanctions layout: a title, a year Spinner, a
 * RecyclerView and scroll and constraint containers. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the given parent, then call bind. bind checks six ids
 * in a fixed order and throws on the first missing one; otherwise it builds the instance with the
 * root, which also fills FLSanctions.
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

public final class FragmentSanctionsBinding implements ViewBinding {
  /**
   * Shares its object with FLSanctions; both are the view bind received.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLSanctions;

  @NonNull
  public final ConstraintLayout CLSanctionsContent;

  /**
   * This field is filled by casting the root rather than by an id lookup, so the root's own id
   * plays no part in binding.
   */
  @NonNull
  public final CircularRevealFrameLayout FLSanctions;

  @NonNull
  public final RecyclerView RVSanctions;

  @NonNull
  public final Spinner SSanctionsYear;

  @NonNull
  public final ScrollView SVSanctions;

  @NonNull
  public final AppCompatTextView TVSanctionsTitle;

  private FragmentSanctionsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLSanctions, @NonNull ConstraintLayout CLSanctionsContent,
      @NonNull CircularRevealFrameLayout FLSanctions, @NonNull RecyclerView RVSanctions,
      @NonNull Spinner SSanctionsYear, @NonNull ScrollView SVSanctions,
      @NonNull AppCompatTextView TVSanctionsTitle) {
    this.rootView = rootView;
    this.CLSanctions = CLSanctions;
    this.CLSanctionsContent = CLSanctionsContent;
    this.FLSanctions = FLSanctions;
    this.RVSanctions = RVSanctions;
    this.SSanctionsYear = SSanctionsYear;
    this.SVSanctions = SVSanctions;
    this.TVSanctionsTitle = TVSanctionsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSanctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a detached view that the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSanctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call. A true attachToParent with a null parent fails
    // at addView below.
    View root = inflater.inflate(R.layout.fragment_sanctions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSanctionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw, carrying the
    // last value written to id.
    missingId: {
      // Assigning id first means the error message can name exactly the view that was missing.
      id = R.id.CL_Sanctions;
      ConstraintLayout CLSanctions = ViewBindings.findChildViewById(rootView, id);
      if (CLSanctions == null) {
        break missingId;
      }

      id = R.id.CL_Sanctions_Content;
      ConstraintLayout CLSanctionsContent = ViewBindings.findChildViewById(rootView, id);
      if (CLSanctionsContent == null) {
        break missingId;
      }

      // This line performs no lookup and cannot trigger the missing-view path; a
      // non-CircularRevealFrameLayout root fails with ClassCastException.
      CircularRevealFrameLayout FLSanctions = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Sanctions;
      RecyclerView RVSanctions = ViewBindings.findChildViewById(rootView, id);
      if (RVSanctions == null) {
        break missingId;
      }

      // The year picker is found and typed as a plain Spinner.
      id = R.id.S_Sanctions_Year;
      Spinner SSanctionsYear = ViewBindings.findChildViewById(rootView, id);
      if (SSanctionsYear == null) {
        break missingId;
      }

      id = R.id.SV_Sanctions;
      ScrollView SVSanctions = ViewBindings.findChildViewById(rootView, id);
      if (SVSanctions == null) {
        break missingId;
      }

      id = R.id.TV_Sanctions_Title;
      AppCompatTextView TVSanctionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVSanctionsTitle == null) {
        break missingId;
      }

      // This is reached only if all six lookups returned views.
      return new FragmentSanctionsBinding((CircularRevealFrameLayout) rootView, CLSanctions,
          CLSanctionsContent, FLSanctions, RVSanctions, SSanctionsYear, SVSanctions,
          TVSanctionsTitle);
    }
    // getResourceName turns the stored id into a readable name. For example, a missing
    // RecyclerView yields a message ending in RV_Sanctions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
