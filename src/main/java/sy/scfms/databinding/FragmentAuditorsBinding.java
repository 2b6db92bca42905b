/*
 * Provides typed, final references to the views of the fragment_auditors layout. inflate creates
 * the view tree and then calls bind. bind resolves six child ids one after another, and the root
 * frame layout doubles as the FLAuditors field. The first id that cannot be found ends the search
 * with a NullPointerException naming it. Otherwise every view is handed to the private
 * constructor.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentAuditorsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object bind assigns to FLAuditors.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLAuditors;

    @NonNull
    public final ConstraintLayout CLAuditorsContent;

    @NonNull
    public final CircularRevealFrameLayout FLAuditors;

    /**
     * A NestedScrollView, held with its own type so its nested-scroll methods are available
     * without a cast.
     */
    @NonNull
    public final NestedScrollView NSVAuditors;

    @NonNull
    public final RecyclerView RVAuditors;

    /**
     * Spinner held as android.widget.Spinner; nothing here sets its adapter or selection listener.
     */
    @NonNull
    public final Spinner SAuditorsYear;

    @NonNull
    public final AppCompatTextView TVAuditorsTitle;

    /**
     * Private, so instances exist only after bind has confirmed that none of the views is null.
     */
    private FragmentAuditorsBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLAuditors,
            @NonNull ConstraintLayout CLAuditorsContent,
            @NonNull CircularRevealFrameLayout FLAuditors,
            @NonNull NestedScrollView NSVAuditors,
            @NonNull RecyclerView RVAuditors,
            @NonNull Spinner SAuditorsYear,
            @NonNull AppCompatTextView TVAuditorsTitle) {
        this.rootView = rootView;
        this.CLAuditors = CLAuditors;
        this.CLAuditorsContent = CLAuditorsContent;
        this.FLAuditors = FLAuditors;
        this.NSVAuditors = NSVAuditors;
        this.RVAuditors = RVAuditors;
        this.SAuditorsYear = SAuditorsYear;
        this.TVAuditorsTitle = TVAuditorsTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditorsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: no container layout params, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params and attachToRoot is false, so the result is
        // the layout root, and bind casts it to the frame layout. With attachToParent true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_auditors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditorsBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so after a break it identifies exactly the view that was
        // missing.
        int id;
        missingId: {
            // Checked order: CL_Auditors, CL_Auditors_Content, NSV_Auditors, RV_Auditors,
            // S_Auditors_Year, TV_Auditors_Title; each null check stops at the first failure.
            id = R.id.CL_Auditors;
            ConstraintLayout CLAuditors = ViewBindings.findChildViewById(rootView, id);
            if (CLAuditors == null) {
                break missingId;
            }

            id = R.id.CL_Auditors_Content;
            ConstraintLayout CLAuditorsContent = ViewBindings.findChildViewById(rootView, id);
            if (CLAuditorsContent == null) {
                break missingId;
            }

            // The root is used directly; ClassCastException results if the inflated root is not a
            // CircularRevealFrameLayout.
            CircularRevealFrameLayout FLAuditors = (CircularRevealFrameLayout) rootView;

            id = R.id.NSV_Auditors;
            NestedScrollView NSVAuditors = ViewBindings.findChildViewById(rootView, id);
            if (NSVAuditors == null) {
                break missingId;
            }

            id = R.id.RV_Auditors;
            // The search runs under rootView only, and a missing id gives null rather than an
            // exception.
            RecyclerView RVAuditors = ViewBindings.findChildViewById(rootView, id);
            if (RVAuditors == null) {
                break missingId;
            }

            id = R.id.S_Auditors_Year;
            Spinner SAuditorsYear = ViewBindings.findChildViewById(rootView, id);
            if (SAuditorsYear == null) {
                break missingId;
            }

            id = R.id.TV_Auditors_Title;
            AppCompatTextView TVAuditorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVAuditorsTitle == null) {
                break missingId;
            }

            return new FragmentAuditorsBinding((CircularRevealFrameLayout) rootView, CLAuditors,
                    CLAuditorsContent, FLAuditors,
                    NSVAuditors, RVAuditors, SAuditorsYear, TVAuditorsTitle);
        }
        // Only a break reaches this; the id becomes a package:id/entry name so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
