/*
 * Binds the fragment_objectives layout, which has a title, a WebView and a ConstraintLayout under
 * a CircularRevealFrameLayout root. inflate creates the tree and calls bind. bind finds each child
 * by id and stops at the first one missing, reporting its name in an exception. The root is
 * exposed both through getRoot and as FLObjectives.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentObjectivesBinding implements ViewBinding {
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLObjectives;

    @NonNull
    public final CircularRevealFrameLayout FLObjectives;

    @NonNull
    public final AppCompatTextView TVObjectivesTitle;

    /**
     * Referenced directly; what it loads and how it is configured are up to the caller.
     */
    @NonNull
    public final WebView WVObjectives;

    private FragmentObjectivesBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLObjectives, @NonNull CircularRevealFrameLayout FLObjectives,
            @NonNull AppCompatTextView TVObjectivesTitle, @NonNull WebView WVObjectives) {
        this.rootView = rootView;
        this.CLObjectives = CLObjectives;
        this.FLObjectives = FLObjectives;
        this.TVObjectivesTitle = TVObjectivesTitle;
        this.WVObjectives = WVObjectives;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentObjectivesBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree built without a parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentObjectivesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is this layout's root, which bind then
        // casts. A non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_objectives, parent, false);
        if (attachToParent) {
            // Null parent with attachToParent true is not allowed; the call would fail here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentObjectivesBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_Objectives;
            // A null result means the id is absent from the tree under rootView, and the block is
            // abandoned with id recording CL_Objectives.
            ConstraintLayout CLObjectives = ViewBindings.findChildViewById(rootView, id);
            if (CLObjectives == null) {
                break missingId;
            }

            // The root needs no lookup, only a cast; the wrong root type throws ClassCastException
            // rather than the missing-view error.
            CircularRevealFrameLayout FLObjectives = (CircularRevealFrameLayout) rootView;

            id = R.id.TV_Objectives_Title;
            AppCompatTextView TVObjectivesTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVObjectivesTitle == null) {
                break missingId;
            }

            id = R.id.WV_Objectives;
            WebView WVObjectives = ViewBindings.findChildViewById(rootView, id);
            if (WVObjectives == null) {
                break missingId;
            }

            return new FragmentObjectivesBinding((CircularRevealFrameLayout) rootView, CLObjectives,
                    FLObjectives, TVObjectivesTitle, WVObjectives);
        }
        // Runs only via a break, so id is always the id of a lookup that returned null. With three
        // lookups, the message names one of CL_Objectives, TV_Objectives_Title or WV_Objectives.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
