package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconButton;

import sy.scfms.R;

/**
 * This class implements a {@link ViewBinding} to access views with IDs
 * in the layout resource activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a
     * layout whose root has another type throws ClassCastException there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton BTNFacebook;

    @NonNull
    public final AppCompatImageButton BTNHome;

    @NonNull
    public final AppCompatImageButton BTNHome2;

    @NonNull
    public final AppCompatImageButton BTNHome3;

    @NonNull
    public final AppCompatImageButton BTNInstagram;

    @NonNull
    public final AppCompatImageButton BTNNavigation;

    @NonNull
    public final AppCompatImageButton BTNSearch;

    @NonNull
    public final ConstraintLayout CLFooter;

    @NonNull
    public final ConstraintLayout CLMain;

    @NonNull
    public final ConstraintLayout CLNotificationBadge;

    @NonNull
    public final ConstraintLayout CLToolbar;

    @NonNull
    public final IconButton IBNotificationBadge;

    @NonNull
    public final AppCompatImageView IVFooterBackground;

    @NonNull
    public final AppCompatImageView IVToolbarBackground;

    @NonNull
    public final AppCompatTextView TVCopyRight;

    @NonNull
    public final AppCompatTextView TVDate;

    @NonNull
    public final WebView WVTicker;

    /**
     * Only bind calls this, and only after every lookup has found its view, so no field is ever
     * null.
     */
    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton BTNFacebook, @NonNull AppCompatImageButton BTNHome,
            @NonNull AppCompatImageButton BTNHome2, @NonNull AppCompatImageButton BTNHome3,
            @NonNull AppCompatImageButton BTNInstagram,
            @NonNull AppCompatImageButton BTNNavigation, @NonNull AppCompatImageButton BTNSearch,
            @NonNull ConstraintLayout CLFooter, @NonNull ConstraintLayout CLMain,
            @NonNull ConstraintLayout CLNotificationBadge, @NonNull ConstraintLayout CLToolbar,
            @NonNull IconButton IBNotificationBadge, @NonNull AppCompatImageView IVFooterBackground,
            @NonNull AppCompatImageView IVToolbarBackground,
            @NonNull AppCompatTextView TVCopyRight, @NonNull AppCompatTextView TVDate,
            @NonNull WebView WVTicker) {
        this.rootView = rootView;
        this.BTNFacebook = BTNFacebook;
        this.BTNHome = BTNHome;
        this.BTNHome2 = BTNHome2;
        this.BTNHome3 = BTNHome3;
        this.BTNInstagram = BTNInstagram;
        this.BTNNavigation = BTNNavigation;
        this.BTNSearch = BTNSearch;
        this.CLFooter = CLFooter;
        this.CLMain = CLMain;
        this.CLNotificationBadge = CLNotificationBadge;
        this.CLToolbar = CLToolbar;
        this.IBNotificationBadge = IBNotificationBadge;
        this.IVFooterBackground = IVFooterBackground;
        this.IVToolbarBackground = IVToolbarBackground;
        this.TVCopyRight = TVCopyRight;
        this.TVDate = TVDate;
        this.WVTicker = WVTicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // CLMain refers to this same object, because bind assigns the root view to both.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed even when not attaching so the inflater can build the root's layout
        // params from its attributes. Attaching is done separately so that bind always receives
        // the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order. The first one that returns null breaks out with id still
        // holding that view's id. Reordering them changes which missing view is reported, not
        // whether binding fails.
        missingId: {
            id = R.id.BTN_Facebook;
            AppCompatImageButton BTNFacebook = ViewBindings.findChildViewById(rootView, id);
            if (BTNFacebook == null) {
                break missingId;
            }

            id = R.id.BTN_Home;
            AppCompatImageButton BTNHome = ViewBindings.findChildViewById(rootView, id);
            if (BTNHome == null) {
                break missingId;
            }

            id = R.id.BTN_Home2;
            AppCompatImageButton BTNHome2 = ViewBindings.findChildViewById(rootView, id);
            if (BTNHome2 == null) {
                break missingId;
            }

            id = R.id.BTN_Home3;
            AppCompatImageButton BTNHome3 = ViewBindings.findChildViewById(rootView, id);
            if (BTNHome3 == null) {
                break missingId;
            }

            id = R.id.BTN_Instagram;
            AppCompatImageButton BTNInstagram = ViewBindings.findChildViewById(rootView, id);
            if (BTNInstagram == null) {
                break missingId;
            }

            id = R.id.BTN_Navigation;
            AppCompatImageButton BTNNavigation = ViewBindings.findChildViewById(rootView, id);
            if (BTNNavigation == null) {
                break missingId;
            }

            id = R.id.BTN_Search;
            AppCompatImageButton BTNSearch = ViewBindings.findChildViewById(rootView, id);
            if (BTNSearch == null) {
                break missingId;
            }

            id = R.id.CL_Footer;
            ConstraintLayout CLFooter = ViewBindings.findChildViewById(rootView, id);
            if (CLFooter == null) {
                break missingId;
            }

            // CLMain is the root itself, so it needs no lookup and cannot be reported as missing.
            // A root of another type fails on this cast with ClassCastException instead of the
            // missing-view error.
            ConstraintLayout CLMain = (ConstraintLayout) rootView;

            id = R.id.CL_Notification_Badge;
            ConstraintLayout CLNotificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (CLNotificationBadge == null) {
                break missingId;
            }

            id = R.id.CL_Toolbar;
            ConstraintLayout CLToolbar = ViewBindings.findChildViewById(rootView, id);
            if (CLToolbar == null) {
                break missingId;
            }

            id = R.id.IB_Notification_Badge;
            IconButton IBNotificationBadge = ViewBindings.findChildViewById(rootView, id);
            if (IBNotificationBadge == null) {
                break missingId;
            }

            id = R.id.IV_Footer_Background;
            AppCompatImageView IVFooterBackground = ViewBindings.findChildViewById(rootView, id);
            if (IVFooterBackground == null) {
                break missingId;
            }

            id = R.id.IV_Toolbar_Background;
            AppCompatImageView IVToolbarBackground = ViewBindings.findChildViewById(rootView, id);
            if (IVToolbarBackground == null) {
                break missingId;
            }

            id = R.id.TV_Copy_Right;
            AppCompatTextView TVCopyRight = ViewBindings.findChildViewById(rootView, id);
            if (TVCopyRight == null) {
                break missingId;
            }

            id = R.id.TV_Date;
            AppCompatTextView TVDate = ViewBindings.findChildViewById(rootView, id);
            if (TVDate == null) {
                break missingId;
            }

            id = R.id.WV_Ticker;
            WebView WVTicker = ViewBindings.findChildViewById(rootView, id);
            if (WVTicker == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new ActivityMainBinding((ConstraintLayout) rootView, BTNFacebook, BTNHome,
                    BTNHome2, BTNHome3, BTNInstagram, BTNNavigation, BTNSearch, CLFooter, CLMain,
                    CLNotificationBadge, CLToolbar, IBNotificationBadge, IVFooterBackground,
                    IVToolbarBackground, TVCopyRight, TVDate, WVTicker);
        }
        // The resource name of the first missing id makes the message name the view instead of
        // showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
