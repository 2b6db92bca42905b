/*
 * Wraps the fragment_one_iosco layout so its title, image, card, scroll and web views can be
 * reached through typed final fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind, which finds each required child by id before it calls the
 * private constructor. As a result, every field of a binding is non-null, and getRoot returns the
 * same frame layout object that FLOneIOSCO holds. If any child is absent, bind throws rather than
 * return a partly filled binding.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentOneIoscoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object here and for
   * FLOneIOSCO.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLOneIOSCO;

  @NonNull
  public final ConstraintLayout CLOneIOSCOContent;

  @NonNull
  public final CardView CVOneIOSCOImage;

  @NonNull
  public final CircularRevealFrameLayout FLOneIOSCO;

  @NonNull
  public final AppCompatImageView IVOneIOSCOImage;

  @NonNull
  public final ScrollView SVOneIOSCO;

  @NonNull
  public final AppCompatTextView TVOneIOSCOIOSCOTitle;

  @NonNull
  public final WebView WVOneIOSCOIOSCODescription;

  private FragmentOneIoscoBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLOneIOSCO, @NonNull ConstraintLayout CLOneIOSCOContent,
      @NonNull CardView CVOneIOSCOImage, @NonNull CircularRevealFrameLayout FLOneIOSCO,
      @NonNull AppCompatImageView IVOneIOSCOImage, @NonNull ScrollView SVOneIOSCO,
      @NonNull AppCompatTextView TVOneIOSCOIOSCOTitle,
      @NonNull WebView WVOneIOSCOIOSCODescription) {
    this.rootView = rootView;
    this.CLOneIOSCO = CLOneIOSCO;
    this.CLOneIOSCOContent = CLOneIOSCOContent;
    this.CVOneIOSCOImage = CVOneIOSCOImage;
    this.FLOneIOSCO = FLOneIOSCO;
    this.IVOneIOSCOImage = IVOneIOSCOImage;
    this.SVOneIOSCO = SVOneIOSCO;
    this.TVOneIOSCOIOSCOTitle = TVOneIOSCOIOSCOTitle;
    this.WVOneIOSCOIOSCODescription = WVOneIOSCOIOSCODescription;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneIoscoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneIoscoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so that the root's layout params suit that container,
    // but attaching is left to addView below. This way the inflater returns the layout root, which
    // bind needs, rather than the parent. If attachToParent is true and the parent is null,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_iosco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneIoscoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the message names the first absent view in that order; a
    // later missing view is not reported until that one exists.
    missingId: {
      id = R.id.CL_One_IOSCO;
      // The generic result takes the variable's type, so a view of another class under this id
      // fails here with ClassCastException rather than a null.
      ConstraintLayout CLOneIOSCO = ViewBindings.findChildViewById(rootView, id);
      if (CLOneIOSCO == null) {
        break missingId;
      }

      id = R.id.CL_One_IOSCO_Content;
      ConstraintLayout CLOneIOSCOContent = ViewBindings.findChildViewById(rootView, id);
      if (CLOneIOSCOContent == null) {
        break missingId;
      }

      id = R.id.CV_One_IOSCO_Image;
      CardView CVOneIOSCOImage = ViewBindings.findChildViewById(rootView, id);
      if (CVOneIOSCOImage == null) {
        break missingId;
      }

      // This view is not looked up: the root itself is cast. A layout whose root is another view
      // type fails here with ClassCastException, but only after the three lookups above have
      // succeeded.
      CircularRevealFrameLayout FLOneIOSCO = (CircularRevealFrameLayout) rootView;

      id = R.id.IV_One_IOSCO_Image;
      AppCompatImageView IVOneIOSCOImage = ViewBindings.findChildViewById(rootView, id);
      if (IVOneIOSCOImage == null) {
        break missingId;
      }

      id = R.id.SV_One_IOSCO;
      ScrollView SVOneIOSCO = ViewBindings.findChildViewById(rootView, id);
      if (SVOneIOSCO == null) {
        break missingId;
      }

      id = R.id.TV_One_IOSCO_IOSCO_Title;
      AppCompatTextView TVOneIOSCOIOSCOTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVOneIOSCOIOSCOTitle == null) {
        break missingId;
      }

      id = R.id.WV_One_IOSCO_IOSCO_Description;
      WebView WVOneIOSCOIOSCODescription = ViewBindings.findChildViewById(rootView, id);
      if (WVOneIOSCOIOSCODescription == null) {
        break missingId;
      }

      return new FragmentOneIoscoBinding((CircularRevealFrameLayout) rootView, CLOneIOSCO,
          CLOneIOSCOContent, CVOneIOSCOImage, FLOneIOSCO, IVOneIOSCOImage, SVOneIOSCO,
          TVOneIOSCOIOSCOTitle, WVOneIOSCOIOSCODescription);
    }
    // Reached only through a break; getResourceName turns the saved int id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
