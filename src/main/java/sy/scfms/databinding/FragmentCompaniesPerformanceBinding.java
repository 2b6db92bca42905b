/*
 * Gives typed access to the views of the fragment_companies_performance layout: a container, a tab
 * row, a title text and a pager, plus the root frame. Both inflate overloads build the tree and
 * pass its root to bind. bind looks up each required child by id and stops at the first one
 * absent; otherwise it hands all of them to the private constructor. The root must be a
 * CircularRevealFrameLayout; getRoot returns it and the FL field holds that same object.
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
import com.google.android.material.tabs.TabLayout;

import sy.scfms.R;

public final class FragmentCompaniesPerformanceBinding implements ViewBinding {

    /**
     * Same object as FLCOMPANIESPERFORMANCE, because bind fills both from the one root view it
     * receives.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLCompaniesPerformance;

    @NonNull
    public final CircularRevealFrameLayout FLCOMPANIESPERFORMANCE;

    @NonNull
    public final TabLayout TLCompaniesPerformance;

    @NonNull
    public final AppCompatTextView TVCompaniesPerformanceTitle;

    @NonNull
    public final ViewPager2 VPCompaniesPerformance;

    private FragmentCompaniesPerformanceBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLCompaniesPerformance,
            @NonNull CircularRevealFrameLayout FLCOMPANIESPERFORMANCE,
            @NonNull TabLayout TLCompaniesPerformance,
            @NonNull AppCompatTextView TVCompaniesPerformanceTitle,
            @NonNull ViewPager2 VPCompaniesPerformance
    ) {
        this.rootView = rootView;
        this.CLCompaniesPerformance = CLCompaniesPerformance;
        this.FLCOMPANIESPERFORMANCE = FLCOMPANIESPERFORMANCE;
        this.TLCompaniesPerformance = TLCompaniesPerformance;
        this.TVCompaniesPerformanceTitle = TVCompaniesPerformanceTitle;
        this.VPCompaniesPerformance = VPCompaniesPerformance;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompaniesPerformanceBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // A null parent means the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompaniesPerformanceBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent goes in only so the inflater can create layout params for the root. Attaching
        // is left false here so the call returns the layout's own root, which bind expects, rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_companies_performance, parent, false);
        if (attachToParent) {
            // When attachToParent is true a non-null parent is required, since it is used directly
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompaniesPerformanceBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // Every lookup writes its id before searching, so breaking out of this block leaves id on
        // the first view not found, and the code after the block reports that one.
        missingId:
        {
            id = R.id.CL_Companies_Performance;
            ConstraintLayout CLCompaniesPerformance = ViewBindings.findChildViewById(rootView, id);
            if (CLCompaniesPerformance == null) {
                break missingId;
            }

            // Taken from the root instead of looked up, because findChildViewById searches the
            // root's descendants and not the root itself; a root of another type throws
            // ClassCastException.
            CircularRevealFrameLayout FLCOMPANIESPERFORMANCE = (CircularRevealFrameLayout) rootView;

            id = R.id.TL_Companies_Performance;
            TabLayout TLCompaniesPerformance = ViewBindings.findChildViewById(rootView, id);
            if (TLCompaniesPerformance == null) {
                break missingId;
            }

            id = R.id.TV_Companies_Performance_Title;
            AppCompatTextView TVCompaniesPerformanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVCompaniesPerformanceTitle == null) {
                break missingId;
            }

            id = R.id.VP_Companies_Performance;
            ViewPager2 VPCompaniesPerformance = ViewBindings.findChildViewById(rootView, id);
            if (VPCompaniesPerformance == null) {
                break missingId;
            }

            return new FragmentCompaniesPerformanceBinding(
                    (CircularRevealFrameLayout) rootView,
                    CLCompaniesPerformance,
                    FLCOMPANIESPERFORMANCE,
                    TLCompaniesPerformance,
                    TVCompaniesPerformanceTitle,
                    VPCompaniesPerformance
            );
        }

        // getResourceName gives the package:type/entry form, so a missing tab row yields a name
        // ending in id/TL_Companies_Performance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
