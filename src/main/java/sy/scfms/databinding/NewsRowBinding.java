/*
 * Wraps the news_row layout: inflate builds the view tree and passes it to bind, which finds five
 * required children in a fixed order and returns an immutable holder of them plus the root. The
 * root is stored twice, as rootView and CLItemNews, both being the same ConstraintLayout. bind
 * fails fast: the first missing child ends the lookup and its ID goes into the exception.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class NewsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton BTNItemNews;

  @NonNull
  public final ConstraintLayout CLItemNews;

  @NonNull
  public final CardView CVItemNewsImage;

  @NonNull
  public final AppCompatImageView IVItemNewsImage;

  @NonNull
  public final AppCompatTextView TVItemNewsDate;

  @NonNull
  public final AppCompatTextView TVItemNewsTitle;

  private NewsRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton BTNItemNews,
      @NonNull ConstraintLayout CLItemNews, @NonNull CardView CVItemNewsImage,
      @NonNull AppCompatImageView IVItemNewsImage, @NonNull AppCompatTextView TVItemNewsDate,
      @NonNull AppCompatTextView TVItemNewsTitle) {
    this.rootView = rootView;
    this.BTNItemNews = BTNItemNews;
    this.CLItemNews = CLItemNews;
    this.CVItemNewsImage = CVItemNewsImage;
    this.IVItemNewsImage = IVItemNewsImage;
    this.TVItemNewsDate = TVItemNewsDate;
    this.TVItemNewsTitle = TVItemNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false; attaching is done by the addView below only when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.news_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up before the root is cast, so a root of the wrong type with no such
      // child yields NullPointerException rather than ClassCastException.
      id = R.id.BTN_Item_News;
      AppCompatButton BTNItemNews = ViewBindings.findChildViewById(rootView, id);
      if (BTNItemNews == null) {
        break missingId;
      }

      // The cast comes after the first lookup; a non-ConstraintLayout root that does contain the
      // button throws ClassCastException here.
      ConstraintLayout CLItemNews = (ConstraintLayout) rootView;

      id = R.id.CV_Item_News_Image;
      CardView CVItemNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (CVItemNewsImage == null) {
        break missingId;
      }

      id = R.id.IV_Item_News_Image;
      AppCompatImageView IVItemNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (IVItemNewsImage == null) {
        break missingId;
      }

      // Each step reassigns id first; for example, with the button, card and image present but
      // TV_Item_News_Date absent, id is that date ID when the block breaks.
      id = R.id.TV_Item_News_Date;
      AppCompatTextView TVItemNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemNewsDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_News_Title;
      AppCompatTextView TVItemNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVItemNewsTitle == null) {
        break missingId;
      }

      return new NewsRowBinding((ConstraintLayout) rootView, BTNItemNews, CLItemNews,
          CVItemNewsImage, IVItemNewsImage, TVItemNewsDate, TVItemNewsTitle);
    }
    // Reached only by a break; the resource name of id identifies which required child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
