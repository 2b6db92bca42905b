/*
 * Gives typed access to the fragment_one_news layout: a share button, an image inside a card, date
 * and title text, and a web view for the description, all inside a scroll view. inflate builds the
 * tree from the layout and hands the root to bind. bind resolves ten views, nine by id plus the
 * root itself, and only then constructs the binding, so no instance ever has a null field. The
 * root frame layout is stored twice, as the private root returned by getRoot and as the public
 * FLOneNews, and both point to one object.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentOneNewsBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the caller usually uses it as the fragment's content view.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLOneNews;

  @NonNull
  public final ConstraintLayout CLOneNewsContent;

  @NonNull
  public final CardView CVOneNewsImage;

  @NonNull
  public final CircularRevealFrameLayout FLOneNews;

  @NonNull
  public final AppCompatImageButton IBOneNewsShare;

  @NonNull
  public final AppCompatImageView IVOneNewsImage;

  @NonNull
  public final ScrollView SVOneNews;

  @NonNull
  public final AppCompatTextView TVOneNewsNewsDate;

  @NonNull
  public final AppCompatTextView TVOneNewsNewsTitle;

  @NonNull
  public final WebView WVOneNewsNewsDescription;

  /**
   * Private, so instances come only from bind, after all eleven arguments have been found.
   */
  private FragmentOneNewsBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLOneNews, @NonNull ConstraintLayout CLOneNewsContent,
      @NonNull CardView CVOneNewsImage, @NonNull CircularRevealFrameLayout FLOneNews,
      @NonNull AppCompatImageButton IBOneNewsShare, @NonNull AppCompatImageView IVOneNewsImage,
      @NonNull ScrollView SVOneNews, @NonNull AppCompatTextView TVOneNewsNewsDate,
      @NonNull AppCompatTextView TVOneNewsNewsTitle,
      @NonNull WebView WVOneNewsNewsDescription) {
    this.rootView = rootView;
    this.CLOneNews = CLOneNews;
    this.CLOneNewsContent = CLOneNewsContent;
    this.CVOneNewsImage = CVOneNewsImage;
    this.FLOneNews = FLOneNews;
    this.IBOneNewsShare = IBOneNewsShare;
    this.IVOneNewsImage = IVOneNewsImage;
    this.SVOneNews = SVOneNews;
    this.TVOneNewsNewsDate = TVOneNewsNewsDate;
    this.TVOneNewsNewsTitle = TVOneNewsNewsTitle;
    this.WVOneNewsNewsDescription = WVOneNewsNewsDescription;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params for that
    // container while still returning the layout's own root. The manual addView then attaches it
    // on request. If attachToParent is true and the parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneNewsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id variable is updated before each lookup, so after a break it names the view that
    // failed. Only the first failure is reported: if both IB_One_News_Share and
    // TV_One_News_News_Date are absent, the message names IB_One_News_Share, because it is checked
    // four lookups earlier.
    missingId: {
      id = R.id.CL_One_News;
      ConstraintLayout CLOneNews = ViewBindings.findChildViewById(rootView, id);
      if (CLOneNews == null) {
        break missingId;
      }

      id = R.id.CL_One_News_Content;
      ConstraintLayout CLOneNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (CLOneNewsContent == null) {
        break missingId;
      }

      id = R.id.CV_One_News_Image;
      CardView CVOneNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (CVOneNewsImage == null) {
        break missingId;
      }

      // The root is used as this field without any search, so a root of another type ends bind
      // with ClassCastException once the card lookup has passed.
      CircularRevealFrameLayout FLOneNews = (CircularRevealFrameLayout) rootView;

      id = R.id.IB_One_News_Share;
      // The share button is just as required as the display views; a layout without it cannot be
      // bound at all.
      AppCompatImageButton IBOneNewsShare = ViewBindings.findChildViewById(rootView, id);
      if (IBOneNewsShare == null) {
        break missingId;
      }

      id = R.id.IV_One_News_Image;
      AppCompatImageView IVOneNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (IVOneNewsImage == null) {
        break missingId;
      }

      id = R.id.SV_One_News;
      ScrollView SVOneNews = ViewBindings.findChildViewById(rootView, id);
      if (SVOneNews == null) {
        break missingId;
      }

      id = R.id.TV_One_News_News_Date;
      AppCompatTextView TVOneNewsNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (TVOneNewsNewsDate == null) {
        break missingId;
      }

      id = R.id.TV_One_News_News_Title;
      AppCompatTextView TVOneNewsNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVOneNewsNewsTitle == null) {
        break missingId;
      }

      id = R.id.WV_One_News_News_Description;
      // The description web view is checked last, so its absence is reported only when every other
      // view was found.
      WebView WVOneNewsNewsDescription = ViewBindings.findChildViewById(rootView, id);
      if (WVOneNewsNewsDescription == null) {
        break missingId;
      }

      return new FragmentOneNewsBinding((CircularRevealFrameLayout) rootView, CLOneNews,
          CLOneNewsContent, CVOneNewsImage, FLOneNews, IBOneNewsShare, IVOneNewsImage, SVOneNews,
          TVOneNewsNewsDate, TVOneNewsNewsTitle, WVOneNewsNewsDescription);
    }
    // Only a break reaches this line; the int id becomes a readable resource name, which is
    // appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
