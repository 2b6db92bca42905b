/*
 * Provides typed access to the views of the fragment_one_faq layout: two ConstraintLayouts, a
 * ScrollView, a title text view and a description WebView under a CircularRevealFrameLayout root.
 * Callers get an instance from inflate, which inflates the layout and calls bind, or from bind
 * directly on an already inflated root. bind resolves the five children in a fixed order and
 * throws at the first absent one. The root also serves as the FLOneFAQ field.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentOneFaqBinding implements ViewBinding {
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLOneFAQ;

    @NonNull
    public final ConstraintLayout CLOneFAQContent;

    @NonNull
    public final CircularRevealFrameLayout FLOneFAQ;

    @NonNull
    public final ScrollView SVOneFAQ;

    @NonNull
    public final AppCompatTextView TVOneFAQTitle;

    @NonNull
    public final WebView WVOneFAQDescription;

    /**
     * Accepts only views already checked by bind; the root and FLOneFAQ arguments are the same
     * object.
     */
    private FragmentOneFaqBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLOneFAQ, @NonNull ConstraintLayout CLOneFAQContent,
            @NonNull CircularRevealFrameLayout FLOneFAQ, @NonNull ScrollView SVOneFAQ,
            @NonNull AppCompatTextView TVOneFAQTitle, @NonNull WebView WVOneFAQDescription) {
        this.rootView = rootView;
        this.CLOneFAQ = CLOneFAQ;
        this.CLOneFAQContent = CLOneFAQContent;
        this.FLOneFAQ = FLOneFAQ;
        this.SVOneFAQ = SVOneFAQ;
        this.TVOneFAQTitle = TVOneFAQTitle;
        this.WVOneFAQDescription = WVOneFAQDescription;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving placement of the returned root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the result is always the layout root; attachment, when
        // asked for, follows through addView on the non-null parent.
        View root = inflater.inflate(R.layout.fragment_one_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneFaqBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_One_FAQ;
            // Resolves the id anywhere beneath rootView; a null result stops the bind and leaves
            // the id in place for the message.
            ConstraintLayout CLOneFAQ = ViewBindings.findChildViewById(rootView, id);
            if (CLOneFAQ == null) {
                break missingId;
            }

            id = R.id.CL_One_FAQ_Content;
            ConstraintLayout CLOneFAQContent = ViewBindings.findChildViewById(rootView, id);
            if (CLOneFAQContent == null) {
                break missingId;
            }

            // The root stands in for FLOneFAQ without a lookup; this cast throws
            // ClassCastException if the layout root has another type.
            CircularRevealFrameLayout FLOneFAQ = (CircularRevealFrameLayout) rootView;

            id = R.id.SV_One_FAQ;
            ScrollView SVOneFAQ = ViewBindings.findChildViewById(rootView, id);
            if (SVOneFAQ == null) {
                break missingId;
            }

            id = R.id.TV_One_FAQ_Title;
            AppCompatTextView TVOneFAQTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVOneFAQTitle == null) {
                break missingId;
            }

            // The description view is required like the others; a layout without it cannot be
            // bound.
            id = R.id.WV_One_FAQ_Description;
            WebView WVOneFAQDescription = ViewBindings.findChildViewById(rootView, id);
            if (WVOneFAQDescription == null) {
                break missingId;
            }

            // All five lookups have returned non-null views here, so the binding's fields can be
            // read without null checks.
            return new FragmentOneFaqBinding((CircularRevealFrameLayout) rootView, CLOneFAQ,
                    CLOneFAQContent, FLOneFAQ, SVOneFAQ, TVOneFAQTitle, WVOneFAQDescription);
        }
        // If several ids are absent, only the earliest in lookup order is reported. For example,
        // missing SV_One_FAQ and WV_One_FAQ_Description gives a message naming SV_One_FAQ alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
