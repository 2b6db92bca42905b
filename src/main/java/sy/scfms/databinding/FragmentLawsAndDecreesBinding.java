/*
 * Binds the fragment_laws_and_decrees layout: two constraint layouts, a RecyclerView, a platform
 * ScrollView and a title text view. The root frame layout serves as both rootView and
 * FLLawsAndDecrees. inflate creates the view tree and always ends in bind, which finds each child
 * by id. bind constructs the binding only when all five exist; otherwise a NullPointerException
 * names the first missing id.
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

public final class FragmentLawsAndDecreesBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLLawsAndDecrees;

    @NonNull
    public final ConstraintLayout CLLawsAndDecreesContent;

    @NonNull
    public final CircularRevealFrameLayout FLLawsAndDecrees;

    @NonNull
    public final RecyclerView RVLawsAndDecrees;

    /**
     * Typed as android.widget.ScrollView. If the view with this id has an unrelated type, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ScrollView SVLawsAndDecrees;

    @NonNull
    public final AppCompatTextView TVLawsAndDecreesTitle;

    private FragmentLawsAndDecreesBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLLawsAndDecrees, @NonNull ConstraintLayout CLLawsAndDecreesContent, @NonNull CircularRevealFrameLayout FLLawsAndDecrees, @NonNull RecyclerView RVLawsAndDecrees, @NonNull ScrollView SVLawsAndDecrees, @NonNull AppCompatTextView TVLawsAndDecreesTitle) {
        this.rootView = rootView;
        this.CLLawsAndDecrees = CLLawsAndDecrees;
        this.CLLawsAndDecreesContent = CLLawsAndDecreesContent;
        this.FLLawsAndDecrees = FLLawsAndDecrees;
        this.RVLawsAndDecrees = RVLawsAndDecrees;
        this.SVLawsAndDecrees = SVLawsAndDecrees;
        this.TVLawsAndDecreesTitle = TVLawsAndDecreesTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLawsAndDecreesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the returned root is not yet
        // in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLawsAndDecreesBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Does not let the inflater attach the view. With attachToRoot true it would return the
        // parent, and bind would then cast the parent and search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_laws_and_decrees, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLawsAndDecreesBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The lookup order is CL, CL content, RV, SV, TV. The first null exits this block and the
        // rest are skipped.
        missingId: {
            id = R.id.CL_Laws_And_Decrees;
            ConstraintLayout CLLawsAndDecrees = ViewBindings.findChildViewById(rootView, id);
            if (CLLawsAndDecrees == null) {
                break missingId;
            }

            id = R.id.CL_Laws_And_Decrees_Content;
            ConstraintLayout CLLawsAndDecreesContent = ViewBindings.findChildViewById(rootView, id);
            if (CLLawsAndDecreesContent == null) {
                break missingId;
            }

            // The root is not looked up because it is itself the frame layout; a root of another
            // type throws ClassCastException.
            CircularRevealFrameLayout FLLawsAndDecrees = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Laws_And_Decrees;
            RecyclerView RVLawsAndDecrees = ViewBindings.findChildViewById(rootView, id);
            if (RVLawsAndDecrees == null) {
                break missingId;
            }

            id = R.id.SV_Laws_And_Decrees;
            ScrollView SVLawsAndDecrees = ViewBindings.findChildViewById(rootView, id);
            if (SVLawsAndDecrees == null) {
                break missingId;
            }

            id = R.id.TV_Laws_And_Decrees_Title;
            AppCompatTextView TVLawsAndDecreesTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVLawsAndDecreesTitle == null) {
                break missingId;
            }

            return new FragmentLawsAndDecreesBinding((CircularRevealFrameLayout) rootView, CLLawsAndDecrees,
                    CLLawsAndDecreesContent, FLLawsAndDecrees, RVLawsAndDecrees, SVLawsAndDecrees,
                    TVLawsAndDecreesTitle);
        }
        // For example, with SV_Laws_And_Decrees absent, id holds R.id.SV_Laws_And_Decrees and the
        // message ends with that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
