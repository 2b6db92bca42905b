/*
 * Gives typed access to the information_row layout: an image view and a text view inside a
 * ConstraintLayout root. Each inflate overload passes the inflated root to bind. bind looks up the
 * image view and then the text view, and returns a binding only if both exist. Otherwise it
 * throws, naming the first id it could not find.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class InformationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself rather than by id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout CLItemInformation;

  @NonNull
  public final AppCompatImageView IVItemInformationImage;

  @NonNull
  public final AppCompatTextView TVItemInformationName;

  private InformationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemInformation,
      @NonNull AppCompatImageView IVItemInformationImage,
      @NonNull AppCompatTextView TVItemInformationName) {
    this.rootView = rootView;
    this.CLItemInformation = CLItemInformation;
    this.IVItemInformationImage = IVItemInformationImage;
    this.TVItemInformationName = TVItemInformationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against; the
    // caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the row root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.information_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the break.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      ConstraintLayout CLItemInformation = (ConstraintLayout) rootView;

      // The image view is checked first. If both views are missing, the reported id is
      // R.id.IV_Item_Information_Image.
      id = R.id.IV_Item_Information_Image;
      AppCompatImageView IVItemInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (IVItemInformationImage == null) {
        break missingId;
      }

      // Reaching this lookup means the image view was found, so a failure here reports
      // R.id.TV_Item_Information_Name.
      id = R.id.TV_Item_Information_Name;
      AppCompatTextView TVItemInformationName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemInformationName == null) {
        break missingId;
      }

      return new InformationRowBinding((ConstraintLayout) rootView, CLItemInformation,
          IVItemInformationImage, TVItemInformationName);
    }
    // id still holds whichever lookup failed last before the break, and getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
