/*
 * Binds the fragment_company_information layout, giving typed fields for a container, a title text
 * and a WebView along with the root frame. inflate passes its root to bind, which looks up the
 * three children by id in a fixed order. It stops at the first one missing with a
 * NullPointerException naming it, and otherwise builds the instance.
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

public final class FragmentCompanyInformationBinding implements ViewBinding {

    /**
     * Shared with FLCompanyInformation; both point at the one root view passed to bind.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLCompanyInformation;

    @NonNull
    public final CircularRevealFrameLayout FLCompanyInformation;

    @NonNull
    public final AppCompatTextView TVCompanyInformationTitle;

    @NonNull
    public final WebView WVCompanyInformation;

    private FragmentCompanyInformationBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLCompanyInformation,
            @NonNull CircularRevealFrameLayout FLCompanyInformation,
            @NonNull AppCompatTextView TVCompanyInformationTitle,
            @NonNull WebView WVCompanyInformation
    ) {
        this.rootView = rootView;
        this.CLCompanyInformation = CLCompanyInformation;
        this.FLCompanyInformation = FLCompanyInformation;
        this.TVCompanyInformationTitle = TVCompanyInformationTitle;
        this.WVCompanyInformation = WVCompanyInformation;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyInformationBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyInformationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, when given, only sets up layout params; attaching is done separately below
        // so that bind receives the layout root.
        View root = inflater.inflate(R.layout.fragment_company_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyInformationBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // Each check sets id first, so on a break id holds the view that was not found.
        missingId:
        {
            id = R.id.CL_Company_Information;
            ConstraintLayout CLCompanyInformation = ViewBindings.findChildViewById(rootView, id);
            if (CLCompanyInformation == null) {
                break missingId;
            }

            // The root is cast rather than searched for, because findChildViewById looks only
            // among its descendants.
            CircularRevealFrameLayout FLCompanyInformation = (CircularRevealFrameLayout) rootView;

            id = R.id.TV_Company_Information_Title;
            AppCompatTextView TVCompanyInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVCompanyInformationTitle == null) {
                break missingId;
            }

            id = R.id.WV_Company_Information;
            // With the container and title present but no WebView under this id, the break leaves
            // id equal to WV_Company_Information and the message ends in that name.
            WebView WVCompanyInformation = ViewBindings.findChildViewById(rootView, id);
            if (WVCompanyInformation == null) {
                break missingId;
            }

            return new FragmentCompanyInformationBinding(
                    (CircularRevealFrameLayout) rootView,
                    CLCompanyInformation,
                    FLCompanyInformation,
                    TVCompanyInformationTitle,
                    WVCompanyInformation
            );
        }

        // getResourceName returns package:type/entry, which is what the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
