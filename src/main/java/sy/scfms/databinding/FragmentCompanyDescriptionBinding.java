/*
 * Wires the fragment_company_description layout to eight typed fields: two constraint containers,
 * two recycler lists, a nested scroll view, two titles and the root frame. inflate builds the tree
 * and passes its root to bind. bind checks seven ids one after another under the root, casts the
 * root itself, and calls the constructor only when every lookup succeeds. On the first failed
 * lookup it throws a NullPointerException carrying that id's resource name, and later ids are not
 * checked.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentCompanyDescriptionBinding implements ViewBinding {

    /**
     * Frame at the top of the tree; FLCompanyDescription refers to this same view.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLBoardOfCommissioners;

    @NonNull
    public final ConstraintLayout CLBoardOfCommissionersContent;

    @NonNull
    public final CircularRevealFrameLayout FLCompanyDescription;

    @NonNull
    public final RecyclerView RVCompanyInformation;

    @NonNull
    public final RecyclerView RVDirectors;

    @NonNull
    public final NestedScrollView SVBoardOfCommissioners;

    @NonNull
    public final AppCompatTextView TVCompanyDescriptionDirectorsTitle;

    @NonNull
    public final AppCompatTextView TVCompanyDescriptionTitle;

    private FragmentCompanyDescriptionBinding(
            @NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLBoardOfCommissioners,
            @NonNull ConstraintLayout CLBoardOfCommissionersContent,
            @NonNull CircularRevealFrameLayout FLCompanyDescription,
            @NonNull RecyclerView RVCompanyInformation,
            @NonNull RecyclerView RVDirectors,
            @NonNull NestedScrollView SVBoardOfCommissioners,
            @NonNull AppCompatTextView TVCompanyDescriptionDirectorsTitle,
            @NonNull AppCompatTextView TVCompanyDescriptionTitle
    ) {
        this.rootView = rootView;
        this.CLBoardOfCommissioners = CLBoardOfCommissioners;
        this.CLBoardOfCommissionersContent = CLBoardOfCommissionersContent;
        this.FLCompanyDescription = FLCompanyDescription;
        this.RVCompanyInformation = RVCompanyInformation;
        this.RVDirectors = RVDirectors;
        this.SVBoardOfCommissioners = SVBoardOfCommissioners;
        this.TVCompanyDescriptionDirectorsTitle = TVCompanyDescriptionDirectorsTitle;
        this.TVCompanyDescriptionTitle = TVCompanyDescriptionTitle;
    }

    @NonNull
    @Override
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyDescriptionBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent: the root is built without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyDescriptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here keeps the inflater's result equal to the layout root. When
        // attachToParent is set, the root is added to parent just after, which needs parent to be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_company_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyDescriptionBinding bind(
            @NonNull View rootView
    ) {
        int id;
        // The label lets any failed lookup jump past the constructor call to the error code below,
        // carrying the id last assigned.
        missingId:
        {
            id = R.id.CL_Board_Of_Commissioners;
            ConstraintLayout CLBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
            if (CLBoardOfCommissioners == null) {
                break missingId;
            }

            // Both constraint containers are found by id anywhere below the root, so their nesting
            // in the layout does not affect binding.
            id = R.id.CL_Board_Of_Commissioners_Content;
            ConstraintLayout CLBoardOfCommissionersContent = ViewBindings.findChildViewById(rootView, id);
            if (CLBoardOfCommissionersContent == null) {
                break missingId;
            }

            // Not looked up, since findChildViewById only searches below the root; the cast fails
            // with ClassCastException if the root has another type.
            CircularRevealFrameLayout FLCompanyDescription = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Company_Information;
            RecyclerView RVCompanyInformation = ViewBindings.findChildViewById(rootView, id);
            if (RVCompanyInformation == null) {
                break missingId;
            }

            id = R.id.RV_Directors;
            RecyclerView RVDirectors = ViewBindings.findChildViewById(rootView, id);
            if (RVDirectors == null) {
                break missingId;
            }

            id = R.id.SV_Board_Of_Commissioners;
            // The type must be androidx NestedScrollView; a plain ScrollView under this id would
            // fail the cast on assignment.
            NestedScrollView SVBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
            if (SVBoardOfCommissioners == null) {
                break missingId;
            }

            id = R.id.TV_Company_Description_Directors_Title;
            AppCompatTextView TVCompanyDescriptionDirectorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVCompanyDescriptionDirectorsTitle == null) {
                break missingId;
            }

            id = R.id.TV_Company_Description_Title;
            AppCompatTextView TVCompanyDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            // If both title views were missing, the error would name
            // TV_Company_Description_Directors_Title, the one checked first.
            if (TVCompanyDescriptionTitle == null) {
                break missingId;
            }

            return new FragmentCompanyDescriptionBinding(
                    (CircularRevealFrameLayout) rootView,
                    CLBoardOfCommissioners,
                    CLBoardOfCommissionersContent,
                    FLCompanyDescription,
                    RVCompanyInformation,
                    RVDirectors,
                    SVBoardOfCommissioners,
                    TVCompanyDescriptionDirectorsTitle,
                    TVCompanyDescriptionTitle
            );
        }

        // Turns the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
