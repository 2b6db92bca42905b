/*
 * Gives typed access to the fragment_jobs layout: a constraint layout, a title text view and a
 * WebView, plus the root frame. inflate builds the tree and calls bind, which looks each child up
 * by id. bind throws a NullPointerException naming the first absent child. FLJobs is the root
 * itself, cast rather than found.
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

public final class FragmentJobsBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLJobs;

    @NonNull
    public final CircularRevealFrameLayout FLJobs;

    @NonNull
    public final AppCompatTextView TVJobsTitle;

    @NonNull
    public final WebView WVJobs;

    /**
     * Private, so bind is the only way to get an instance, and the five references always come
     * from one view tree.
     */
    private FragmentJobsBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLJobs, @NonNull CircularRevealFrameLayout FLJobs, @NonNull AppCompatTextView TVJobsTitle, @NonNull WebView WVJobs) {
        this.rootView = rootView;
        this.CLJobs = CLJobs;
        this.FLJobs = FLJobs;
        this.TVJobsTitle = TVJobsTitle;
        this.WVJobs = WVJobs;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached, and the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.fragment_jobs, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJobsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookup order is CL_Jobs, TV_Jobs_Title, WV_Jobs. If two are missing, only the first in
        // that order is reported.
        missingId: {
            id = R.id.CL_Jobs;
            ConstraintLayout CLJobs = ViewBindings.findChildViewById(rootView, id);
            if (CLJobs == null) {
                break missingId;
            }

            CircularRevealFrameLayout FLJobs = (CircularRevealFrameLayout) rootView;

            id = R.id.TV_Jobs_Title;
            AppCompatTextView TVJobsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVJobsTitle == null) {
                break missingId;
            }

            id = R.id.WV_Jobs;
            WebView WVJobs = ViewBindings.findChildViewById(rootView, id);
            if (WVJobs == null) {
                break missingId;
            }

            return new FragmentJobsBinding((CircularRevealFrameLayout) rootView, CLJobs, FLJobs,
                    TVJobsTitle, WVJobs);
        }
        // Resolves the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
