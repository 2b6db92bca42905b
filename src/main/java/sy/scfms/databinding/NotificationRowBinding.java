/*
 * Wraps the notification_row layout: inflate builds the view tree and passes it to bind, which
 * casts the root to ConstraintLayout and then requires three AppCompatTextView children in a fixed
 * order: TV_Item_Notification_Date, then TV_Item_Notification_Description, then
 * TV_Item_Notification_Title. The returned holder keeps the root under two fields, rootView and
 * CLItemNotification, that refer to one object.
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

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLItemNotification;

  @NonNull
  public final AppCompatTextView TVItemNotificationDate;

  @NonNull
  public final AppCompatTextView TVItemNotificationDescription;

  @NonNull
  public final AppCompatTextView TVItemNotificationTitle;

  private NotificationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLItemNotification,
      @NonNull AppCompatTextView TVItemNotificationDate,
      @NonNull AppCompatTextView TVItemNotificationDescription,
      @NonNull AppCompatTextView TVItemNotificationTitle) {
    this.rootView = rootView;
    this.CLItemNotification = CLItemNotification;
    this.TVItemNotificationDate = TVItemNotificationDate;
    this.TVItemNotificationDescription = TVItemNotificationDescription;
    this.TVItemNotificationTitle = TVItemNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast precedes the lookups, so a root of another type throws ClassCastException before
      // any child is checked.
      ConstraintLayout CLItemNotification = (ConstraintLayout) rootView;

      id = R.id.TV_Item_Notification_Date;
      AppCompatTextView TVItemNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (TVItemNotificationDate == null) {
        break missingId;
      }

      // If the date view was found but this one is not, the break leaves id at
      // TV_Item_Notification_Description and the exception names that view.
      id = R.id.TV_Item_Notification_Description;
      AppCompatTextView TVItemNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (TVItemNotificationDescription == null) {
        break missingId;
      }

      id = R.id.TV_Item_Notification_Title;
      AppCompatTextView TVItemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVItemNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the constructor just copies the references.
      return new NotificationRowBinding((ConstraintLayout) rootView, CLItemNotification,
          TVItemNotificationDate, TVItemNotificationDescription, TVItemNotificationTitle);
    }
    // Converts the last assigned ID into its resource name so the NullPointerException message
    // points at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
