/*
 * Binds the views of the fragment_decisions_of_the_board_of_commissioners layout to typed, final
 * fields, so callers reach them without repeated lookups. An instance comes from one of the
 * inflate methods, which build the view tree and hand its root to bind, or from calling bind
 * directly on a tree inflated elsewhere. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find. It calls the private constructor only
 * after every lookup succeeds, so each field of a returned instance is set. The root itself fills
 * the FL field.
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

public final class FragmentDecisionsOfTheBoardOfCommissionersBinding implements ViewBinding {
  /**
   * Typed as CircularRevealFrameLayout so getRoot can return that type rather than a plain View.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLDecisionsOfTheBoardOfCommissioners;

  @NonNull
  public final ConstraintLayout CLDecisionsOfTheBoardOfCommissionersContent;

  /**
   * Same object as rootView, because bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final CircularRevealFrameLayout FLDecisionsOfTheBoardOfCommissioners;

  @NonNull
  public final RecyclerView RVDecisionsOfTheBoardOfCommissioners;

  @NonNull
  public final Spinner SDecisionsOfTheBoardOfCommissionersYear;

  @NonNull
  public final ScrollView SVDecisionsOfTheBoardOfCommissioners;

  @NonNull
  public final AppCompatTextView TVDecisionsOfTheBoardOfCommissionersTitle;

  private FragmentDecisionsOfTheBoardOfCommissionersBinding(
      @NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLDecisionsOfTheBoardOfCommissioners,
      @NonNull ConstraintLayout CLDecisionsOfTheBoardOfCommissionersContent,
      @NonNull CircularRevealFrameLayout FLDecisionsOfTheBoardOfCommissioners,
      @NonNull RecyclerView RVDecisionsOfTheBoardOfCommissioners,
      @NonNull Spinner SDecisionsOfTheBoardOfCommissionersYear,
      @NonNull ScrollView SVDecisionsOfTheBoardOfCommissioners,
      @NonNull AppCompatTextView TVDecisionsOfTheBoardOfCommissionersTitle) {
    this.rootView = rootView;
    this.CLDecisionsOfTheBoardOfCommissioners = CLDecisionsOfTheBoardOfCommissioners;
    this.CLDecisionsOfTheBoardOfCommissionersContent = CLDecisionsOfTheBoardOfCommissionersContent;
    this.FLDecisionsOfTheBoardOfCommissioners = FLDecisionsOfTheBoardOfCommissioners;
    this.RVDecisionsOfTheBoardOfCommissioners = RVDecisionsOfTheBoardOfCommissioners;
    this.SDecisionsOfTheBoardOfCommissionersYear = SDecisionsOfTheBoardOfCommissionersYear;
    this.SVDecisionsOfTheBoardOfCommissioners = SVDecisionsOfTheBoardOfCommissioners;
    this.TVDecisionsOfTheBoardOfCommissionersTitle = TVDecisionsOfTheBoardOfCommissionersTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecisionsOfTheBoardOfCommissionersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecisionsOfTheBoardOfCommissionersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, which bind needs, rather than
    // the parent. Attaching is then done by addView below.
    View root = inflater.inflate(R.layout.fragment_decisions_of_the_board_of_commissioners, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecisionsOfTheBoardOfCommissionersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the view found missing. The lookups run in the order shown, and that order decides which id
    // is reported when several views are absent.
    missingId: {
      id = R.id.CL_Decisions_Of_The_Board_Of_Commissioners;
      // ViewBindings.findChildViewById searches below the root but not the root itself, and
      // returns null when nothing matches; the check below turns that null into a break.
      ConstraintLayout CLDecisionsOfTheBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (CLDecisionsOfTheBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.CL_Decisions_Of_The_Board_Of_Commissioners_Content;
      ConstraintLayout CLDecisionsOfTheBoardOfCommissionersContent = ViewBindings.findChildViewById(rootView, id);
      if (CLDecisionsOfTheBoardOfCommissionersContent == null) {
        break missingId;
      }

      // The root is not searched by the child lookups, so it is cast directly. A root of any other
      // type throws ClassCastException here rather than the missing-view exception.
      CircularRevealFrameLayout FLDecisionsOfTheBoardOfCommissioners = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Decisions_Of_The_Board_Of_Commissioners;
      RecyclerView RVDecisionsOfTheBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (RVDecisionsOfTheBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.S_Decisions_Of_The_Board_Of_Commissioners_Year;
      Spinner SDecisionsOfTheBoardOfCommissionersYear = ViewBindings.findChildViewById(rootView, id);
      if (SDecisionsOfTheBoardOfCommissionersYear == null) {
        break missingId;
      }

      id = R.id.SV_Decisions_Of_The_Board_Of_Commissioners;
      ScrollView SVDecisionsOfTheBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (SVDecisionsOfTheBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.TV_Decisions_Of_The_Board_Of_Commissioners_Title;
      AppCompatTextView TVDecisionsOfTheBoardOfCommissionersTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVDecisionsOfTheBoardOfCommissionersTitle == null) {
        break missingId;
      }

      return new FragmentDecisionsOfTheBoardOfCommissionersBinding((CircularRevealFrameLayout) rootView,
          CLDecisionsOfTheBoardOfCommissioners, CLDecisionsOfTheBoardOfCommissionersContent,
          FLDecisionsOfTheBoardOfCommissioners, RVDecisionsOfTheBoardOfCommissioners,
          SDecisionsOfTheBoardOfCommissionersYear, SVDecisionsOfTheBoardOfCommissioners,
          TVDecisionsOfTheBoardOfCommissionersTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name. For example, a
    // layout that lacks the RecyclerView produces a message ending in
    // id/RV_Decisions_Of_The_Board_Of_Commissioners.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
