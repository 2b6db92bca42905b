/*
 * Binds the constraint layout, image view and title text of the fragment_islamic_sokuk layout to
 * final fields. inflate creates the view tree and passes its root to bind. bind finds each of the
 * three children by id and casts the root to CircularRevealFrameLayout for both rootView and
 * FLIslamicSokuk. It either returns a filled instance or throws a NullPointerException naming the
 * first id it could not find.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentIslamicSokukBinding implements ViewBinding {

    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLIslamicSokuk;

    /**
     * Refers to the root view itself, so this field and getRoot return the same object.
     */
    @NonNull
    public final CircularRevealFrameLayout FLIslamicSokuk;

    @NonNull
    public final AppCompatImageView IVIslamicSokuk;

    @NonNull
    public final AppCompatTextView TVIslamicSokukTitle;

    private FragmentIslamicSokukBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLIslamicSokuk, @NonNull CircularRevealFrameLayout FLIslamicSokuk, @NonNull AppCompatImageView IVIslamicSokuk, @NonNull AppCompatTextView TVIslamicSokukTitle) {
        this.rootView = rootView;
        this.CLIslamicSokuk = CLIslamicSokuk;
        this.FLIslamicSokuk = FLIslamicSokuk;
        this.IVIslamicSokuk = IVIslamicSokuk;
        this.TVIslamicSokukTitle = TVIslamicSokukTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIslamicSokukBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the result is detached and its root layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIslamicSokukBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only provides layout params here. Adding the view afterwards keeps
        // the returned view the layout root, which bind needs.
        View root = inflater.inflate(R.layout.fragment_islamic_sokuk, parent, false);
        // When this is true the parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIslamicSokukBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The checks run in the order CL, IV, TV. The first null breaks to the exception, so later
        // ids are never looked up.
        missingId: {
            id = R.id.CL_Islamic_Sokuk;
            ConstraintLayout CLIslamicSokuk = ViewBindings.findChildViewById(rootView, id);
            if (CLIslamicSokuk == null) {
                break missingId;
            }

            // The root is cast without a lookup, so a root that is not a CircularRevealFrameLayout
            // throws ClassCastException here.
            CircularRevealFrameLayout FLIslamicSokuk = (CircularRevealFrameLayout) rootView;

            id = R.id.IV_Islamic_Sokuk;
            AppCompatImageView IVIslamicSokuk = ViewBindings.findChildViewById(rootView, id);
            if (IVIslamicSokuk == null) {
                break missingId;
            }

            id = R.id.TV_Islamic_Sokuk_Title;
            AppCompatTextView TVIslamicSokukTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVIslamicSokukTitle == null) {
                break missingId;
            }

            return new FragmentIslamicSokukBinding((CircularRevealFrameLayout) rootView, CLIslamicSokuk,
                    FLIslamicSokuk, IVIslamicSokuk, TVIslamicSokukTitle);
        }
        // Reached only through a break, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
