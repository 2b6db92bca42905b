/*
 * Collects typed references to every view of the auditor_row layout, so code filling an auditor
 * row works with fields instead of id lookups. The inflate overloads create the views from
 * R.layout.auditor_row and then call bind. bind performs sixteen child lookups by id in a fixed
 * order and passes the results, with the root, to the private constructor. The first lookup that
 * finds nothing aborts the call with a NullPointerException naming that id. Every field is final
 * and assigned once, so an instance always reflects the single view tree it was bound to.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class AuditorRowBinding implements ViewBinding {
    /**
     * Holds the root handed to bind; it is the same object stored in CLItemAuditor and is what
     * getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a child lookup: bind fills it by casting the root view, so it is the row's outermost
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout CLItemAuditor;

    @NonNull
    public final ConstraintLayout CLItemAuditorAddress;

    @NonNull
    public final ConstraintLayout CLItemAuditorName;

    @NonNull
    public final ConstraintLayout CLItemAuditorPhones;

    /**
     * The Staff container and its two text views make this binding larger than the arbitrator one.
     * bind requires all three, so a layout without them fails to bind.
     */
    @NonNull
    public final ConstraintLayout CLItemAuditorStaff;

    @NonNull
    public final AppCompatTextView TVItemAuditorAddress;

    @NonNull
    public final AppCompatTextView TVItemAuditorAddressPrefix;

    @NonNull
    public final AppCompatTextView TVItemAuditorFax;

    @NonNull
    public final AppCompatTextView TVItemAuditorFaxPrefix;

    @NonNull
    public final AppCompatTextView TVItemAuditorName;

    @NonNull
    public final AppCompatTextView TVItemAuditorNamePrefix;

    @NonNull
    public final AppCompatTextView TVItemAuditorPhone;

    @NonNull
    public final AppCompatTextView TVItemAuditorPhone2;

    @NonNull
    public final AppCompatTextView TVItemAuditorPhone2Prefix;

    @NonNull
    public final AppCompatTextView TVItemAuditorPhonePrefix;

    @NonNull
    public final AppCompatTextView TVItemAuditorStaff;

    @NonNull
    public final AppCompatTextView TVItemAuditorStaffPrefix;

    /**
     * Reachable only from bind after every view was found, which is why the constructor assigns
     * without null checks.
     */
    private AuditorRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLItemAuditor,
            @NonNull ConstraintLayout CLItemAuditorAddress,
            @NonNull ConstraintLayout CLItemAuditorName,
            @NonNull ConstraintLayout CLItemAuditorPhones,
            @NonNull ConstraintLayout CLItemAuditorStaff,
            @NonNull AppCompatTextView TVItemAuditorAddress,
            @NonNull AppCompatTextView TVItemAuditorAddressPrefix,
            @NonNull AppCompatTextView TVItemAuditorFax,
            @NonNull AppCompatTextView TVItemAuditorFaxPrefix,
            @NonNull AppCompatTextView TVItemAuditorName,
            @NonNull AppCompatTextView TVItemAuditorNamePrefix,
            @NonNull AppCompatTextView TVItemAuditorPhone,
            @NonNull AppCompatTextView TVItemAuditorPhone2,
            @NonNull AppCompatTextView TVItemAuditorPhone2Prefix,
            @NonNull AppCompatTextView TVItemAuditorPhonePrefix,
            @NonNull AppCompatTextView TVItemAuditorStaff,
            @NonNull AppCompatTextView TVItemAuditorStaffPrefix) {
        this.rootView = rootView;
        this.CLItemAuditor = CLItemAuditor;
        this.CLItemAuditorAddress = CLItemAuditorAddress;
        this.CLItemAuditorName = CLItemAuditorName;
        this.CLItemAuditorPhones = CLItemAuditorPhones;
        this.CLItemAuditorStaff = CLItemAuditorStaff;
        this.TVItemAuditorAddress = TVItemAuditorAddress;
        this.TVItemAuditorAddressPrefix = TVItemAuditorAddressPrefix;
        this.TVItemAuditorFax = TVItemAuditorFax;
        this.TVItemAuditorFaxPrefix = TVItemAuditorFaxPrefix;
        this.TVItemAuditorName = TVItemAuditorName;
        this.TVItemAuditorNamePrefix = TVItemAuditorNamePrefix;
        this.TVItemAuditorPhone = TVItemAuditorPhone;
        this.TVItemAuditorPhone2 = TVItemAuditorPhone2;
        this.TVItemAuditorPhone2Prefix = TVItemAuditorPhone2Prefix;
        this.TVItemAuditorPhonePrefix = TVItemAuditorPhonePrefix;
        this.TVItemAuditorStaff = TVItemAuditorStaff;
        this.TVItemAuditorStaffPrefix = TVItemAuditorStaffPrefix;
    }

    /**
     * Returns ConstraintLayout rather than the interface's View type, so the root's concrete class
     * is visible to callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuditorRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment. The row's root layout params
        // are therefore not resolved against any container.
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at parent.addView, so callers that attach
     * must supply the parent.
     */
    @NonNull
    public static AuditorRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when a parent is given: the parent is used only to create
        // LayoutParams, and the return value stays the row root that bind expects.
        View root = inflater.inflate(R.layout.auditor_row, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflation, so root still refers to the row itself when
            // it is passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree has a ConstraintLayout root and all sixteen ids, so it can bind
     * views inflated elsewhere.
     */
    @NonNull
    public static AuditorRowBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // A root that is not a ConstraintLayout fails here with ClassCastException, before any
            // child is searched.
            ConstraintLayout CLItemAuditor = (ConstraintLayout) rootView;

            // Assigning id first means the error path knows which child was being sought when the
            // break happened.
            id = R.id.CL_Item_Auditor_Address;
            // findChildViewById searches below rootView and yields null when the id is absent. A
            // view found with a different class raises ClassCastException at this assignment, not
            // the missing-view error.
            ConstraintLayout CLItemAuditorAddress = ViewBindings.findChildViewById(rootView, id);
            if (CLItemAuditorAddress == null) {
                break missingId;
            }

            id = R.id.CL_Item_Auditor_Name;
            ConstraintLayout CLItemAuditorName = ViewBindings.findChildViewById(rootView, id);
            if (CLItemAuditorName == null) {
                break missingId;
            }

            id = R.id.CL_Item_Auditor_Phones;
            ConstraintLayout CLItemAuditorPhones = ViewBindings.findChildViewById(rootView, id);
            if (CLItemAuditorPhones == null) {
                break missingId;
            }

            id = R.id.CL_Item_Auditor_Staff;
            ConstraintLayout CLItemAuditorStaff = ViewBindings.findChildViewById(rootView, id);
            if (CLItemAuditorStaff == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Address;
            AppCompatTextView TVItemAuditorAddress = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorAddress == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Address_Prefix;
            AppCompatTextView TVItemAuditorAddressPrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorAddressPrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Fax;
            AppCompatTextView TVItemAuditorFax = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorFax == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Fax_Prefix;
            AppCompatTextView TVItemAuditorFaxPrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorFaxPrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Name;
            AppCompatTextView TVItemAuditorName = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorName == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Name_Prefix;
            AppCompatTextView TVItemAuditorNamePrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorNamePrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Phone;
            AppCompatTextView TVItemAuditorPhone = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorPhone == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Phone2;
            AppCompatTextView TVItemAuditorPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorPhone2 == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Phone2_Prefix;
            AppCompatTextView TVItemAuditorPhone2Prefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorPhone2Prefix == null) {
                break missingId;
            }

            // Phone_Prefix is checked after Phone2_Prefix, so when both are missing the message
            // names Phone2_Prefix. Reordering these blocks changes which id gets reported.
            id = R.id.TV_Item_Auditor_Phone_Prefix;
            AppCompatTextView TVItemAuditorPhonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorPhonePrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Auditor_Staff;
            AppCompatTextView TVItemAuditorStaff = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorStaff == null) {
                break missingId;
            }

            // Last required lookup; success here means every field argument below is non-null.
            id = R.id.TV_Item_Auditor_Staff_Prefix;
            AppCompatTextView TVItemAuditorStaffPrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAuditorStaffPrefix == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as CLItemAuditor.
            return new AuditorRowBinding((ConstraintLayout) rootView, CLItemAuditor,
                    CLItemAuditorAddress, CLItemAuditorName, CLItemAuditorPhones,
                    CLItemAuditorStaff, TVItemAuditorAddress, TVItemAuditorAddressPrefix,
                    TVItemAuditorFax, TVItemAuditorFaxPrefix, TVItemAuditorName,
                    TVItemAuditorNamePrefix, TVItemAuditorPhone, TVItemAuditorPhone2,
                    TVItemAuditorPhone2Prefix, TVItemAuditorPhonePrefix, TVItemAuditorStaff,
                    TVItemAuditorStaffPrefix);
        }
        // Only reached by a break. The id is turned into a readable name such as
        // "sy.scfms:id/CL_Item_Auditor_Staff" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception replaces a return value, so callers never receive a binding with null
        // fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
