/*
 * Binds the director_row layout, which covers four labelled fields: name, percent, position and
 * work-for. Each field has its own ConstraintLayout plus a prefix text view and a value text view,
 * and callers can reach the container or either text view directly. inflate builds the tree and
 * bind resolves all twelve children by id, containers first and then text views, before calling
 * the private constructor. If any child is missing, bind stops at that one and throws a
 * NullPointerException naming it.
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

public final class DirectorRowBinding implements ViewBinding
{
	/**
	 * The same object as CLItemDirector; getRoot returns it.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemDirector;
	
	/**
	 * The four container fields are found by id under the root and are separate from the root
	 * itself, which findChildViewById never returns.
	 */
	@NonNull
	public final ConstraintLayout CLItemDirectorName;
	
	@NonNull
	public final ConstraintLayout CLItemDirectorPercent;
	
	@NonNull
	public final ConstraintLayout CLItemDirectorPosition;
	
	@NonNull
	public final ConstraintLayout CLItemDirectorWorkFor;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorName;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorNamePrefix;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorPercent;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorPercentPrefix;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorPosition;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorPositionPrefix;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorWorkFor;
	
	@NonNull
	public final AppCompatTextView TVItemDirectorWorkForPrefix;
	
	/**
	 * Argument order must match the call in bind. Eight parameters share the AppCompatTextView
	 * type, so a swap would still compile but leave fields pointing at the wrong views.
	 */
	private DirectorRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemDirector, @NonNull ConstraintLayout CLItemDirectorName, @NonNull ConstraintLayout CLItemDirectorPercent, @NonNull ConstraintLayout CLItemDirectorPosition, @NonNull ConstraintLayout CLItemDirectorWorkFor, @NonNull AppCompatTextView TVItemDirectorName, @NonNull AppCompatTextView TVItemDirectorNamePrefix, @NonNull AppCompatTextView TVItemDirectorPercent, @NonNull AppCompatTextView TVItemDirectorPercentPrefix, @NonNull AppCompatTextView TVItemDirectorPosition, @NonNull AppCompatTextView TVItemDirectorPositionPrefix, @NonNull AppCompatTextView TVItemDirectorWorkFor, @NonNull AppCompatTextView TVItemDirectorWorkForPrefix)
	{
		this.rootView = rootView;
		this.CLItemDirector = CLItemDirector;
		this.CLItemDirectorName = CLItemDirectorName;
		this.CLItemDirectorPercent = CLItemDirectorPercent;
		this.CLItemDirectorPosition = CLItemDirectorPosition;
		this.CLItemDirectorWorkFor = CLItemDirectorWorkFor;
		this.TVItemDirectorName = TVItemDirectorName;
		this.TVItemDirectorNamePrefix = TVItemDirectorNamePrefix;
		this.TVItemDirectorPercent = TVItemDirectorPercent;
		this.TVItemDirectorPercentPrefix = TVItemDirectorPercentPrefix;
		this.TVItemDirectorPosition = TVItemDirectorPosition;
		this.TVItemDirectorPositionPrefix = TVItemDirectorPositionPrefix;
		this.TVItemDirectorWorkFor = TVItemDirectorWorkFor;
		this.TVItemDirectorWorkForPrefix = TVItemDirectorWorkForPrefix;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static DirectorRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Delegates with no parent and no attachment.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static DirectorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// The flag, not inflate, decides attachment; when it is true, parent must be non-null.
		View root = inflater.inflate(R.layout.director_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static DirectorRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			// Casting the root fails with ClassCastException if the layout's root is not a
			// ConstraintLayout.
			ConstraintLayout CLItemDirector = (ConstraintLayout)rootView;
			
			// Lookups run in a fixed sequence of twelve: the four containers, then name, name
			// prefix, percent, percent prefix, position, position prefix, work-for and work-for
			// prefix. If TV_Item_Director_Percent_Prefix were absent, the first seven lookups
			// succeed and the eighth breaks out. The error then names that id even if later views
			// are missing too.
			id = R.id.CL_Item_Director_Name;
			ConstraintLayout CLItemDirectorName = ViewBindings.findChildViewById(rootView, id);
			if (CLItemDirectorName == null) break missingId;
			
			id = R.id.CL_Item_Director_Percent;
			ConstraintLayout CLItemDirectorPercent = ViewBindings.findChildViewById(rootView, id);
			if (CLItemDirectorPercent == null) break missingId;
			
			id = R.id.CL_Item_Director_Position;
			ConstraintLayout CLItemDirectorPosition = ViewBindings.findChildViewById(rootView, id);
			if (CLItemDirectorPosition == null) break missingId;
			
			id = R.id.CL_Item_Director_Work_For;
			ConstraintLayout CLItemDirectorWorkFor = ViewBindings.findChildViewById(rootView, id);
			if (CLItemDirectorWorkFor == null) break missingId;
			
			id = R.id.TV_Item_Director_Name;
			AppCompatTextView TVItemDirectorName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorName == null) break missingId;
			
			id = R.id.TV_Item_Director_Name_Prefix;
			AppCompatTextView TVItemDirectorNamePrefix = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorNamePrefix == null) break missingId;
			
			id = R.id.TV_Item_Director_Percent;
			AppCompatTextView TVItemDirectorPercent = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorPercent == null) break missingId;
			
			id = R.id.TV_Item_Director_Percent_Prefix;
			AppCompatTextView TVItemDirectorPercentPrefix = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorPercentPrefix == null) break missingId;
			
			id = R.id.TV_Item_Director_Position;
			AppCompatTextView TVItemDirectorPosition = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorPosition == null) break missingId;
			
			id = R.id.TV_Item_Director_Position_Prefix;
			AppCompatTextView TVItemDirectorPositionPrefix = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorPositionPrefix == null) break missingId;
			
			id = R.id.TV_Item_Director_Work_For;
			AppCompatTextView TVItemDirectorWorkFor = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorWorkFor == null) break missingId;
			
			id = R.id.TV_Item_Director_Work_For_Prefix;
			AppCompatTextView TVItemDirectorWorkForPrefix = ViewBindings.findChildViewById(rootView, id);
			if (TVItemDirectorWorkForPrefix == null) break missingId;
			
			// Reached only after all twelve lookups succeed, so every field of the new binding is
			// non-null.
			return new DirectorRowBinding((ConstraintLayout)rootView, CLItemDirector, CLItemDirectorName, CLItemDirectorPercent, CLItemDirectorPosition, CLItemDirectorWorkFor, TVItemDirectorName, TVItemDirectorNamePrefix, TVItemDirectorPercent, TVItemDirectorPercentPrefix, TVItemDirectorPosition, TVItemDirectorPositionPrefix, TVItemDirectorWorkFor, TVItemDirectorWorkForPrefix);
		}
		
		// id still holds the lookup that returned null, so the message names exactly that view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
