/*
 * Gives typed access to one term_row view tree: a root ConstraintLayout, two nested
 * ConstraintLayouts, three text views and a WebView. inflate builds the tree from
 * R.layout.term_row, attaches it to the parent only on request, and hands the row to bind. bind
 * casts the root and checks six required children in a fixed order, throwing with the name of the
 * first one absent. The fields are final, so a holder stays bound to the same views it was created
 * from.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

public final class TermRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout CLItemTerm;

  @NonNull
  public final ConstraintLayout CLItemTermAddress;

  @NonNull
  public final ConstraintLayout CLItemTermName;

  @NonNull
  public final AppCompatTextView TVItemTermAddressPrefix;

  @NonNull
  public final AppCompatTextView TVItemTermName;

  @NonNull
  public final AppCompatTextView TVItemTermNamePrefix;

  /**
   * Stored like the other views; nothing in this holder loads content into it, so filling it is
   * left to the caller.
   */
  @NonNull
  public final WebView WVItemTermText;

  private TermRowBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout CLItemTerm,
      @NonNull ConstraintLayout CLItemTermAddress, @NonNull ConstraintLayout CLItemTermName,
      @NonNull AppCompatTextView TVItemTermAddressPrefix,
      @NonNull AppCompatTextView TVItemTermName,
      @NonNull AppCompatTextView TVItemTermNamePrefix, @NonNull WebView WVItemTermText) {
    this.rootView = rootView;
    this.CLItemTerm = CLItemTerm;
    this.CLItemTermAddress = CLItemTermAddress;
    this.CLItemTermName = CLItemTermName;
    this.TVItemTermAddressPrefix = TVItemTermAddressPrefix;
    this.TVItemTermName = TVItemTermName;
    this.TVItemTermNamePrefix = TVItemTermNamePrefix;
    this.WVItemTermText = WVItemTermText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the row is detached and gets no LayoutParams from a container.
   */
  @NonNull
  public static TermRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row itself reaches bind; a given parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.term_row, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermRowBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      ConstraintLayout CLItemTerm = (ConstraintLayout) rootView;

      id = R.id.CL_Item_Term_Address;
      // Each lookup searches only the root's descendants; a view of the wrong class with this id
      // throws ClassCastException on assignment instead of breaking.
      ConstraintLayout CLItemTermAddress = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTermAddress == null) {
        break missingId;
      }

      id = R.id.CL_Item_Term_Name;
      ConstraintLayout CLItemTermName = ViewBindings.findChildViewById(rootView, id);
      if (CLItemTermName == null) {
        break missingId;
      }

      id = R.id.TV_Item_Term_Address_Prefix;
      AppCompatTextView TVItemTermAddressPrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTermAddressPrefix == null) {
        break missingId;
      }

      id = R.id.TV_Item_Term_Name;
      AppCompatTextView TVItemTermName = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTermName == null) {
        break missingId;
      }

      id = R.id.TV_Item_Term_Name_Prefix;
      AppCompatTextView TVItemTermNamePrefix = ViewBindings.findChildViewById(rootView, id);
      if (TVItemTermNamePrefix == null) {
        break missingId;
      }

      id = R.id.WV_Item_Term_Text;
      // Example: if WV_Item_Term_Text is absent, the five lookups above succeed, id holds the
      // WebView id at the break, and the exception names it.
      WebView WVItemTermText = ViewBindings.findChildViewById(rootView, id);
      if (WVItemTermText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what the @NonNull field
      // declarations rely on.
      return new TermRowBinding((ConstraintLayout) rootView, CLItemTerm, CLItemTermAddress,
          CLItemTermName, TVItemTermAddressPrefix, TVItemTermName, TVItemTermNamePrefix,
          WVItemTermText);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name for the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
