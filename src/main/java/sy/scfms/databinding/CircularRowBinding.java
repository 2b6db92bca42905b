/*
 * Wraps the circular_row layout: a ConstraintLayout root holding a PDF image button and three text
 * views for date, name and number. The inflate overloads create the view tree and hand it to bind.
 * bind looks the four children up one by one and builds the binding only when all are found.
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

public final class CircularRowBinding implements ViewBinding
{
	/**
	 * Points at the same ConstraintLayout as CLItemCircular; getRoot returns it.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemCircular;
	
	@NonNull
	public final AppCompatImageButton IBItemCircularPdf;
	
	@NonNull
	public final AppCompatTextView TVItemCircularDate;
	
	@NonNull
	public final AppCompatTextView TVItemCircularName;
	
	@NonNull
	public final AppCompatTextView TVItemCircularNumber;
	
	private CircularRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemCircular, @NonNull AppCompatImageButton IBItemCircularPdf, @NonNull AppCompatTextView TVItemCircularDate, @NonNull AppCompatTextView TVItemCircularName, @NonNull AppCompatTextView TVItemCircularNumber)
	{
		this.rootView = rootView;
		this.CLItemCircular = CLItemCircular;
		this.IBItemCircularPdf = IBItemCircularPdf;
		this.TVItemCircularDate = TVItemCircularDate;
		this.TVItemCircularName = TVItemCircularName;
		this.TVItemCircularNumber = TVItemCircularNumber;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static CircularRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Shortcut for inflating with no parent, so the row is not attached anywhere and the
		// caller must add it to a container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static CircularRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// attachToRoot is always false here; when attachment is asked for, it happens through
		// addView, which needs a non-null parent.
		View root = inflater.inflate(R.layout.circular_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static CircularRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			ConstraintLayout CLItemCircular = (ConstraintLayout)rootView;
			
			// Lookups run in field order: button, date, name, number. If only the name view were
			// missing, the first two lookups succeed and id is left at TV_Item_Circular_Name, so
			// the thrown message ends with that entry name.
			id = R.id.IB_Item_Circular_Pdf;
			AppCompatImageButton IBItemCircularPdf = ViewBindings.findChildViewById(rootView, id);
			if (IBItemCircularPdf == null) break missingId;
			
			id = R.id.TV_Item_Circular_Date;
			AppCompatTextView TVItemCircularDate = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCircularDate == null) break missingId;
			
			id = R.id.TV_Item_Circular_Name;
			AppCompatTextView TVItemCircularName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCircularName == null) break missingId;
			
			id = R.id.TV_Item_Circular_Number;
			AppCompatTextView TVItemCircularNumber = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCircularNumber == null) break missingId;
			
			return new CircularRowBinding((ConstraintLayout)rootView, CLItemCircular, IBItemCircularPdf, TVItemCircularDate, TVItemCircularName, TVItemCircularNumber);
		}
		
		// getResourceName turns the int id back into its package:id/name text for the error; this
		// line is reached only through a break.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
