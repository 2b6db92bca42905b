/*
 * Gives typed access to the fragment_complaints layout: a send button, two constraint containers,
 * a scroll view, four TextInputEditText fields, four TextInputLayout views, a title text and the
 * root frame. Both inflate overloads hand the new tree to bind. bind runs thirteen lookups by id
 * in a fixed order, casts the root for the fourteenth field, and passes all of them with the root
 * to the private constructor. The first lookup that returns null breaks out and raises a
 * NullPointerException naming that id, so one missing view rejects the whole layout.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sy.scfms.R;

public final class FragmentComplaintsBinding implements ViewBinding {

    /**
     * Root frame; FLComplaints is the same object.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    /**
     * Each public field is final and set once by the constructor, so a binding never switches to
     * other views.
     */
    @NonNull
    public final AppCompatButton BTNComplaintSend;

    @NonNull
    public final ConstraintLayout CLComplaints;

    @NonNull
    public final ConstraintLayout CLSendComplaintContent;

    @NonNull
    public final CircularRevealFrameLayout FLComplaints;

    @NonNull
    public final ScrollView SVSendComplaint;

    /**
     * The four TIET fields and the four TIL fields are looked up separately by their own ids;
     * nothing here ties an edit field to a layout.
     */
    @NonNull
    public final TextInputEditText TIETSendComplaintAddress;

    @NonNull
    public final TextInputEditText TIETSendComplaintFullName;

    @NonNull
    public final TextInputEditText TIETSendComplaintText;

    @NonNull
    public final TextInputEditText TIETSendComplaintTextTitle;

    @NonNull
    public final TextInputLayout TILSendComplaintAddress;

    @NonNull
    public final TextInputLayout TILSendComplaintFullName;

    @NonNull
    public final TextInputLayout TILSendComplaintText;

    @NonNull
    public final TextInputLayout TILSendComplaintTextTitle;

    @NonNull
    public final AppCompatTextView TVComplaintsTitle;

    private FragmentComplaintsBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull AppCompatButton BTNComplaintSend,
            @NonNull ConstraintLayout CLComplaints,
            @NonNull ConstraintLayout CLSendComplaintContent,
            @NonNull CircularRevealFrameLayout FLComplaints,
            @NonNull ScrollView SVSendComplaint,
            @NonNull TextInputEditText TIETSendComplaintAddress,
            @NonNull TextInputEditText TIETSendComplaintFullName,
            @NonNull TextInputEditText TIETSendComplaintText,
            @NonNull TextInputEditText TIETSendComplaintTextTitle,
            @NonNull TextInputLayout TILSendComplaintAddress,
            @NonNull TextInputLayout TILSendComplaintFullName,
            @NonNull TextInputLayout TILSendComplaintText,
            @NonNull TextInputLayout TILSendComplaintTextTitle,
            @NonNull AppCompatTextView TVComplaintsTitle
    ) {
        this.rootView = rootView;
        this.BTNComplaintSend = BTNComplaintSend;
        this.CLComplaints = CLComplaints;
        this.CLSendComplaintContent = CLSendComplaintContent;
        this.FLComplaints = FLComplaints;
        this.SVSendComplaint = SVSendComplaint;
        this.TIETSendComplaintAddress = TIETSendComplaintAddress;
        this.TIETSendComplaintFullName = TIETSendComplaintFullName;
        this.TIETSendComplaintText = TIETSendComplaintText;
        this.TIETSendComplaintTextTitle = TIETSendComplaintTextTitle;
        this.TILSendComplaintAddress = TILSendComplaintAddress;
        this.TILSendComplaintFullName = TILSendComplaintFullName;
        this.TILSendComplaintText = TILSendComplaintText;
        this.TILSendComplaintTextTitle = TILSendComplaintTextTitle;
        this.TVComplaintsTitle = TVComplaintsTitle;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        // Returns the frame that bind received, typed as CircularRevealFrameLayout for callers.
        return rootView;
    }

    @NonNull
    public static FragmentComplaintsBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, so the root's layout params are not derived from a container
        // and it is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentComplaintsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the returned view as the layout root for bind; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_complaints, parent, false);
        // Attaching needs a non-null parent; with a null one this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentComplaintsBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // Labelled block: any break skips the constructor and lands on the error code with id
        // still set to the failed lookup.
        missingId:
        {
            // Order matters for the message: the button is checked first, so if it and the title
            // are both missing the error names BTN_Complaint_Send.
            id = R.id.BTN_Complaint_Send;
            AppCompatButton BTNComplaintSend = ViewBindings.findChildViewById(rootView, id);
            if (BTNComplaintSend == null) {
                break missingId;
            }

            id = R.id.CL_Complaints;
            ConstraintLayout CLComplaints = ViewBindings.findChildViewById(rootView, id);
            if (CLComplaints == null) {
                break missingId;
            }

            id = R.id.CL_Send_Complaint_Content;
            ConstraintLayout CLSendComplaintContent = ViewBindings.findChildViewById(rootView, id);
            if (CLSendComplaintContent == null) {
                break missingId;
            }

            // Taken by casting the root, because findChildViewById searches only the root's
            // descendants; another root type throws ClassCastException.
            CircularRevealFrameLayout FLComplaints = (CircularRevealFrameLayout) rootView;

            id = R.id.SV_Send_Complaint;
            // The view under this id must be an android.widget.ScrollView or a subclass, or the
            // assignment's cast throws.
            ScrollView SVSendComplaint = ViewBindings.findChildViewById(rootView, id);
            if (SVSendComplaint == null) {
                break missingId;
            }

            // All four TIET ids are checked before the four TIL ids, so when views of both kinds
            // are absent the error names a TIET id.
            id = R.id.TIET_Send_Complaint_Address;
            TextInputEditText TIETSendComplaintAddress = ViewBindings.findChildViewById(rootView, id);
            if (TIETSendComplaintAddress == null) {
                break missingId;
            }

            id = R.id.TIET_Send_Complaint_Full_Name;
            TextInputEditText TIETSendComplaintFullName = ViewBindings.findChildViewById(rootView, id);
            if (TIETSendComplaintFullName == null) {
                break missingId;
            }

            id = R.id.TIET_Send_Complaint_Text;
            TextInputEditText TIETSendComplaintText = ViewBindings.findChildViewById(rootView, id);
            if (TIETSendComplaintText == null) {
                break missingId;
            }

            id = R.id.TIET_Send_Complaint_Text_Title;
            TextInputEditText TIETSendComplaintTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (TIETSendComplaintTextTitle == null) {
                break missingId;
            }

            id = R.id.TIL_Send_Complaint_Address;
            TextInputLayout TILSendComplaintAddress = ViewBindings.findChildViewById(rootView, id);
            if (TILSendComplaintAddress == null) {
                break missingId;
            }

            id = R.id.TIL_Send_Complaint_Full_Name;
            TextInputLayout TILSendComplaintFullName = ViewBindings.findChildViewById(rootView, id);
            if (TILSendComplaintFullName == null) {
                break missingId;
            }

            id = R.id.TIL_Send_Complaint_Text;
            TextInputLayout TILSendComplaintText = ViewBindings.findChildViewById(rootView, id);
            if (TILSendComplaintText == null) {
                break missingId;
            }

            id = R.id.TIL_Send_Complaint_Text_Title;
            TextInputLayout TILSendComplaintTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (TILSendComplaintTextTitle == null) {
                break missingId;
            }

            id = R.id.TV_Complaints_Title;
            AppCompatTextView TVComplaintsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVComplaintsTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups return views; the root appears twice, as
            // rootView and as FLComplaints.
            return new FragmentComplaintsBinding(
                    (CircularRevealFrameLayout) rootView,
                    BTNComplaintSend,
                    CLComplaints,
                    CLSendComplaintContent,
                    FLComplaints,
                    SVSendComplaint,
                    TIETSendComplaintAddress,
                    TIETSendComplaintFullName,
                    TIETSendComplaintText,
                    TIETSendComplaintTextTitle,
                    TILSendComplaintAddress,
                    TILSendComplaintFullName,
                    TILSendComplaintText,
                    TILSendComplaintTextTitle,
                    TVComplaintsTitle
            );
        }

        // The name comes from id as last assigned, in package:type/entry form, for example ending
        // in id/TIL_Send_Complaint_Text when that is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
