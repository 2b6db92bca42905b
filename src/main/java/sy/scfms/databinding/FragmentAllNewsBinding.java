/*
 * Binds the views of the fragment_all_news layout to final, typed fields. The inflate overloads
 * create the tree and delegate to bind. bind looks up each required child in turn and either
 * builds the holder or throws, naming the first id it could not find. FLAllNews and the private
 * root refer to the same frame layout.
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

import sy.scfms.R;

public final class FragmentAllNewsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same instance is published as FLAllNews.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLNews;

    @NonNull
    public final CircularRevealFrameLayout FLAllNews;

    @NonNull
    public final com.google.android.material.tabs.TabLayout TLAllNews;

    @NonNull
    public final AppCompatTextView TVAllNewsTitle;

    /**
     * The tab strip TLAllNews and this pager are only held here; linking them is left to the
     * caller.
     */
    @NonNull
    public final ViewPager2 VPAllNews;

    /**
     * Reachable only from bind, after all four child lookups have succeeded.
     */
    private FragmentAllNewsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLNews, @NonNull CircularRevealFrameLayout FLAllNews,
            @NonNull com.google.android.material.tabs.TabLayout TLAllNews,
            @NonNull AppCompatTextView TVAllNewsTitle, @NonNull ViewPager2 VPAllNews) {
        this.rootView = rootView;
        this.CLNews = CLNews;
        this.FLAllNews = FLAllNews;
        this.TLAllNews = TLAllNews;
        this.TVAllNewsTitle = TVAllNewsTitle;
        this.VPAllNews = VPAllNews;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root itself; the parent only
        // supplies layout params. attachToParent must not be true when parent is null, or addView
        // throws.
        View root = inflater.inflate(R.layout.fragment_all_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllNewsBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure path after the labelled block can name it.
        int id;
        missingId: {
            id = R.id.CL_News;
            // The search covers the views beneath rootView; an absent id gives null rather than an
            // exception, and the null check turns that into the error below.
            ConstraintLayout CLNews = ViewBindings.findChildViewById(rootView, id);
            if (CLNews == null) {
                break missingId;
            }

            // Taken from the root by cast rather than by id; a root of another type raises
            // ClassCastException here.
            CircularRevealFrameLayout FLAllNews = (CircularRevealFrameLayout) rootView;

            id = R.id.TL_All_News;
            com.google.android.material.tabs.TabLayout TLAllNews = ViewBindings.findChildViewById(rootView, id);
            if (TLAllNews == null) {
                break missingId;
            }

            id = R.id.TV_All_News_Title;
            AppCompatTextView TVAllNewsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVAllNewsTitle == null) {
                break missingId;
            }

            id = R.id.VP_All_News;
            ViewPager2 VPAllNews = ViewBindings.findChildViewById(rootView, id);
            if (VPAllNews == null) {
                break missingId;
            }

            return new FragmentAllNewsBinding((CircularRevealFrameLayout) rootView, CLNews, FLAllNews,
                    TLAllNews, TVAllNewsTitle, VPAllNews);
        }
        // Resolves the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
