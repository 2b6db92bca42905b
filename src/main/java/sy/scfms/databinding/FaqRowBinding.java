/*
 * Gives typed access to the faq_row layout: its ConstraintLayout root, an image view and a name
 * text view. inflate creates the tree, and bind turns it into a binding or throws when a child is
 * not found.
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

public final class FaqRowBinding implements ViewBinding
{
	/**
	 * Same object as CLItemFAQ; returned by getRoot.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ConstraintLayout CLItemFAQ;
	
	@NonNull
	public final AppCompatImageView IVItemFAQImage;
	
	@NonNull
	public final AppCompatTextView TVItemFAQName;
	
	private FaqRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemFAQ, @NonNull AppCompatImageView IVItemFAQImage, @NonNull AppCompatTextView TVItemFAQName)
	{
		this.rootView = rootView;
		this.CLItemFAQ = CLItemFAQ;
		this.IVItemFAQImage = IVItemFAQImage;
		this.TVItemFAQName = TVItemFAQName;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot()
	{
		return rootView;
	}
	
	@NonNull
	public static FaqRowBinding inflate(@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FaqRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// parent is used here only for layout params. The addView below needs it to be non-null
		// when attachToParent is true.
		View root = inflater.inflate(R.layout.faq_row, parent, false);
		if (attachToParent)
			parent.addView(root);
		
		return bind(root);
	}
	
	@NonNull
	public static FaqRowBinding bind(@NonNull View rootView)
	{
		// The body of this method is generated in a way you would not otherwise write.
		int id;
		missingId:
		{
			ConstraintLayout CLItemFAQ = (ConstraintLayout)rootView;
			
			// The image is checked before the name, so when both are absent the error names
			// IV_Item_FAQ_Image.
			id = R.id.IV_Item_FAQ_Image;
			AppCompatImageView IVItemFAQImage = ViewBindings.findChildViewById(rootView, id);
			if (IVItemFAQImage == null) break missingId;
			
			id = R.id.TV_Item_FAQ_Name;
			AppCompatTextView TVItemFAQName = ViewBindings.findChildViewById(rootView, id);
			if (TVItemFAQName == null) break missingId;
			
			return new FaqRowBinding((ConstraintLayout)rootView, CLItemFAQ, IVItemFAQImage, TVItemFAQName);
		}
		
		// Builds the message from the resource name of the id whose lookup failed.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
