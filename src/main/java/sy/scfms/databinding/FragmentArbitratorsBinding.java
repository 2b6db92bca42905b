/*
 * Wraps the views of the fragment_arbitrators layout in final, typed fields. Callers either
 * inflate a new tree or pass an existing one to bind. bind looks up six children by id in a set
 * order and reuses the root as the frame-layout field. It either returns the complete holder or
 * throws a NullPointerException naming the first id it could not find. The instance holds no other
 * state.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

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

public final class FragmentArbitratorsBinding implements ViewBinding {
    /**
     * What getRoot returns; bind stores the same frame layout in FLArbitrators.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLArbitrators;

    @NonNull
    public final ConstraintLayout CLArbitratorsContent;

    /**
     * Set from the root view itself, not found by id.
     */
    @NonNull
    public final CircularRevealFrameLayout FLArbitrators;

    @NonNull
    public final RecyclerView RVArbitrators;

    /**
     * Spinner stored as android.widget.Spinner; this class gives it no adapter or listener, so
     * entries and selection handling come from the caller.
     */
    @NonNull
    public final Spinner SArbitratorsYear;

    /**
     * A NestedScrollView held as that type. It sits in the same tree as RVArbitrators, and how the
     * two scroll together is left to the caller.
     */
    @NonNull
    public final NestedScrollView SVArbitrators;

    @NonNull
    public final AppCompatTextView TVArbitratorsTitle;

    /**
     * Only bind calls this, and only after every child reference has been checked non-null.
     */
    private FragmentArbitratorsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLArbitrators,
            @NonNull ConstraintLayout CLArbitratorsContent,
            @NonNull CircularRevealFrameLayout FLArbitrators,
            @NonNull RecyclerView RVArbitrators,
            @NonNull Spinner SArbitratorsYear,
            @NonNull NestedScrollView SVArbitrators,
            @NonNull AppCompatTextView TVArbitratorsTitle) {
        this.rootView = rootView;
        this.CLArbitrators = CLArbitrators;
        this.CLArbitratorsContent = CLArbitratorsContent;
        this.FLArbitrators = FLArbitrators;
        this.RVArbitrators = RVArbitrators;
        this.SArbitratorsYear = SArbitratorsYear;
        this.SVArbitrators = SVArbitrators;
        this.TVArbitratorsTitle = TVArbitratorsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentArbitratorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentArbitratorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. That way the returned
        // view is always the layout root, which bind requires to be the frame layout. A null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_arbitrators, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentArbitratorsBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved so the code after the block can report it.
        int id;
        missingId: {
            // Lookups run in this order: CL_Arbitrators, CL_Arbitrators_Content, RV_Arbitrators,
            // S_Arbitrators_Year, SV_Arbitrators, TV_Arbitrators_Title. The first null ends the
            // search.
            id = R.id.CL_Arbitrators;
            ConstraintLayout CLArbitrators = ViewBindings.findChildViewById(rootView, id);
            if (CLArbitrators == null) {
                break missingId;
            }

            id = R.id.CL_Arbitrators_Content;
            ConstraintLayout CLArbitratorsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLArbitratorsContent == null) {
                break missingId;
            }

            // No id lookup; the cast throws ClassCastException if the root is a different view
            // type.
            CircularRevealFrameLayout FLArbitrators = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Arbitrators;
            RecyclerView RVArbitrators = ViewBindings.findChildViewById(rootView, id);
            if (RVArbitrators == null) {
                break missingId;
            }

            id = R.id.S_Arbitrators_Year;
            // Found among the descendants of rootView; a missing id yields null, which the check
            // below turns into the exception.
            Spinner SArbitratorsYear = ViewBindings.findChildViewById(rootView, id);
            if (SArbitratorsYear == null) {
                break missingId;
            }

            id = R.id.SV_Arbitrators;
            NestedScrollView SVArbitrators = ViewBindings.findChildViewById(rootView, id);
            if (SVArbitrators == null) {
                break missingId;
            }

            id = R.id.TV_Arbitrators_Title;
            AppCompatTextView TVArbitratorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVArbitratorsTitle == null) {
                break missingId;
            }

            return new FragmentArbitratorsBinding((CircularRevealFrameLayout) rootView, CLArbitrators,
                    CLArbitratorsContent, FLArbitrators,
                    RVArbitrators, SArbitratorsYear, SVArbitrators, TVArbitratorsTitle);
        }
        // Turns the integer id into a readable resource name of the form package:id/entry for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
