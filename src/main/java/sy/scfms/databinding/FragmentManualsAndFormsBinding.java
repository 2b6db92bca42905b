/*
 * Turns the fragment_manuals_and_forms layout into an object with one final field per required
 * view: two constraint layouts, a RecyclerView, a ScrollView, a title and the root frame. inflate
 * inflates and then calls bind. bind searches the five children by id, casts the root for rootView
 * and FLManualsAndForms, and throws a NullPointerException naming the first id it cannot find. As
 * a result, no partly bound instance is ever returned.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentManualsAndFormsBinding implements ViewBinding {

    /**
     * Same object as FLManualsAndForms, exposed through getRoot as the ViewBinding contract
     * requires.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLManualsAndForms;

    @NonNull
    public final ConstraintLayout CLManualsAndFormsContent;

    @NonNull
    public final CircularRevealFrameLayout FLManualsAndForms;

    @NonNull
    public final RecyclerView RVManualsAndForms;

    @NonNull
    public final ScrollView SVManualsAndForms;

    @NonNull
    public final AppCompatTextView TVManualsAndFormsTitle;

    /**
     * All references must belong to one inflated tree, and bind is the only caller.
     */
    private FragmentManualsAndFormsBinding(@NonNull CircularRevealFrameLayout rootView, @NonNull ConstraintLayout CLManualsAndForms, @NonNull ConstraintLayout CLManualsAndFormsContent, @NonNull CircularRevealFrameLayout FLManualsAndForms, @NonNull RecyclerView RVManualsAndForms, @NonNull ScrollView SVManualsAndForms, @NonNull AppCompatTextView TVManualsAndFormsTitle) {
        this.rootView = rootView;
        this.CLManualsAndForms = CLManualsAndForms;
        this.CLManualsAndFormsContent = CLManualsAndFormsContent;
        this.FLManualsAndForms = FLManualsAndForms;
        this.RVManualsAndForms = RVManualsAndForms;
        this.SVManualsAndForms = SVManualsAndForms;
        this.TVManualsAndFormsTitle = TVManualsAndFormsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        // Returned as CircularRevealFrameLayout, narrower than the View that ViewBinding declares,
        // so callers need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentManualsAndFormsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is left detached and its own layout params are not resolved
        // against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManualsAndFormsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching even when a parent is supplied, so the value handed to bind
        // is always the layout root.
        View root = inflater.inflate(R.layout.fragment_manuals_and_forms, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManualsAndFormsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Worked case: if CL_Manuals_And_Forms_Content is missing, the first lookup succeeds and
        // the second returns null and jumps to the throw. RV, SV and TV are never searched.
        missingId: {
            id = R.id.CL_Manuals_And_Forms;
            ConstraintLayout CLManualsAndForms = ViewBindings.findChildViewById(rootView, id);
            if (CLManualsAndForms == null) {
                break missingId;
            }

            id = R.id.CL_Manuals_And_Forms_Content;
            ConstraintLayout CLManualsAndFormsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLManualsAndFormsContent == null) {
                break missingId;
            }

            // Casts the root; a root of another type throws ClassCastException before the
            // RecyclerView lookup.
            CircularRevealFrameLayout FLManualsAndForms = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Manuals_And_Forms;
            RecyclerView RVManualsAndForms = ViewBindings.findChildViewById(rootView, id);
            if (RVManualsAndForms == null) {
                break missingId;
            }

            id = R.id.SV_Manuals_And_Forms;
            ScrollView SVManualsAndForms = ViewBindings.findChildViewById(rootView, id);
            if (SVManualsAndForms == null) {
                break missingId;
            }

            id = R.id.TV_Manuals_And_Forms_Title;
            AppCompatTextView TVManualsAndFormsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVManualsAndFormsTitle == null) {
                break missingId;
            }

            return new FragmentManualsAndFormsBinding((CircularRevealFrameLayout) rootView,
                    CLManualsAndForms, CLManualsAndFormsContent, FLManualsAndForms, RVManualsAndForms,
                    SVManualsAndForms, TVManualsAndFormsTitle);
        }
        // Uses the id from the lookup that failed and turns it into its full package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
