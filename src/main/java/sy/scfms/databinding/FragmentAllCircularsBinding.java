/*
 * Gives typed access to the views of the fragment_all_circulars layout, so callers can skip
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each required child by id and returns an immutable holder, or throws if any child is
 * absent. The root frame layout is stored twice: privately for getRoot and publicly as
 * FLAllCirculars.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentAllCircularsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot to satisfy ViewBinding; when built by bind it is the same
     * object as FLAllCirculars.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLCirculars;

    @NonNull
    public final CircularRevealFrameLayout FLAllCirculars;

    @NonNull
    public final com.google.android.material.tabs.TabLayout TLAllCirculars;

    @NonNull
    public final AppCompatTextView TVAllCircularsTitle;

    /**
     * Pager shown alongside the tab strip TLAllCirculars; nothing in this class links the tabs to
     * the pages, so the caller must do that.
     */
    @NonNull
    public final ViewPager2 VPAllCirculars;

    private FragmentAllCircularsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLCirculars, @NonNull CircularRevealFrameLayout FLAllCirculars,
            @NonNull com.google.android.material.tabs.TabLayout TLAllCirculars,
            @NonNull AppCompatTextView TVAllCircularsTitle, @NonNull ViewPager2 VPAllCirculars) {
        this.rootView = rootView;
        this.CLCirculars = CLCirculars;
        this.FLAllCirculars = FLAllCirculars;
        this.TLAllCirculars = TLAllCirculars;
        this.TVAllCircularsTitle = TVAllCircularsTitle;
        this.VPAllCirculars = VPAllCirculars;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllCircularsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllCircularsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, while
        // attachToRoot stays false. The view returned is therefore the layout root, and attaching
        // happens by hand below. Passing attachToParent as true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_all_circulars, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllCircularsBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it holds the id that was not found.
        // Lookups run in a fixed order, so only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.CL_Circulars;
            ConstraintLayout CLCirculars = ViewBindings.findChildViewById(rootView, id);
            if (CLCirculars == null) {
                break missingId;
            }

            // The root itself fills this field without a lookup; the cast throws
            // ClassCastException if the layout root is some other view type.
            CircularRevealFrameLayout FLAllCirculars = (CircularRevealFrameLayout) rootView;

            id = R.id.TL_All_Circulars;
            com.google.android.material.tabs.TabLayout TLAllCirculars = ViewBindings.findChildViewById(rootView, id);
            if (TLAllCirculars == null) {
                break missingId;
            }

            id = R.id.TV_All_Circulars_Title;
            AppCompatTextView TVAllCircularsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVAllCircularsTitle == null) {
                break missingId;
            }

            id = R.id.VP_All_Circulars;
            ViewPager2 VPAllCirculars = ViewBindings.findChildViewById(rootView, id);
            if (VPAllCirculars == null) {
                break missingId;
            }

            return new FragmentAllCircularsBinding((CircularRevealFrameLayout) rootView, CLCirculars, FLAllCirculars,
                    TLAllCirculars, TVAllCircularsTitle, VPAllCirculars);
        }
        // Reached only through a break. The numeric id is turned into its resource name, of the
        // form package:id/entry, so the message names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
