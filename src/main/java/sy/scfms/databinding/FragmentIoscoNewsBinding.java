/*
 * Binds the views of the fragment_iosco_news layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes the result
 * to bind. bind looks up each required child by id and builds the instance only if all five are
 * found; otherwise it throws a NullPointerException naming the first missing id. The root must be
 * a CircularRevealFrameLayout, and it serves both as getRoot's result and as FLIOSCONews.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * The constructor is private, so instances come only from bind, and every field holds a non-null
 * view from one inflated tree.
 */
public final class FragmentIoscoNewsBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLIOSCONews;

    @NonNull
    public final ConstraintLayout CLIOSCONewsContent;

    /**
     * Holds the same object as rootView, because bind casts the root itself instead of looking it
     * up.
     */
    @NonNull
    public final CircularRevealFrameLayout FLIOSCONews;

    @NonNull
    public final RecyclerView RVIOSCONews;

    @NonNull
    public final NestedScrollView SVIOSCONews;

    @NonNull
    public final AppCompatTextView TVIOSCONewsTitle;

    private FragmentIoscoNewsBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLIOSCONews, @NonNull ConstraintLayout CLIOSCONewsContent, @NonNull CircularRevealFrameLayout FLIOSCONews, @NonNull RecyclerView RVIOSCONews, @NonNull NestedScrollView SVIOSCONews, @NonNull AppCompatTextView TVIOSCONewsTitle) {
        this.rootView = rootView;
        this.CLIOSCONews = CLIOSCONews;
        this.CLIOSCONewsContent = CLIOSCONewsContent;
        this.FLIOSCONews = FLIOSCONews;
        this.RVIOSCONews = RVIOSCONews;
        this.SVIOSCONews = SVIOSCONews;
        this.TVIOSCONewsTitle = TVIOSCONewsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIoscoNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means nothing is attached and the root gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIoscoNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params. Attaching happens below, which keeps bind receiving the layout's own root rather
        // than the parent the inflater would otherwise return.
        View root = inflater.inflate(R.layout.fragment_iosco_news, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIoscoNewsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this block to the throw below, and checking stops at the
        // first missing view. Reaching the return means all five lookups succeeded.
        missingId: {
            id = R.id.CL_IOSCO_News;
            ConstraintLayout CLIOSCONews = ViewBindings.findChildViewById(rootView, id);
            if (CLIOSCONews == null) {
                break missingId;
            }

            id = R.id.CL_IOSCO_News_Content;
            ConstraintLayout CLIOSCONewsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLIOSCONewsContent == null) {
                break missingId;
            }

            // A root of another type fails this cast with a ClassCastException before the
            // remaining lookups run.
            CircularRevealFrameLayout FLIOSCONews = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_IOSCO_News;
            RecyclerView RVIOSCONews = ViewBindings.findChildViewById(rootView, id);
            if (RVIOSCONews == null) {
                break missingId;
            }

            id = R.id.SV_IOSCO_News;
            NestedScrollView SVIOSCONews = ViewBindings.findChildViewById(rootView, id);
            if (SVIOSCONews == null) {
                break missingId;
            }

            id = R.id.TV_IOSCO_News_Title;
            AppCompatTextView TVIOSCONewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVIOSCONewsTitle == null) {
                break missingId;
            }

            return new FragmentIoscoNewsBinding((CircularRevealFrameLayout) rootView, CLIOSCONews,
                    CLIOSCONewsContent, FLIOSCONews, RVIOSCONews, SVIOSCONews, TVIOSCONewsTitle);
        }
        // getResourceName turns the last recorded id into its package:type/entry name. For
        // example, a missing title reports the TV_IOSCO_News_Title entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
