/*
 * Gives typed access to one study_and_research_row view tree: a ConstraintLayout root, an image
 * button and three text views. inflate builds the tree from R.layout.study_and_research_row,
 * attaches it to the parent only when asked, and delegates to bind. bind checks four required
 * children in a fixed order, then either returns the holder or throws, naming the first absent id.
 * The fields are final, so a holder stays tied to the views it was bound to.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class StudyAndResearchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root twice.
   */
  @NonNull
  public final ConstraintLayout CLItemStudyAndResearch;

  @NonNull
  public final AppCompatImageButton IBItemStudyAndResearchPdf;

  @NonNull
  public final AppCompatTextView TVItemStudyAndResearchDate;

  @NonNull
  public final AppCompatTextView TVItemStudyAndResearchName;

  @NonNull
  public final AppCompatTextView TVItemStudyAndResearchNumber;

  private StudyAndResearchRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemStudyAndResearch,
      @NonNull AppCompatImageButton IBItemStudyAndResearchPdf,
      @NonNull AppCompatTextView TVItemStudyAndResearchDate,
      @NonNull AppCompatTextView TVItemStudyAndResearchName,
      @NonNull AppCompatTextView TVItemStudyAndResearchNumber) {
    this.rootView = rootView;
    this.CLItemStudyAndResearch = CLItemStudyAndResearch;
    this.IBItemStudyAndResearchPdf = IBItemStudyAndResearchPdf;
    this.TVItemStudyAndResearchDate = TVItemStudyAndResearchDate;
    this.TVItemStudyAndResearchName = TVItemStudyAndResearchName;
    this.TVItemStudyAndResearchNumber = TVItemStudyAndResearchNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row is neither attached nor given LayoutParams from a container.
   */
  @NonNull
  public static StudyAndResearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyAndResearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the row root that bind expects, even when
    // a parent is supplied for LayoutParams.
    View root = inflater.inflate(R.layout.study_and_research_row, parent, false);
    // When this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyAndResearchRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      ConstraintLayout CLItemStudyAndResearch = (ConstraintLayout) rootView;

      // The ids are checked in this order: image button, date, name, number. The first null result
      // decides which id the exception reports.
      id = R.id.IB_Item_Study_And_Research_Pdf;
      // The generic lookup's result is cast to the declared type on assignment, so a view of
      // another class with this id throws ClassCastException here instead of taking the missing-id
      // path.
      AppCompatImageButton IBItemStudyAndResearchPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemStudyAndResearchPdf == null) {
        break missingId;
      }

      id = R.id.TV_Item_Study_And_Research_Date;
      AppCompatTextView TVItemStudyAndResearchDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemStudyAndResearchDate == null) {
        break missingId;
      }

      id = R.id.TV_Item_Study_And_Research_Name;
      AppCompatTextView TVItemStudyAndResearchName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemStudyAndResearchName == null) {
        break missingId;
      }

      id = R.id.TV_Item_Study_And_Research_Number;
      AppCompatTextView TVItemStudyAndResearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (TVItemStudyAndResearchNumber == null) {
        break missingId;
      }

      return new StudyAndResearchRowBinding((ConstraintLayout) rootView, CLItemStudyAndResearch,
          IBItemStudyAndResearchPdf, TVItemStudyAndResearchDate, TVItemStudyAndResearchName,
          TVItemStudyAndResearchNumber);
    }
    // Example: if TV_Item_Study_And_Research_Name is absent, the button and date lookups succeed,
    // id holds the name id at the break, the message names it, and the number id is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
