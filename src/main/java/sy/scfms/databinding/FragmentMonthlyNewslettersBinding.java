/*
 * Binds the constraint layout, title text view and WebView of the fragment_monthly_newsletters
 * layout to final fields, next to its root frame layout. Each inflate overload inflates the layout
 * and delegates to bind. bind looks up the three children in order and casts the root. It returns
 * a complete binding or throws a NullPointerException that names the first absent id.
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

public final class FragmentMonthlyNewslettersBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLMonthlyNewsletters;

    /**
     * Holds the root view itself, the same reference getRoot returns.
     */
    @NonNull
    public final CircularRevealFrameLayout FLMonthlyNewsletters;

    @NonNull
    public final AppCompatTextView TVMonthlyNewslettersTitle;

    @NonNull
    public final WebView WVMonthlyNewsletters;

    /**
     * Private, so bind supplies only views it has checked to be non-null.
     */
    private FragmentMonthlyNewslettersBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLMonthlyNewsletters, @NonNull CircularRevealFrameLayout FLMonthlyNewsletters, @NonNull AppCompatTextView TVMonthlyNewslettersTitle, @NonNull WebView WVMonthlyNewsletters) {
        this.rootView = rootView;
        this.CLMonthlyNewsletters = CLMonthlyNewsletters;
        this.FLMonthlyNewsletters = FLMonthlyNewsletters;
        this.TVMonthlyNewslettersTitle = TVMonthlyNewslettersTitle;
        this.WVMonthlyNewsletters = WVMonthlyNewsletters;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMonthlyNewslettersBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attaching; the caller is responsible for adding getRoot()
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMonthlyNewslettersBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root, and the parent only
        // supplies layout params. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_monthly_newsletters, parent, false);
        if (attachToParent) {
            // NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMonthlyNewslettersBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Order is CL, TV, WV. For example, if both the TV and WV ids are absent, the message
        // names only TV_Monthly_Newsletters_Title.
        missingId: {
            id = R.id.CL_Monthly_Newsletters;
            ConstraintLayout CLMonthlyNewsletters = ViewBindings.findChildViewById(rootView, id);
            if (CLMonthlyNewsletters == null) {
                break missingId;
            }

            CircularRevealFrameLayout FLMonthlyNewsletters = (CircularRevealFrameLayout) rootView;

            id = R.id.TV_Monthly_Newsletters_Title;
            AppCompatTextView TVMonthlyNewslettersTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVMonthlyNewslettersTitle == null) {
                break missingId;
            }

            id = R.id.WV_Monthly_Newsletters;
            WebView WVMonthlyNewsletters = ViewBindings.findChildViewById(rootView, id);
            if (WVMonthlyNewsletters == null) {
                break missingId;
            }

            return new FragmentMonthlyNewslettersBinding((CircularRevealFrameLayout) rootView,
                    CLMonthlyNewsletters, FLMonthlyNewsletters, TVMonthlyNewslettersTitle,
                    WVMonthlyNewsletters);
        }
        // getResourceName yields the failed id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
