/*
 * Inflates the brokerage_company_row layout and holds typed references to its root
 * ConstraintLayout, an image view and a name text view, so callers need no findViewById lookups of
 * their own. Both inflate overloads pass the new view tree to bind. bind resolves each required
 * child by id and either builds the binding or throws, naming the first id it could not find.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class BrokerageCompanyRowBinding implements ViewBinding
{
	/**
	 * Same object as CLItemBrokerageCompany; it is reachable from outside only through getRoot,
	 * the ViewBinding method.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemBrokerageCompany;
	
	@NonNull
	public final AppCompatImageView IVItemBrokerageCompanyImage;
	
	@NonNull
	public final AppCompatTextView TVItemBrokerageCompanyName;
	
	private BrokerageCompanyRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemBrokerageCompany, @NonNull AppCompatImageView IVItemBrokerageCompanyImage, @NonNull AppCompatTextView TVItemBrokerageCompanyName)
	{
		this.rootView = rootView;
		this.CLItemBrokerageCompany = CLItemBrokerageCompany;
		this.IVItemBrokerageCompanyImage = IVItemBrokerageCompanyImage;
		this.TVItemBrokerageCompanyName = TVItemBrokerageCompanyName;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static BrokerageCompanyRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static BrokerageCompanyRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Passing parent with attachToRoot false lets the parent supply layout params while
		// attachment is decided by the flag below. When attachToParent is true, parent must be
		// non-null, or addView throws NullPointerException.
		View root = inflater.inflate(R.layout.brokerage_company_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static BrokerageCompanyRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			// The cast assumes the layout's root is a ConstraintLayout; any other root type fails
			// here with ClassCastException before any child lookup.
			ConstraintLayout CLItemBrokerageCompany = (ConstraintLayout)rootView;
			
			id = R.id.IV_Item_Brokerage_Company_Image;
			AppCompatImageView IVItemBrokerageCompanyImage = ViewBindings.findChildViewById(rootView, id);
			// id keeps the last id tried, so breaking out lets the code below report exactly the
			// view that was absent.
			if (IVItemBrokerageCompanyImage == null) break missingId;
			
			id = R.id.TV_Item_Brokerage_Company_Name;
			AppCompatTextView TVItemBrokerageCompanyName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemBrokerageCompanyName == null) break missingId;
			
			return new BrokerageCompanyRowBinding((ConstraintLayout)rootView, CLItemBrokerageCompany, IVItemBrokerageCompanyImage, TVItemBrokerageCompanyName);
		}
		
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
