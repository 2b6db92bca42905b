/*
 * Exposes the views of the fragment_joint_stock_announcements layout as final fields, including a
 * NestedScrollView, a RecyclerView and a title text view. inflate produces the tree and passes its
 * root to bind. bind finds the five children by id in a fixed order and casts the root to
 * CircularRevealFrameLayout, which fills both rootView and FLJointStockAnnouncements. A missing
 * child stops binding with a NullPointerException that names it, so a returned instance always has
 * every field set.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentJointStockAnnouncementsBinding implements ViewBinding {

    /**
     * Returned by getRoot, and the same reference as FLJointStockAnnouncements.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLJointStockAnnouncements;

    @NonNull
    public final ConstraintLayout CLJointStockAnnouncementsContent;

    @NonNull
    public final CircularRevealFrameLayout FLJointStockAnnouncements;

    @NonNull
    public final NestedScrollView NSVJointStockAnnouncements;

    @NonNull
    public final RecyclerView RVJointStockAnnouncements;

    @NonNull
    public final AppCompatTextView TVJointStockAnnouncementsTitle;

    private FragmentJointStockAnnouncementsBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLJointStockAnnouncements, @NonNull ConstraintLayout CLJointStockAnnouncementsContent, @NonNull CircularRevealFrameLayout FLJointStockAnnouncements, @NonNull NestedScrollView NSVJointStockAnnouncements, @NonNull RecyclerView RVJointStockAnnouncements, @NonNull AppCompatTextView TVJointStockAnnouncementsTitle) {
        this.rootView = rootView;
        this.CLJointStockAnnouncements = CLJointStockAnnouncements;
        this.CLJointStockAnnouncementsContent = CLJointStockAnnouncementsContent;
        this.FLJointStockAnnouncements = FLJointStockAnnouncements;
        this.NSVJointStockAnnouncements = NSVJointStockAnnouncements;
        this.RVJointStockAnnouncements = RVJointStockAnnouncements;
        this.TVJointStockAnnouncementsTitle = TVJointStockAnnouncementsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJointStockAnnouncementsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching; the caller adds getRoot() to a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJointStockAnnouncementsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // while still returning the layout root, not the parent.
        View root = inflater.inflate(R.layout.fragment_joint_stock_announcements, parent, false);
        // Callers passing true must also pass a parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJointStockAnnouncementsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Five lookups and one cast. For example, if only RV_Joint_Stock_Announcements is absent,
        // the two CL lookups and the NSV lookup succeed. The RV lookup then returns null and
        // breaks here, and the title is never searched.
        missingId: {
            id = R.id.CL_Joint_Stock_Announcements;
            ConstraintLayout CLJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (CLJointStockAnnouncements == null) {
                break missingId;
            }

            id = R.id.CL_Joint_Stock_Announcements_Content;
            ConstraintLayout CLJointStockAnnouncementsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLJointStockAnnouncementsContent == null) {
                break missingId;
            }

            // When the layout root is another type, this fails with ClassCastException rather than
            // the missing-view error.
            CircularRevealFrameLayout FLJointStockAnnouncements = (CircularRevealFrameLayout) rootView;

            id = R.id.NSV_Joint_Stock_Announcements;
            NestedScrollView NSVJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (NSVJointStockAnnouncements == null) {
                break missingId;
            }

            id = R.id.RV_Joint_Stock_Announcements;
            RecyclerView RVJointStockAnnouncements = ViewBindings.findChildViewById(rootView, id);
            if (RVJointStockAnnouncements == null) {
                break missingId;
            }

            id = R.id.TV_Joint_Stock_Announcements_Title;
            AppCompatTextView TVJointStockAnnouncementsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVJointStockAnnouncementsTitle == null) {
                break missingId;
            }

            // The root is cast a second time for rootView, so it is the same object as
            // FLJointStockAnnouncements.
            return new FragmentJointStockAnnouncementsBinding((CircularRevealFrameLayout) rootView,
                    CLJointStockAnnouncements, CLJointStockAnnouncementsContent,
                    FLJointStockAnnouncements, NSVJointStockAnnouncements, RVJointStockAnnouncements,
                    TVJointStockAnnouncementsTitle);
        }
        // id still holds the failed lookup's value, because every lookup assigns it before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
