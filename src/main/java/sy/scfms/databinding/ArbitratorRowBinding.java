/*
 * Gives callers typed, ready-made references to every view in the arbitrator_row layout, so a row
 * can be filled without repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.arbitrator_row and pass its root to bind. bind looks up thirteen children by id and
 * hands them to the private constructor together with the root. If any child is missing, the call
 * ends with a NullPointerException that names it, so a binding object exists only when every view
 * was found. The references are final, which keeps one instance tied to one inflated row.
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

public final class ArbitratorRowBinding implements ViewBinding {
    /**
     * Same object as CLItemArbitrator, because bind passes the root in both places; getRoot
     * returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the layout's root view itself, not to a child: bind casts rootView and stores it
     * here as well as in rootView.
     */
    @NonNull
    public final ConstraintLayout CLItemArbitrator;

    @NonNull
    public final ConstraintLayout CLItemArbitratorAddress;

    @NonNull
    public final ConstraintLayout CLItemArbitratorName;

    @NonNull
    public final ConstraintLayout CLItemArbitratorPhones;

    @NonNull
    public final AppCompatTextView TVItemArbitratorAddress;

    @NonNull
    public final AppCompatTextView TVItemArbitratorAddressPrefix;

    @NonNull
    public final AppCompatTextView TVItemArbitratorFax;

    @NonNull
    public final AppCompatTextView TVItemArbitratorFaxPrefix;

    @NonNull
    public final AppCompatTextView TVItemArbitratorName;

    @NonNull
    public final AppCompatTextView TVItemArbitratorNamePrefix;

    @NonNull
    public final AppCompatTextView TVItemArbitratorPhone;

    @NonNull
    public final AppCompatTextView TVItemArbitratorPhone2;

    @NonNull
    public final AppCompatTextView TVItemArbitratorPhone2Prefix;

    @NonNull
    public final AppCompatTextView TVItemArbitratorPhonePrefix;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so none of these fields
     * can be null. The constructor therefore stores its arguments without any checks.
     */
    private ArbitratorRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLItemArbitrator,
            @NonNull ConstraintLayout CLItemArbitratorAddress,
            @NonNull ConstraintLayout CLItemArbitratorName,
            @NonNull ConstraintLayout CLItemArbitratorPhones,
            @NonNull AppCompatTextView TVItemArbitratorAddress,
            @NonNull AppCompatTextView TVItemArbitratorAddressPrefix,
            @NonNull AppCompatTextView TVItemArbitratorFax,
            @NonNull AppCompatTextView TVItemArbitratorFaxPrefix,
            @NonNull AppCompatTextView TVItemArbitratorName,
            @NonNull AppCompatTextView TVItemArbitratorNamePrefix,
            @NonNull AppCompatTextView TVItemArbitratorPhone,
            @NonNull AppCompatTextView TVItemArbitratorPhone2,
            @NonNull AppCompatTextView TVItemArbitratorPhone2Prefix,
            @NonNull AppCompatTextView TVItemArbitratorPhonePrefix) {
        this.rootView = rootView;
        this.CLItemArbitrator = CLItemArbitrator;
        this.CLItemArbitratorAddress = CLItemArbitratorAddress;
        this.CLItemArbitratorName = CLItemArbitratorName;
        this.CLItemArbitratorPhones = CLItemArbitratorPhones;
        this.TVItemArbitratorAddress = TVItemArbitratorAddress;
        this.TVItemArbitratorAddressPrefix = TVItemArbitratorAddressPrefix;
        this.TVItemArbitratorFax = TVItemArbitratorFax;
        this.TVItemArbitratorFaxPrefix = TVItemArbitratorFaxPrefix;
        this.TVItemArbitratorName = TVItemArbitratorName;
        this.TVItemArbitratorNamePrefix = TVItemArbitratorNamePrefix;
        this.TVItemArbitratorPhone = TVItemArbitratorPhone;
        this.TVItemArbitratorPhone2 = TVItemArbitratorPhone2;
        this.TVItemArbitratorPhone2Prefix = TVItemArbitratorPhone2Prefix;
        this.TVItemArbitratorPhonePrefix = TVItemArbitratorPhonePrefix;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArbitratorRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_* attributes
        // against, so the returned root carries no parent-specific LayoutParams until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static ArbitratorRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so LayoutParams are built for it, and keeps attachToRoot false. With
        // true, LayoutInflater would return parent instead of the row, and bind would then cast
        // the wrong view.
        View root = inflater.inflate(R.layout.arbitrator_row, parent, false);
        if (attachToParent) {
            // Attaching here rather than in the inflate call keeps root pointing at the row view,
            // which bind needs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout and which contains every id below,
     * not only on trees built by inflate.
     */
    @NonNull
    public static ArbitratorRowBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // A root of another class throws ClassCastException here, before any child lookup
            // runs.
            ConstraintLayout CLItemArbitrator = (ConstraintLayout) rootView;

            // id is set before each lookup so that, after a break, it still holds the id that
            // failed.
            id = R.id.CL_Item_Arbitrator_Address;
            // findChildViewById searches rootView's descendants and returns null when none has
            // this id. The result is cast to the declared type, so a view of a different class
            // with this id throws ClassCastException instead of reaching the break.
            ConstraintLayout CLItemArbitratorAddress = ViewBindings.findChildViewById(rootView, id);
            if (CLItemArbitratorAddress == null) {
                break missingId;
            }

            id = R.id.CL_Item_Arbitrator_Name;
            ConstraintLayout CLItemArbitratorName = ViewBindings.findChildViewById(rootView, id);
            if (CLItemArbitratorName == null) {
                break missingId;
            }

            id = R.id.CL_Item_Arbitrator_Phones;
            ConstraintLayout CLItemArbitratorPhones = ViewBindings.findChildViewById(rootView, id);
            if (CLItemArbitratorPhones == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Address;
            AppCompatTextView TVItemArbitratorAddress = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorAddress == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Address_Prefix;
            AppCompatTextView TVItemArbitratorAddressPrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorAddressPrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Fax;
            AppCompatTextView TVItemArbitratorFax = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorFax == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Fax_Prefix;
            AppCompatTextView TVItemArbitratorFaxPrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorFaxPrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Name;
            AppCompatTextView TVItemArbitratorName = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorName == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Name_Prefix;
            AppCompatTextView TVItemArbitratorNamePrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorNamePrefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Phone;
            AppCompatTextView TVItemArbitratorPhone = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorPhone == null) {
                break missingId;
            }

            // Checks run in this fixed order, and only the first missing id is reported. For
            // example, if both Phone2_Prefix and Phone_Prefix are absent, the message names
            // Phone2_Prefix.
            id = R.id.TV_Item_Arbitrator_Phone2;
            AppCompatTextView TVItemArbitratorPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorPhone2 == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Phone2_Prefix;
            AppCompatTextView TVItemArbitratorPhone2Prefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorPhone2Prefix == null) {
                break missingId;
            }

            id = R.id.TV_Item_Arbitrator_Phone_Prefix;
            AppCompatTextView TVItemArbitratorPhonePrefix = ViewBindings.findChildViewById(rootView, id);
            if (TVItemArbitratorPhonePrefix == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; rootView appears twice because the
            // root fills both rootView and CLItemArbitrator.
            return new ArbitratorRowBinding((ConstraintLayout) rootView, CLItemArbitrator,
                    CLItemArbitratorAddress, CLItemArbitratorName, CLItemArbitratorPhones,
                    TVItemArbitratorAddress, TVItemArbitratorAddressPrefix, TVItemArbitratorFax,
                    TVItemArbitratorFaxPrefix, TVItemArbitratorName, TVItemArbitratorNamePrefix,
                    TVItemArbitratorPhone, TVItemArbitratorPhone2, TVItemArbitratorPhone2Prefix,
                    TVItemArbitratorPhonePrefix);
        }
        // Runs only after a break. getResourceName returns the package:type/entry form, for
        // example "sy.scfms:id/TV_Item_Arbitrator_Fax".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller can ever receive a partly bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
