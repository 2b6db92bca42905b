/*
 * Holds typed references to views of the fragment_quiz layout: a start button, title text, card,
 * scroll view and content containers. Inflation and direct binding both end in bind. bind resolves
 * seven children by id and reports the first one missing, then passes them with the root to the
 * private constructor. The root must be a CircularRevealFrameLayout; it is stored both as rootView
 * and as FLQuiz.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final AppCompatButton BTNStartQuiz;

  @NonNull
  public final ConstraintLayout CLQuiz;

  @NonNull
  public final ConstraintLayout CLQuizContent;

  @NonNull
  public final CardView CVQuiz;

  /**
   * This is the root view itself, cast rather than searched for, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final CircularRevealFrameLayout FLQuiz;

  @NonNull
  public final LinearLayoutCompat LLQuizContent;

  @NonNull
  public final ScrollView SVQuiz;

  @NonNull
  public final AppCompatTextView TVQuizTitle;

  /**
   * Only bind calls this constructor, after confirming each view was found.
   */
  private FragmentQuizBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull AppCompatButton BTNStartQuiz, @NonNull ConstraintLayout CLQuiz,
      @NonNull ConstraintLayout CLQuizContent, @NonNull CardView CVQuiz,
      @NonNull CircularRevealFrameLayout FLQuiz, @NonNull LinearLayoutCompat LLQuizContent,
      @NonNull ScrollView SVQuiz, @NonNull AppCompatTextView TVQuizTitle) {
    this.rootView = rootView;
    this.BTNStartQuiz = BTNStartQuiz;
    this.CLQuiz = CLQuiz;
    this.CLQuizContent = CLQuizContent;
    this.CVQuiz = CVQuiz;
    this.FLQuiz = FLQuiz;
    this.LLQuizContent = LLQuizContent;
    this.SVQuiz = SVQuiz;
    this.TVQuizTitle = TVQuizTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root detached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens only in the branch below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this labeled block means a lookup returned null; control skips the return and
    // reaches the throw with id naming that view.
    missingId: {
      // Views are checked in this order, so if both the start button and the title were missing,
      // only BTN_Start_Quiz would be reported.
      id = R.id.BTN_Start_Quiz;
      AppCompatButton BTNStartQuiz = ViewBindings.findChildViewById(rootView, id);
      if (BTNStartQuiz == null) {
        break missingId;
      }

      id = R.id.CL_Quiz;
      ConstraintLayout CLQuiz = ViewBindings.findChildViewById(rootView, id);
      if (CLQuiz == null) {
        break missingId;
      }

      id = R.id.CL_Quiz_Content;
      ConstraintLayout CLQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (CLQuizContent == null) {
        break missingId;
      }

      id = R.id.CV_Quiz;
      CardView CVQuiz = ViewBindings.findChildViewById(rootView, id);
      if (CVQuiz == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.CV_Quiz, but this line never breaks; a root
      // that is not a CircularRevealFrameLayout throws ClassCastException instead.
      CircularRevealFrameLayout FLQuiz = (CircularRevealFrameLayout) rootView;

      id = R.id.LL_Quiz_Content;
      LinearLayoutCompat LLQuizContent = ViewBindings.findChildViewById(rootView, id);
      if (LLQuizContent == null) {
        break missingId;
      }

      id = R.id.SV_Quiz;
      ScrollView SVQuiz = ViewBindings.findChildViewById(rootView, id);
      if (SVQuiz == null) {
        break missingId;
      }

      id = R.id.TV_Quiz_Title;
      AppCompatTextView TVQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVQuizTitle == null) {
        break missingId;
      }

      // This return runs only when all seven lookups succeeded.
      return new FragmentQuizBinding((CircularRevealFrameLayout) rootView, BTNStartQuiz, CLQuiz,
          CLQuizContent, CVQuiz, FLQuiz, LLQuizContent, SVQuiz, TVQuizTitle);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
