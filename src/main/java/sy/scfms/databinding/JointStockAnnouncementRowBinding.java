/*
 * Gives typed access to the joint_stock_announcement_row layout: an image button and a name text
 * view inside a ConstraintLayout root. inflate builds the row and passes its root to bind. bind
 * looks up the button and then the text view, and either returns a binding with all fields set or
 * throws, naming the first id it could not find. The root view is both rootView and
 * CLItemJointStockAnnouncement.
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

public final class JointStockAnnouncementRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root instead of looking this up.
   */
  @NonNull
  public final ConstraintLayout CLItemJointStockAnnouncement;

  @NonNull
  public final AppCompatImageButton IBItemJointStockAnnouncementPdf;

  @NonNull
  public final AppCompatTextView TVItemJointStockAnnouncementName;

  private JointStockAnnouncementRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemJointStockAnnouncement,
      @NonNull AppCompatImageButton IBItemJointStockAnnouncementPdf,
      @NonNull AppCompatTextView TVItemJointStockAnnouncementName) {
    this.rootView = rootView;
    this.CLItemJointStockAnnouncement = CLItemJointStockAnnouncement;
    this.IBItemJointStockAnnouncementPdf = IBItemJointStockAnnouncementPdf;
    this.TVItemJointStockAnnouncementName = TVItemJointStockAnnouncementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JointStockAnnouncementRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root; its layout_ attributes have
    // no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JointStockAnnouncementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params, while attaching is done separately so
    // root is the row view that bind expects. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.joint_stock_announcement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JointStockAnnouncementRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after the break.
    int id;
    missingId: {
      // Throws ClassCastException if the view passed in is not a ConstraintLayout, before any
      // lookup runs.
      ConstraintLayout CLItemJointStockAnnouncement = (ConstraintLayout) rootView;

      // The button is checked first; if it is missing, the text view lookup never runs and this id
      // is the one reported.
      id = R.id.IB_Item_Joint_Stock_Announcement_Pdf;
      AppCompatImageButton IBItemJointStockAnnouncementPdf = ViewBindings.findChildViewById(rootView, id);
      if (IBItemJointStockAnnouncementPdf == null) {
        break missingId;
      }

      // A failure here means the button was found, and the name view is reported as missing.
      id = R.id.TV_Item_Joint_Stock_Announcement_Name;
      AppCompatTextView TVItemJointStockAnnouncementName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemJointStockAnnouncementName == null) {
        break missingId;
      }

      // Only reached once both lookups succeed, so none of the fields can be null.
      return new JointStockAnnouncementRowBinding((ConstraintLayout) rootView,
          CLItemJointStockAnnouncement, IBItemJointStockAnnouncementPdf,
          TVItemJointStockAnnouncementName);
    }
    // The integer id is turned into its package:id/entry name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
