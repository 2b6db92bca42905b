/*
 * Holds the views of the companies_category_row layout: a ConstraintLayout root, a category name
 * text view and a nested RecyclerView, so each row has a list of its own. inflate creates the tree
 * and bind resolves the two children. If one is not found, bind fails with a NullPointerException
 * that names it.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class CompaniesCategoryRowBinding implements ViewBinding
{
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemCompaniesCategory;
	
	/**
	 * Non-null once bound; nothing here sets an adapter or layout manager on it, so the caller
	 * must do that.
	 */
	@NonNull
	public final RecyclerView RVItemCompanies;
	
	@NonNull
	public final AppCompatTextView TVItemCompaniesCategoryName;
	
	private CompaniesCategoryRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemCompaniesCategory, @NonNull RecyclerView RVItemCompanies, @NonNull AppCompatTextView TVItemCompaniesCategoryName)
	{
		this.rootView = rootView;
		this.CLItemCompaniesCategory = CLItemCompaniesCategory;
		this.RVItemCompanies = RVItemCompanies;
		this.TVItemCompaniesCategoryName = TVItemCompaniesCategoryName;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static CompaniesCategoryRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static CompaniesCategoryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// parent only informs layout params; the row is added to it only when attachToParent is
		// true, and then parent must be non-null.
		View root = inflater.inflate(R.layout.companies_category_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static CompaniesCategoryRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			ConstraintLayout CLItemCompaniesCategory = (ConstraintLayout)rootView;
			
			// findChildViewById searches the root's children and their subtrees, so the
			// RecyclerView may sit at any depth below the root, but the root itself is never
			// matched.
			id = R.id.RV_Item_Companies;
			RecyclerView RVItemCompanies = ViewBindings.findChildViewById(rootView, id);
			if (RVItemCompanies == null) break missingId;
			
			id = R.id.TV_Item_Companies_Category_Name;
			AppCompatTextView TVItemCompaniesCategoryName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemCompaniesCategoryName == null) break missingId;
			
			return new CompaniesCategoryRowBinding((ConstraintLayout)rootView, CLItemCompaniesCategory, RVItemCompanies, TVItemCompaniesCategoryName);
		}
		
		// Reached only via break, with id holding whichever lookup returned null.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
