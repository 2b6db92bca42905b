/*
 * Binds the board_of_commissioners_row layout into typed fields: the root ConstraintLayout, a
 * CardView, an image view, three text views and a WebView. The inflate overloads create the tree
 * from R.layout.board_of_commissioners_row and pass its root to bind. bind checks six children by
 * id in a fixed order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class BoardOfCommissionersRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The root view itself, cast in bind, not a looked-up child; it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout CLItemBoardOfCommissioners;

    @NonNull
    public final CardView CVItemBoardOfCommissionersImage;

    @NonNull
    public final AppCompatImageView IVItemBoardOfCommissionersImage;

    @NonNull
    public final AppCompatTextView TVItemBoardOfCommissionersDescription;

    @NonNull
    public final AppCompatTextView TVItemBoardOfCommissionersName;

    @NonNull
    public final AppCompatTextView TVItemBoardOfCommissionersPosition;

    /**
     * A WebView, not a text view: bind looks it up under
     * WV_Item_Board_Of_Commissioners_Description and requires it alongside the TextView
     * description, so both must exist in the layout.
     */
    @NonNull
    public final WebView WVItemBoardOfCommissionersDescription;

    /**
     * Invoked only from bind after all six lookups succeeded, so no stored view is null.
     */
    private BoardOfCommissionersRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLItemBoardOfCommissioners,
            @NonNull CardView CVItemBoardOfCommissionersImage,
            @NonNull AppCompatImageView IVItemBoardOfCommissionersImage,
            @NonNull AppCompatTextView TVItemBoardOfCommissionersDescription,
            @NonNull AppCompatTextView TVItemBoardOfCommissionersName,
            @NonNull AppCompatTextView TVItemBoardOfCommissionersPosition,
            @NonNull WebView WVItemBoardOfCommissionersDescription) {
        this.rootView = rootView;
        this.CLItemBoardOfCommissioners = CLItemBoardOfCommissioners;
        this.CVItemBoardOfCommissionersImage = CVItemBoardOfCommissionersImage;
        this.IVItemBoardOfCommissionersImage = IVItemBoardOfCommissionersImage;
        this.TVItemBoardOfCommissionersDescription = TVItemBoardOfCommissionersDescription;
        this.TVItemBoardOfCommissionersName = TVItemBoardOfCommissionersName;
        this.TVItemBoardOfCommissionersPosition = TVItemBoardOfCommissionersPosition;
        this.WVItemBoardOfCommissionersDescription = WVItemBoardOfCommissionersDescription;
    }

    /**
     * Covariant override: callers get the root typed as ConstraintLayout instead of View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BoardOfCommissionersRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because it is dereferenced by addView.
     */
    @NonNull
    public static BoardOfCommissionersRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachToRoot false keeps the return value
        // the row root rather than parent.
        View root = inflater.inflate(R.layout.board_of_commissioners_row, parent, false);
        if (attachToParent) {
            // Attaches only after inflation, so root still names the row view handed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoardOfCommissionersRowBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // A non-ConstraintLayout root throws ClassCastException before any child is searched.
            ConstraintLayout CLItemBoardOfCommissioners = (ConstraintLayout) rootView;

            // The CardView is looked up before the image view it is listed with. If both are
            // missing, the error names CV_Item_Board_Of_Commissioners_Image.
            id = R.id.CV_Item_Board_Of_Commissioners_Image;
            // Yields null when no descendant carries the id. The assignment casts to CardView, so
            // a view of another class with this id throws ClassCastException instead of reaching
            // the break.
            CardView CVItemBoardOfCommissionersImage = ViewBindings.findChildViewById(rootView, id);
            if (CVItemBoardOfCommissionersImage == null) {
                break missingId;
            }

            id = R.id.IV_Item_Board_Of_Commissioners_Image;
            AppCompatImageView IVItemBoardOfCommissionersImage = ViewBindings.findChildViewById(rootView, id);
            if (IVItemBoardOfCommissionersImage == null) {
                break missingId;
            }

            id = R.id.TV_Item_Board_Of_Commissioners_Description;
            AppCompatTextView TVItemBoardOfCommissionersDescription = ViewBindings.findChildViewById(rootView, id);
            if (TVItemBoardOfCommissionersDescription == null) {
                break missingId;
            }

            id = R.id.TV_Item_Board_Of_Commissioners_Name;
            AppCompatTextView TVItemBoardOfCommissionersName = ViewBindings.findChildViewById(rootView, id);
            if (TVItemBoardOfCommissionersName == null) {
                break missingId;
            }

            id = R.id.TV_Item_Board_Of_Commissioners_Position;
            AppCompatTextView TVItemBoardOfCommissionersPosition = ViewBindings.findChildViewById(rootView, id);
            if (TVItemBoardOfCommissionersPosition == null) {
                break missingId;
            }

            // Last check: the WebView must be present even when every text and image view was
            // found, or binding fails with its id.
            id = R.id.WV_Item_Board_Of_Commissioners_Description;
            WebView WVItemBoardOfCommissionersDescription = ViewBindings.findChildViewById(rootView, id);
            if (WVItemBoardOfCommissionersDescription == null) {
                break missingId;
            }

            // Only reached when all six lookups returned views; the root is passed both as
            // rootView and as CLItemBoardOfCommissioners.
            return new BoardOfCommissionersRowBinding((ConstraintLayout) rootView,
                    CLItemBoardOfCommissioners, CVItemBoardOfCommissionersImage,
                    IVItemBoardOfCommissionersImage, TVItemBoardOfCommissionersDescription,
                    TVItemBoardOfCommissionersName, TVItemBoardOfCommissionersPosition,
                    WVItemBoardOfCommissionersDescription);
        }
        // Runs only after a break; id then holds the failed lookup, rendered as for example
        // "sy.scfms:id/WV_Item_Board_Of_Commissioners_Description".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means callers never see a binding whose fields include null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
