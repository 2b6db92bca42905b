package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

/**
 * This class implements a {@link ViewBinding} to access views with IDs
 * in the layout resource activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView IVSplash;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView IVSplash) {
        this.rootView = rootView;
        this.IVSplash = IVSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Attaching happens
        // below, so bind always gets the layout root.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.IV_Splash;
        AppCompatImageView IVSplash = ViewBindings.findChildViewById(rootView, id);
        // The one required view is missing, so binding fails and the message names its id.
        if (IVSplash == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivitySplashBinding((ConstraintLayout) rootView, IVSplash);
    }
}
