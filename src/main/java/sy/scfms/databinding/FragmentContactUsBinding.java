/*
 * Binds the fragment_contact_us layout, exposing its container, title text and WebView as typed
 * fields next to the root frame. inflate builds the tree and bind fills the fields, throwing a
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class FragmentContactUsBinding implements ViewBinding {

    /**
     * Also stored as FLContactUs; bind passes the same root for both.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLContactUs;

    @NonNull
    public final CircularRevealFrameLayout FLContactUs;

    @NonNull
    public final AppCompatTextView TVContactUsTitle;

    @NonNull
    public final WebView WVContactUs;

    private FragmentContactUsBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLContactUs,
            @NonNull CircularRevealFrameLayout FLContactUs,
            @NonNull AppCompatTextView TVContactUsTitle,
            @NonNull WebView WVContactUs
    ) {
        this.rootView = rootView;
        this.CLContactUs = CLContactUs;
        this.FLContactUs = FLContactUs;
        this.TVContactUsTitle = TVContactUsTitle;
        this.WVContactUs = WVContactUs;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContactUsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactUsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches, so its result stays the layout root; attaching to parent
        // happens next only on request.
        View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactUsBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // id is updated before each search, so whichever search fails leaves its own id here for
        // the message.
        missingId:
        {
            id = R.id.CL_Contact_Us;
            ConstraintLayout CLContactUs = ViewBindings.findChildViewById(rootView, id);
            if (CLContactUs == null) {
                break missingId;
            }

            // Cast instead of looked up, since the search covers only descendants of the root.
            CircularRevealFrameLayout FLContactUs = (CircularRevealFrameLayout) rootView;

            id = R.id.TV_Contact_Us_Title;
            AppCompatTextView TVContactUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVContactUsTitle == null) {
                break missingId;
            }

            id = R.id.WV_Contact_Us;
            // A WebView found here with the other two present completes binding; if it is absent,
            // the error names WV_Contact_Us.
            WebView WVContactUs = ViewBindings.findChildViewById(rootView, id);
            if (WVContactUs == null) {
                break missingId;
            }

            return new FragmentContactUsBinding(
                    (CircularRevealFrameLayout) rootView,
                    CLContactUs,
                    FLContactUs,
                    TVContactUsTitle,
                    WVContactUs
            );
        }

        // Resolves the failing id to package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
