/*
 * Gives typed access to the fragment_news layout, whose children include a Spinner and a
 * NestedScrollView besides a RecyclerView and two ConstraintLayouts. inflate produces the tree and
 * delegates to bind, the one place where children are resolved. bind checks the ids in a set order
 * and constructs the binding only if every one is found; otherwise it throws with the resource
 * name of the first one missing. The root view doubles as the FLNews field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentNewsBinding implements ViewBinding {
    @NonNull
    private final CircularRevealFrameLayout rootView;

    /**
     * Every public field is final and set once by the private constructor, so a binding instance
     * always refers to the same views it was built with.
     */
    @NonNull
    public final ConstraintLayout CLNews;

    @NonNull
    public final ConstraintLayout CLNewsContent;

    @NonNull
    public final CircularRevealFrameLayout FLNews;

    @NonNull
    public final RecyclerView RVNews;

    @NonNull
    public final Spinner SNewsYear;

    @NonNull
    public final NestedScrollView SVNews;

    private FragmentNewsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLNews, @NonNull ConstraintLayout CLNewsContent,
            @NonNull CircularRevealFrameLayout FLNews, @NonNull RecyclerView RVNews,
            @NonNull Spinner SNewsYear, @NonNull NestedScrollView SVNews) {
        this.rootView = rootView;
        this.CLNews = CLNews;
        this.CLNewsContent = CLNewsContent;
        this.FLNews = FLNews;
        this.RVNews = RVNews;
        this.SNewsYear = SNewsYear;
        this.SVNews = SVNews;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; the root has no parent to generate its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params here; attaching happens below. This
        // way bind always receives the inflated root and not the parent.
        View root = inflater.inflate(R.layout.fragment_news, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so the parent must not be null in that
            // case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNewsBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_News;
            ConstraintLayout CLNews = ViewBindings.findChildViewById(rootView, id);
            if (CLNews == null) {
                break missingId;
            }

            id = R.id.CL_News_Content;
            ConstraintLayout CLNewsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLNewsContent == null) {
                break missingId;
            }

            // Casting the root is not a lookup and cannot trigger the missing-id path; a root of
            // another type fails here with ClassCastException instead.
            CircularRevealFrameLayout FLNews = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_News;
            RecyclerView RVNews = ViewBindings.findChildViewById(rootView, id);
            if (RVNews == null) {
                break missingId;
            }

            id = R.id.S_News_Year;
            // A Spinner is required like the other children; its absence aborts the bind just as a
            // missing container does.
            Spinner SNewsYear = ViewBindings.findChildViewById(rootView, id);
            if (SNewsYear == null) {
                break missingId;
            }

            id = R.id.SV_News;
            NestedScrollView SVNews = ViewBindings.findChildViewById(rootView, id);
            if (SVNews == null) {
                break missingId;
            }

            return new FragmentNewsBinding((CircularRevealFrameLayout) rootView, CLNews,
                    CLNewsContent, FLNews, RVNews, SNewsYear, SVNews);
        }
        // Converts the integer id of the first failed lookup into its readable resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
