/*
 * Gives typed access to the home_information_row layout, which holds a single text view inside a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind checks that
 * the text view exists and throws, naming the id, if it does not.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class HomeInformationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this from the root view itself, so it always refers to the same layout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout CLItemHomeInformation;

  @NonNull
  public final AppCompatTextView TVItemHomeInformationName;

  private HomeInformationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemHomeInformation,
      @NonNull AppCompatTextView TVItemHomeInformationName) {
    this.rootView = rootView;
    this.CLItemHomeInformation = CLItemHomeInformation;
    this.TVItemHomeInformationName = TVItemHomeInformationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching happens on the next
    // line, so root stays the row view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_information_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInformationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the break.
    int id;
    // There is only one lookup, so if this block is left early, id always holds
    // R.id.TV_Item_Home_Information_Name.
    missingId: {
      ConstraintLayout CLItemHomeInformation = (ConstraintLayout) rootView;

      id = R.id.TV_Item_Home_Information_Name;
      AppCompatTextView TVItemHomeInformationName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemHomeInformationName == null) {
        break missingId;
      }

      return new HomeInformationRowBinding((ConstraintLayout) rootView, CLItemHomeInformation,
          TVItemHomeInformationName);
    }
    // getResourceName turns the integer id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
