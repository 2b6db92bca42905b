/*
 * Binds the fragment_navigation layout to typed references to its children so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id in a fixed order, then either builds the
 * binding or throws an error naming the first id it could not find. The root must be a
 * CircularRevealFrameLayout, and it is held twice: privately for getRoot and publicly as
 * FLNavigation.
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

public final class FragmentNavigationBinding implements ViewBinding {
    /**
     * Same object as FLNavigation; kept separately so getRoot can return it through the
     * ViewBinding interface.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLNavigation;

    @NonNull
    public final ConstraintLayout CLNavigationContent;

    @NonNull
    public final CircularRevealFrameLayout FLNavigation;

    @NonNull
    public final RecyclerView RVMenuItems;

    @NonNull
    public final ScrollView SVNavigation;

    @NonNull
    public final AppCompatTextView TVNavigationTitle;

    private FragmentNavigationBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLNavigation, @NonNull ConstraintLayout CLNavigationContent,
            @NonNull CircularRevealFrameLayout FLNavigation, @NonNull RecyclerView RVMenuItems,
            @NonNull ScrollView SVNavigation, @NonNull AppCompatTextView TVNavigationTitle) {
        this.rootView = rootView;
        this.CLNavigation = CLNavigation;
        this.CLNavigationContent = CLNavigationContent;
        this.FLNavigation = FLNavigation;
        this.RVMenuItems = RVMenuItems;
        this.SVNavigation = SVNavigation;
        this.TVNavigationTitle = TVNavigationTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to build root layout params from, and the returned root
        // is not attached anywhere, so the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root rather than the
        // parent, while a non-null parent still supplies layout params. Attaching is done by hand
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_Navigation;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id, which is the signal to break out.
            ConstraintLayout CLNavigation = ViewBindings.findChildViewById(rootView, id);
            if (CLNavigation == null) {
                break missingId;
            }

            id = R.id.CL_Navigation_Content;
            ConstraintLayout CLNavigationContent = ViewBindings.findChildViewById(rootView, id);
            if (CLNavigationContent == null) {
                break missingId;
            }

            // The cast runs only after both lookups above succeed, so a root of the wrong type
            // with a missing CL_Navigation reports the missing id rather than a
            // ClassCastException.
            CircularRevealFrameLayout FLNavigation = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_MenuItems;
            RecyclerView RVMenuItems = ViewBindings.findChildViewById(rootView, id);
            if (RVMenuItems == null) {
                break missingId;
            }

            id = R.id.SV_Navigation;
            ScrollView SVNavigation = ViewBindings.findChildViewById(rootView, id);
            if (SVNavigation == null) {
                break missingId;
            }

            id = R.id.TV_Navigation_Title;
            AppCompatTextView TVNavigationTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVNavigationTitle == null) {
                break missingId;
            }

            return new FragmentNavigationBinding((CircularRevealFrameLayout) rootView,
                    CLNavigation, CLNavigationContent, FLNavigation, RVMenuItems, SVNavigation,
                    TVNavigationTitle);
        }
        // id still holds the lookup that failed. If RV_MenuItems and SV_Navigation were both
        // absent, only RV_MenuItems is named, because it is checked first; getResourceName gives
        // its full package:id/name form rather than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
