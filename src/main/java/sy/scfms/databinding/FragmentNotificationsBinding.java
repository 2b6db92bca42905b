/*
 * Wraps the fragment_notifications layout in an object with one final field per required child
 * view. The inflate overloads inflate the layout and delegate to bind. bind resolves each child by
 * id under the root, in the order the fields are declared, apart from the root cast. When a lookup
 * returns null, control leaves the labeled block with id still set to the failing id, and the
 * method throws. The root, a CircularRevealFrameLayout, is both what getRoot returns and the
 * FLNotifications field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentNotificationsBinding implements ViewBinding {
    @NonNull
    private final CircularRevealFrameLayout rootView;

    /**
     * The public fields are meant for direct reads; no setter exists, and each is guaranteed
     * non-null once a binding is constructed.
     */
    @NonNull
    public final ConstraintLayout CLNotifications;

    @NonNull
    public final ConstraintLayout CLNotificationsContent;

    @NonNull
    public final CircularRevealFrameLayout FLNotifications;

    @NonNull
    public final RecyclerView RVNotifications;

    @NonNull
    public final ScrollView SVNotifications;

    @NonNull
    public final AppCompatTextView TVNotificationsTitle;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private FragmentNotificationsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLNotifications,
            @NonNull ConstraintLayout CLNotificationsContent,
            @NonNull CircularRevealFrameLayout FLNotifications,
            @NonNull RecyclerView RVNotifications, @NonNull ScrollView SVNotifications,
            @NonNull AppCompatTextView TVNotificationsTitle) {
        this.rootView = rootView;
        this.CLNotifications = CLNotifications;
        this.CLNotificationsContent = CLNotificationsContent;
        this.FLNotifications = FLNotifications;
        this.RVNotifications = RVNotifications;
        this.SVNotifications = SVNotifications;
        this.TVNotificationsTitle = TVNotificationsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching; the caller places the
        // returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when the caller wants attachment, because inflate
        // would then return the parent instead of the new root; the addView below performs the
        // attachment.
        View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_Notifications;
            // Lookups cover all descendants of rootView, not only direct children, so a view
            // nested inside CL_Notifications is still found.
            ConstraintLayout CLNotifications = ViewBindings.findChildViewById(rootView, id);
            if (CLNotifications == null) {
                break missingId;
            }

            id = R.id.CL_Notifications_Content;
            ConstraintLayout CLNotificationsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLNotificationsContent == null) {
                break missingId;
            }

            // No null check is needed here because rootView is non-null by contract. A root that
            // is not a CircularRevealFrameLayout throws ClassCastException at this point.
            CircularRevealFrameLayout FLNotifications = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Notifications;
            RecyclerView RVNotifications = ViewBindings.findChildViewById(rootView, id);
            if (RVNotifications == null) {
                break missingId;
            }

            id = R.id.SV_Notifications;
            ScrollView SVNotifications = ViewBindings.findChildViewById(rootView, id);
            if (SVNotifications == null) {
                break missingId;
            }

            id = R.id.TV_Notifications_Title;
            AppCompatTextView TVNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVNotificationsTitle == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, so every field of the new binding is
            // non-null.
            return new FragmentNotificationsBinding((CircularRevealFrameLayout) rootView,
                    CLNotifications, CLNotificationsContent, FLNotifications, RVNotifications,
                    SVNotifications, TVNotificationsTitle);
        }
        // For example, if TV_Notifications_Title is the only missing view, the four earlier
        // lookups pass, id ends as that title's id, and the message carries its full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
