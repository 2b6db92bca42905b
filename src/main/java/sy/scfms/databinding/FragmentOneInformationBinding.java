/*
 * Binds the fragment_one_information layout, the largest here, whose children include an image
 * button, an ImageViewZoom, a ScrollView, a title and a WebView description inside two
 * ConstraintLayouts. inflate builds the tree from the layout resource and hands the root to bind.
 * bind resolves seven child ids one after another in a labeled block, each lookup overwriting id
 * before it runs. It either returns a binding holding every view or throws with the resource name
 * of the first id not found. The root, a CircularRevealFrameLayout, is returned by getRoot and
 * also published as FLOneInformation.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import ozaydin.serkan.com.image_zoom_view.ImageViewZoom;

import sy.scfms.R;

public final class FragmentOneInformationBinding implements ViewBinding {
    /**
     * Held privately for getRoot; the public FLOneInformation field refers to the same view.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLOneInformation;

    @NonNull
    public final ConstraintLayout CLOneInformationContent;

    @NonNull
    public final CircularRevealFrameLayout FLOneInformation;

    /**
     * Just a reference to the button; attaching a click handler is up to the caller.
     */
    @NonNull
    public final AppCompatImageButton IBOneInformationShare;

    /**
     * Typed as ImageViewZoom, so the layout must declare that class for this id, not a plain image
     * view.
     */
    @NonNull
    public final ImageViewZoom IVOneInformationImage;

    @NonNull
    public final ScrollView SVOneInformation;

    @NonNull
    public final AppCompatTextView TVOneInformationTitle;

    @NonNull
    public final WebView WVOneInformationDescription;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private FragmentOneInformationBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLOneInformation,
            @NonNull ConstraintLayout CLOneInformationContent,
            @NonNull CircularRevealFrameLayout FLOneInformation,
            @NonNull AppCompatImageButton IBOneInformationShare,
            @NonNull ImageViewZoom IVOneInformationImage, @NonNull ScrollView SVOneInformation,
            @NonNull AppCompatTextView TVOneInformationTitle,
            @NonNull WebView WVOneInformationDescription) {
        this.rootView = rootView;
        this.CLOneInformation = CLOneInformation;
        this.CLOneInformationContent = CLOneInformationContent;
        this.FLOneInformation = FLOneInformation;
        this.IBOneInformationShare = IBOneInformationShare;
        this.IVOneInformationImage = IVOneInformationImage;
        this.SVOneInformation = SVOneInformation;
        this.TVOneInformationTitle = TVOneInformationTitle;
        this.WVOneInformationDescription = WVOneInformationDescription;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOneInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, no attachment, and the root's layout params are not derived
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOneInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false guarantees that inflate returns the inflated root rather than
        // the parent, which bind needs in order to cast it.
        View root = inflater.inflate(R.layout.fragment_one_information, parent, false);
        if (attachToParent) {
            // The caller asked for attachment, so parent must be non-null here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOneInformationBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.CL_One_Information;
            // findChildViewById walks the whole subtree below rootView, so the order of these
            // lookups decides which id is reported, not where the views sit.
            ConstraintLayout CLOneInformation = ViewBindings.findChildViewById(rootView, id);
            if (CLOneInformation == null) {
                break missingId;
            }

            id = R.id.CL_One_Information_Content;
            ConstraintLayout CLOneInformationContent = ViewBindings.findChildViewById(rootView, id);
            if (CLOneInformationContent == null) {
                break missingId;
            }

            // No lookup for the root; a root of another type throws ClassCastException here, but
            // only after the two ConstraintLayouts are found.
            CircularRevealFrameLayout FLOneInformation = (CircularRevealFrameLayout) rootView;

            id = R.id.IB_One_Information_Share;
            // findChildViewById infers the requested type from the variable, so a view of a
            // different class under this id fails with a ClassCastException, not with the
            // missing-view error.
            AppCompatImageButton IBOneInformationShare = ViewBindings.findChildViewById(rootView, id);
            if (IBOneInformationShare == null) {
                break missingId;
            }

            id = R.id.IV_One_Information_Image;
            ImageViewZoom IVOneInformationImage = ViewBindings.findChildViewById(rootView, id);
            if (IVOneInformationImage == null) {
                break missingId;
            }

            id = R.id.SV_One_Information;
            ScrollView SVOneInformation = ViewBindings.findChildViewById(rootView, id);
            if (SVOneInformation == null) {
                break missingId;
            }

            id = R.id.TV_One_Information_Title;
            AppCompatTextView TVOneInformationTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVOneInformationTitle == null) {
                break missingId;
            }

            id = R.id.WV_One_Information_Description;
            WebView WVOneInformationDescription = ViewBindings.findChildViewById(rootView, id);
            if (WVOneInformationDescription == null) {
                break missingId;
            }

            // Every one of the seven lookups has returned a view, so all fields of the binding are
            // non-null.
            return new FragmentOneInformationBinding((CircularRevealFrameLayout) rootView,
                    CLOneInformation, CLOneInformationContent, FLOneInformation,
                    IBOneInformationShare, IVOneInformationImage, SVOneInformation,
                    TVOneInformationTitle, WVOneInformationDescription);
        }
        // id is whatever the last executed assignment set. For example, if the image and title ids
        // are both absent, the share-button lookup passes, IV_One_Information_Image fails next,
        // and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
