/*
 * Holds typed references to views of the fragment_question layout: the question text, four option
 * texts, a submit button, progress views and their containers. Either inflate overload inflates
 * the layout and hands the root to bind. bind looks up each child by id, fails on the first one it
 * cannot find, and otherwise builds the instance through the private constructor. bind can also be
 * called on a view inflated elsewhere, as long as that root is a CircularRevealFrameLayout. The
 * root also fills FLQuestion, and every field is final, so an instance stays tied to the one view
 * tree it was bound to.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentQuestionBinding implements ViewBinding {
  /**
   * This is the same object as FLQuestion; getRoot returns it to meet the ViewBinding contract.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLQuestion;

  /**
   * This field is not looked up by id: bind casts the root view itself into it.
   */
  @NonNull
  public final CircularRevealFrameLayout FLQuestion;

  @NonNull
  public final ScrollView SVQuestion;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayoutCompat llProgressDetails;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The option fields and constructor arguments are in alphabetical order (Four, One, Three, Two),
   * not numeric order, so match arguments by name when editing.
   */
  @NonNull
  public final AppCompatTextView tvOptionFour;

  @NonNull
  public final AppCompatTextView tvOptionOne;

  @NonNull
  public final AppCompatTextView tvOptionThree;

  @NonNull
  public final AppCompatTextView tvOptionTwo;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvQuestion;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every view it passes in.
   */
  private FragmentQuestionBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLQuestion, @NonNull CircularRevealFrameLayout FLQuestion,
      @NonNull ScrollView SVQuestion, @NonNull AppCompatButton btnSubmit,
      @NonNull LinearLayoutCompat llProgressDetails, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull AppCompatTextView tvOptionFour, @NonNull AppCompatTextView tvOptionOne,
      @NonNull AppCompatTextView tvOptionThree, @NonNull AppCompatTextView tvOptionTwo,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.CLQuestion = CLQuestion;
    this.FLQuestion = FLQuestion;
    this.SVQuestion = SVQuestion;
    this.btnSubmit = btnSubmit;
    this.llProgressDetails = llProgressDetails;
    this.progressBar = progressBar;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
    this.tvProgress = tvProgress;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root from, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies LayoutParams here; whether the root
    // is attached is decided below by attachToParent alone.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call fails; the one-argument
      // overload never reaches this line because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return and falls through to
    // the throw below; id then still holds the id that failed.
    missingId: {
      // Each id is stored before its lookup so the error path can name it. Lookups run in this
      // fixed order, so if several views are missing, only the first one checked is reported.
      id = R.id.CL_Question;
      // ViewBindings.findChildViewById searches below the root rather than the root itself, which
      // is why FLQuestion comes from a cast instead of a lookup.
      ConstraintLayout CLQuestion = ViewBindings.findChildViewById(rootView, id);
      if (CLQuestion == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here rather than the missing-view
      // error.
      CircularRevealFrameLayout FLQuestion = (CircularRevealFrameLayout) rootView;

      id = R.id.SV_Question;
      ScrollView SVQuestion = ViewBindings.findChildViewById(rootView, id);
      if (SVQuestion == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_progress_details;
      LinearLayoutCompat llProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (llProgressDetails == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_option_four;
      AppCompatTextView tvOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFour == null) {
        break missingId;
      }

      id = R.id.tv_option_one;
      AppCompatTextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.tv_option_three;
      AppCompatTextView tvOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionThree == null) {
        break missingId;
      }

      id = R.id.tv_option_two;
      AppCompatTextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null views.
      return new FragmentQuestionBinding((CircularRevealFrameLayout) rootView, CLQuestion,
          FLQuestion, SVQuestion, btnSubmit, llProgressDetails, progressBar, tvOptionFour,
          tvOptionOne, tvOptionThree, tvOptionTwo, tvProgress, tvQuestion);
    }
    // getResourceName gives the name in package:type/entry form. For example, a missing submit
    // button produces a message ending in a name like ...:id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
