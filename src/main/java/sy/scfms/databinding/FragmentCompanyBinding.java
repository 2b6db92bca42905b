/*
 * Binds the fragment_company layout to typed fields in the same way: inflate creates the tree,
 * bind finds the container, tab row, title text and pager under the root by id, and the
 * constructor stores them with the root. A missing child ends bind with a NullPointerException
 * naming its id. A root that is not a CircularRevealFrameLayout ends it with a ClassCastException.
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

public final class FragmentCompanyBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLCompany;

    /**
     * Holds the root itself, the same object getRoot returns.
     */
    @NonNull
    public final CircularRevealFrameLayout FLCompany;

    @NonNull
    public final TabLayout TLCompany;

    @NonNull
    public final AppCompatTextView TVCompanyTitle;

    @NonNull
    public final ViewPager2 VPCompany;

    private FragmentCompanyBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLCompany,
            @NonNull CircularRevealFrameLayout FLCompany,
            @NonNull TabLayout TLCompany,
            @NonNull AppCompatTextView TVCompanyTitle,
            @NonNull ViewPager2 VPCompany
    ) {
        this.rootView = rootView;
        this.CLCompany = CLCompany;
        this.FLCompany = FLCompany;
        this.TLCompany = TLCompany;
        this.TVCompanyTitle = TVCompanyTitle;
        this.VPCompany = VPCompany;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is kept false even when attaching, so the returned view is the layout root
        // for bind; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_company, parent, false);
        if (attachToParent) {
            // Throws NullPointerException here if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyBinding bind(
            @NonNull View rootView
    ) {
        int id;
        missingId:
        {
            // Lookups run in this order and the first missing one wins: with both CL_Company and
            // VP_Company absent, the error names CL_Company.
            id = R.id.CL_Company;
            ConstraintLayout CLCompany = ViewBindings.findChildViewById(rootView, id);
            if (CLCompany == null) {
                break missingId;
            }

            CircularRevealFrameLayout FLCompany = (CircularRevealFrameLayout) rootView;

            id = R.id.TL_Company;
            // The assignment casts the found view to TabLayout, so a view of another class under
            // this id fails with ClassCastException rather than the missing-view error.
            TabLayout TLCompany = ViewBindings.findChildViewById(rootView, id);
            if (TLCompany == null) {
                break missingId;
            }

            id = R.id.TV_Company_Title;
            AppCompatTextView TVCompanyTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVCompanyTitle == null) {
                break missingId;
            }

            id = R.id.VP_Company;
            ViewPager2 VPCompany = ViewBindings.findChildViewById(rootView, id);
            if (VPCompany == null) {
                break missingId;
            }

            return new FragmentCompanyBinding(
                    (CircularRevealFrameLayout) rootView,
                    CLCompany,
                    FLCompany,
                    TLCompany,
                    TVCompanyTitle,
                    VPCompany
            );
        }

        // Uses the last id written before the break, which is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
