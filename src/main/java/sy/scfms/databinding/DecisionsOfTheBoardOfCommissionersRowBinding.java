/*
 * Binds the decisions_of_the_board_of_commissioners_row layout: a ConstraintLayout root containing
 * a PDF image button and text views for date, name and number. inflate builds the view tree from
 * that layout and passes it to bind. bind resolves each of the four children in turn and
 * constructs the binding only if all are present. A missing child ends binding with a
 * NullPointerException whose message carries the absent view's resource name, so callers never
 * receive a binding with null fields.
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

public final class DecisionsOfTheBoardOfCommissionersRowBinding implements ViewBinding
{
	/**
	 * Private handle on the root, the same object as CLItemDecisionOfTheBoardOfCommissioners,
	 * returned by getRoot for the ViewBinding contract.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemDecisionOfTheBoardOfCommissioners;
	
	/**
	 * The row's only button-type view; no click handling is attached here, so any listener must
	 * come from the caller.
	 */
	@NonNull
	public final AppCompatImageButton IBItemDecisionOfTheBoardOfCommissionersPdf;
	
	@NonNull
	public final AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersDate;
	
	@NonNull
	public final AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersName;
	
	@NonNull
	public final AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersNumber;
	
	/**
	 * Private, so instances come only from bind, which passes only views it has already checked
	 * for null.
	 */
	private DecisionsOfTheBoardOfCommissionersRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemDecisionOfTheBoardOfCommissioners, @NonNull AppCompatImageButton IBItemDecisionOfTheBoardOfCommissionersPdf, @NonNull AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersDate, @NonNull AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersName, @NonNull AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersNumber)
	{
		this.rootView = rootView;
		this.CLItemDecisionOfTheBoardOfCommissioners = CLItemDecisionOfTheBoardOfCommissioners;
		this.IBItemDecisionOfTheBoardOfCommissionersPdf = IBItemDecisionOfTheBoardOfCommissionersPdf;
		this.TVItemDecisionOfTheBoardOfCommissionersDate = TVItemDecisionOfTheBoardOfCommissionersDate;
		this.TVItemDecisionOfTheBoardOfCommissionersName = TVItemDecisionOfTheBoardOfCommissionersName;
		this.TVItemDecisionOfTheBoardOfCommissionersNumber = TVItemDecisionOfTheBoardOfCommissionersNumber;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static DecisionsOfTheBoardOfCommissionersRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Delegates with a null parent and no attachment; the caller adds the returned root to a
		// container itself.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static DecisionsOfTheBoardOfCommissionersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// attachToRoot stays false so that the flag below decides attachment. If the flag is true
		// and parent is null, the call fails at addView.
		View root = inflater.inflate(R.layout.decisions_of_the_board_of_commissioners_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static DecisionsOfTheBoardOfCommissionersRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			// The root must be a ConstraintLayout; this one object serves as both the private
			// rootView and the public container field.
			ConstraintLayout CLItemDecisionOfTheBoardOfCommissioners = (ConstraintLayout)rootView;
			
			// The order of lookups fixes which id is reported. If both the date and number views
			// were missing, bind stops at the date view and the message names
			// TV_Item_Decision_Of_The_Board_Of_Commissioners_Date.
			id = R.id.IB_Item_Decision_Of_The_Board_Of_Commissioners_Pdf;
			AppCompatImageButton IBItemDecisionOfTheBoardOfCommissionersPdf = ViewBindings.findChildViewById(rootView, id);
			if (IBItemDecisionOfTheBoardOfCommissionersPdf == null) break missingId;
			
			id = R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Date;
			AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersDate = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDecisionOfTheBoardOfCommissionersDate == null) break missingId;
			
			id = R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Name;
			AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDecisionOfTheBoardOfCommissionersName == null) break missingId;
			
			id = R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Number;
			AppCompatTextView TVItemDecisionOfTheBoardOfCommissionersNumber = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDecisionOfTheBoardOfCommissionersNumber == null) break missingId;
			
			return new DecisionsOfTheBoardOfCommissionersRowBinding((ConstraintLayout)rootView, CLItemDecisionOfTheBoardOfCommissioners, IBItemDecisionOfTheBoardOfCommissionersPdf, TVItemDecisionOfTheBoardOfCommissionersDate, TVItemDecisionOfTheBoardOfCommissionersName, TVItemDecisionOfTheBoardOfCommissionersNumber);
		}
		
		// Reached only by break; id then holds the lookup that failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
