/*
 * Binds the awareness_prospectus_row layout into typed fields: a root ConstraintLayout, one image
 * button and three text views. inflate builds the view tree and calls bind. bind looks up the four
 * children by id and either constructs the binding or throws a NullPointerException naming the
 * first missing one.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class AwarenessProspectusRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as the private rootView; bind stores the cast root in both.
     */
    @NonNull
    public final ConstraintLayout CLItemAwarenessProspectus;

    @NonNull
    public final AppCompatImageButton IBItemAwarenessProspectusPdf;

    @NonNull
    public final AppCompatTextView TVItemAwarenessProspectusDate;

    @NonNull
    public final AppCompatTextView TVItemAwarenessProspectusName;

    @NonNull
    public final AppCompatTextView TVItemAwarenessProspectusNumber;

    /**
     * Called only from bind once all four lookups succeeded, so every stored reference is
     * non-null.
     */
    private AwarenessProspectusRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLItemAwarenessProspectus,
            @NonNull AppCompatImageButton IBItemAwarenessProspectusPdf,
            @NonNull AppCompatTextView TVItemAwarenessProspectusDate,
            @NonNull AppCompatTextView TVItemAwarenessProspectusName,
            @NonNull AppCompatTextView TVItemAwarenessProspectusNumber) {
        this.rootView = rootView;
        this.CLItemAwarenessProspectus = CLItemAwarenessProspectus;
        this.IBItemAwarenessProspectusPdf = IBItemAwarenessProspectusPdf;
        this.TVItemAwarenessProspectusDate = TVItemAwarenessProspectusDate;
        this.TVItemAwarenessProspectusName = TVItemAwarenessProspectusName;
        this.TVItemAwarenessProspectusNumber = TVItemAwarenessProspectusNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AwarenessProspectusRowBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the row is built without parent-specific layout params.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, since addView is then called on it.
     */
    @NonNull
    public static AwarenessProspectusRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the row itself; with true it would return
        // parent, and bind would cast that instead.
        View root = inflater.inflate(R.layout.awareness_prospectus_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AwarenessProspectusRowBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // Throws ClassCastException if the root view is not a ConstraintLayout; no lookups run
            // in that case.
            ConstraintLayout CLItemAwarenessProspectus = (ConstraintLayout) rootView;

            // The image button is checked first, so if it and any text view are missing, the
            // message names IB_Item_Awareness_Prospectus_Pdf.
            id = R.id.IB_Item_Awareness_Prospectus_Pdf;
            // Returns null when no descendant has the id; a view of another class with the id
            // throws ClassCastException here.
            AppCompatImageButton IBItemAwarenessProspectusPdf = ViewBindings.findChildViewById(rootView, id);
            if (IBItemAwarenessProspectusPdf == null) {
                break missingId;
            }

            id = R.id.TV_Item_Awareness_Prospectus_Date;
            AppCompatTextView TVItemAwarenessProspectusDate = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAwarenessProspectusDate == null) {
                break missingId;
            }

            id = R.id.TV_Item_Awareness_Prospectus_Name;
            AppCompatTextView TVItemAwarenessProspectusName = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAwarenessProspectusName == null) {
                break missingId;
            }

            id = R.id.TV_Item_Awareness_Prospectus_Number;
            AppCompatTextView TVItemAwarenessProspectusNumber = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAwarenessProspectusNumber == null) {
                break missingId;
            }

            return new AwarenessProspectusRowBinding((ConstraintLayout) rootView,
                    CLItemAwarenessProspectus, IBItemAwarenessProspectusPdf,
                    TVItemAwarenessProspectusDate, TVItemAwarenessProspectusName,
                    TVItemAwarenessProspectusNumber);
        }
        // Only reached after a break, with id holding the failed lookup, turned into a name like
        // "sy.scfms:id/TV_Item_Awareness_Prospectus_Date".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
