/*
 * Binds the fragment_entities_subject layout's two constraint layouts, image, title text and
 * WebView to typed fields. An instance comes from inflate, which builds the tree and passes its
 * root to bind, or from bind on an existing tree. bind checks the ids in order and throws a
 * NullPointerException naming the first absent one before any instance exists, so callers never
 * see a partly filled binding. The root itself fills the FL field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentEntitiesSubjectBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLEntitiesSubject;

  /**
   * A second ConstraintLayout with its own id; bind fails unless both constraint layouts are
   * present.
   */
  @NonNull
  public final ConstraintLayout CLEntitiesSubject2;

  @NonNull
  public final CircularRevealFrameLayout FLEntitiesSubject;

  @NonNull
  public final AppCompatImageView IVEntitiesSubject;

  @NonNull
  public final AppCompatTextView TVEntitiesSubjectTitle;

  @NonNull
  public final WebView WVEntitiesSubject;

  private FragmentEntitiesSubjectBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLEntitiesSubject, @NonNull ConstraintLayout CLEntitiesSubject2,
      @NonNull CircularRevealFrameLayout FLEntitiesSubject,
      @NonNull AppCompatImageView IVEntitiesSubject,
      @NonNull AppCompatTextView TVEntitiesSubjectTitle, @NonNull WebView WVEntitiesSubject) {
    this.rootView = rootView;
    this.CLEntitiesSubject = CLEntitiesSubject;
    this.CLEntitiesSubject2 = CLEntitiesSubject2;
    this.FLEntitiesSubject = FLEntitiesSubject;
    this.IVEntitiesSubject = IVEntitiesSubject;
    this.TVEntitiesSubjectTitle = TVEntitiesSubjectTitle;
    this.WVEntitiesSubject = WVEntitiesSubject;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntitiesSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntitiesSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout's root, not the parent. Attaching
    // is then a plain addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_entities_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntitiesSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed check jump straight to the error path, with id naming the
    // view that was sought.
    missingId: {
      id = R.id.CL_Entities_Subject;
      ConstraintLayout CLEntitiesSubject = ViewBindings.findChildViewById(rootView, id);
      if (CLEntitiesSubject == null) {
        break missingId;
      }

      id = R.id.CL_Entities_Subject2;
      ConstraintLayout CLEntitiesSubject2 = ViewBindings.findChildViewById(rootView, id);
      if (CLEntitiesSubject2 == null) {
        break missingId;
      }

      // No lookup here: the root is the view for this field, so rootView and this field point at
      // the same object.
      CircularRevealFrameLayout FLEntitiesSubject = (CircularRevealFrameLayout) rootView;

      id = R.id.IV_Entities_Subject;
      AppCompatImageView IVEntitiesSubject = ViewBindings.findChildViewById(rootView, id);
      if (IVEntitiesSubject == null) {
        break missingId;
      }

      id = R.id.TV_Entities_Subject_Title;
      AppCompatTextView TVEntitiesSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVEntitiesSubjectTitle == null) {
        break missingId;
      }

      id = R.id.WV_Entities_Subject;
      WebView WVEntitiesSubject = ViewBindings.findChildViewById(rootView, id);
      if (WVEntitiesSubject == null) {
        break missingId;
      }

      return new FragmentEntitiesSubjectBinding((CircularRevealFrameLayout) rootView, CLEntitiesSubject,
          CLEntitiesSubject2, FLEntitiesSubject, IVEntitiesSubject, TVEntitiesSubjectTitle,
          WVEntitiesSubject);
    }
    // For example, if IV_Entities_Subject is absent, both CL lookups succeed first, then the break
    // leaves id holding the image's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
