/*
 * Binds the company_information_row layout: a ConstraintLayout root with two text views used as a
 * key and value pair. Callers get an instance through inflate, or through bind when the view
 * already exists. They then read the public fields directly instead of searching the tree.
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

public final class CompanyInformationRowBinding implements ViewBinding
{
	/**
	 * Shares its object with CLItemCompanyInformation; both are set from the same rootView in
	 * bind.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemCompanyInformation;
	
	@NonNull
	public final AppCompatTextView TVItemCompanyInformationKey;
	
	@NonNull
	public final AppCompatTextView TVItemCompanyInformationValue;
	
	private CompanyInformationRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemCompanyInformation, @NonNull AppCompatTextView TVItemCompanyInformationKey, @NonNull AppCompatTextView TVItemCompanyInformationValue)
	{
		this.rootView = rootView;
		this.CLItemCompanyInformation = CLItemCompanyInformation;
		this.TVItemCompanyInformationKey = TVItemCompanyInformationKey;
		this.TVItemCompanyInformationValue = TVItemCompanyInformationValue;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static CompanyInformationRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		// Equivalent to inflate(inflater, null, false): no parent and no attachment.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static CompanyInformationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		View root = inflater.inflate(R.layout.company_information_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static CompanyInformationRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			// bind needs the passed view to be the ConstraintLayout root of this layout; a view of
			// another type throws ClassCastException here.
			ConstraintLayout CLItemCompanyInformation = (ConstraintLayout)rootView;
			
			// The key is resolved before the value, so when both are missing only the key's id
			// appears in the error.
			id = R.id.TV_Item_Company_Information_Key;
			AppCompatTextView TVItemCompanyInformationKey = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCompanyInformationKey == null) break missingId;
			
			id = R.id.TV_Item_Company_Information_Value;
			AppCompatTextView TVItemCompanyInformationValue = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCompanyInformationValue == null) break missingId;
			
			return new CompanyInformationRowBinding((ConstraintLayout)rootView, CLItemCompanyInformation, TVItemCompanyInformationKey, TVItemCompanyInformationValue);
		}
		
		// Missing views surface as a NullPointerException carrying the resource name rather than
		// as null fields, so every field is usable once bind returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
