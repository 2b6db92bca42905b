/*
 * Holds typed references to the views of the fragment_awareness_prospectus layout. A tree made by
 * inflate, or one passed in directly, goes to bind. bind resolves five child ids in order and uses
 * the root as the frame-layout field. If any id is missing it throws a NullPointerException with
 * that id's resource name; otherwise it returns one immutable holder. getRoot and
 * FLAwarenessProspectus return the same object.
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

public final class FragmentAwarenessProspectusBinding implements ViewBinding {
    /**
     * Private root behind getRoot; bind sets it to the same view as FLAwarenessProspectus.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLAwarenessProspectus;

    @NonNull
    public final ConstraintLayout CLAwarenessProspectusContent;

    /**
     * Comes from the root view by cast, not from an id lookup.
     */
    @NonNull
    public final CircularRevealFrameLayout FLAwarenessProspectus;

    /**
     * List inside the layout; no adapter or layout manager is set by this class, so the caller
     * must attach both.
     */
    @NonNull
    public final RecyclerView RVAwarenessProspectus;

    /**
     * Held as a plain android.widget.ScrollView, so it offers only the ScrollView API.
     */
    @NonNull
    public final ScrollView SVAwarenessProspectus;

    @NonNull
    public final AppCompatTextView TVAwarenessProspectusTitle;

    private FragmentAwarenessProspectusBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLAwarenessProspectus,
            @NonNull ConstraintLayout CLAwarenessProspectusContent,
            @NonNull CircularRevealFrameLayout FLAwarenessProspectus,
            @NonNull RecyclerView RVAwarenessProspectus,
            @NonNull ScrollView SVAwarenessProspectus,
            @NonNull AppCompatTextView TVAwarenessProspectusTitle) {
        this.rootView = rootView;
        this.CLAwarenessProspectus = CLAwarenessProspectus;
        this.CLAwarenessProspectusContent = CLAwarenessProspectusContent;
        this.FLAwarenessProspectus = FLAwarenessProspectus;
        this.RVAwarenessProspectus = RVAwarenessProspectus;
        this.SVAwarenessProspectus = SVAwarenessProspectus;
        this.TVAwarenessProspectusTitle = TVAwarenessProspectusTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAwarenessProspectusBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false): detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAwarenessProspectusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, with attachToRoot false, so the returned view is
        // the layout root that bind expects. Attaching is done manually below, and a null parent
        // with attachToParent true throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_awareness_prospectus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAwarenessProspectusBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so its last value survives a break and can be reported.
        int id;
        missingId: {
            // First of five checks, run in this order: CL_Awareness_Prospectus,
            // CL_Awareness_Prospectus_Content, RV_Awareness_Prospectus, SV_Awareness_Prospectus,
            // TV_Awareness_Prospectus_Title. If CL_Awareness_Prospectus_Content is the only absent
            // view, it is the one named.
            id = R.id.CL_Awareness_Prospectus;
            ConstraintLayout CLAwarenessProspectus = ViewBindings.findChildViewById(rootView, id);
            if (CLAwarenessProspectus == null) {
                break missingId;
            }

            id = R.id.CL_Awareness_Prospectus_Content;
            ConstraintLayout CLAwarenessProspectusContent = ViewBindings.findChildViewById(rootView, id);
            if (CLAwarenessProspectusContent == null) {
                break missingId;
            }

            // Cast from the root; throws ClassCastException if the layout root is another type,
            // before any later lookup runs.
            CircularRevealFrameLayout FLAwarenessProspectus = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Awareness_Prospectus;
            RecyclerView RVAwarenessProspectus = ViewBindings.findChildViewById(rootView, id);
            if (RVAwarenessProspectus == null) {
                break missingId;
            }

            id = R.id.SV_Awareness_Prospectus;
            // Found among rootView's descendants; a missing id gives null, caught by the check
            // below.
            ScrollView SVAwarenessProspectus = ViewBindings.findChildViewById(rootView, id);
            if (SVAwarenessProspectus == null) {
                break missingId;
            }

            id = R.id.TV_Awareness_Prospectus_Title;
            AppCompatTextView TVAwarenessProspectusTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVAwarenessProspectusTitle == null) {
                break missingId;
            }

            return new FragmentAwarenessProspectusBinding((CircularRevealFrameLayout) rootView,
                    CLAwarenessProspectus, CLAwarenessProspectusContent,
                    FLAwarenessProspectus,
                    RVAwarenessProspectus, SVAwarenessProspectus, TVAwarenessProspectusTitle);
        }
        // Runs only when a lookup failed; the numeric id becomes a package:id/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
