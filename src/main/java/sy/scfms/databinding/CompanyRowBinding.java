/*
 * Holds the company_row layout's ConstraintLayout root and its single name text view, created by
 * inflate or wrapped around an existing view by bind.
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

public final class CompanyRowBinding implements ViewBinding
{
	/**
	 * Same instance as CLItemCompany; getRoot returns it.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemCompany;
	
	@NonNull
	public final AppCompatTextView TVItemCompanyName;
	
	private CompanyRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemCompany, @NonNull AppCompatTextView TVItemCompanyName)
	{
		this.rootView = rootView;
		this.CLItemCompany = CLItemCompany;
		this.TVItemCompanyName = TVItemCompanyName;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static CompanyRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static CompanyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing parent with attachToRoot false gives parent-based layout params without
		// attaching. If attachToParent is true and parent is null, addView throws.
		View root = inflater.inflate(R.layout.company_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static CompanyRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			ConstraintLayout CLItemCompany = (ConstraintLayout)rootView;
			
			// With one required child, this is the only id that can appear in the thrown message.
			id = R.id.TV_Item_Company_Name;
			AppCompatTextView TVItemCompanyName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCompanyName == null) break missingId;
			
			return new CompanyRowBinding((ConstraintLayout)rootView, CLItemCompany, TVItemCompanyName);
		}
		
		// Converts the failed id into its package:id/name string for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
