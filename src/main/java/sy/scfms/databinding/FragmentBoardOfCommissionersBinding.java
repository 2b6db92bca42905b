/*
 * Wraps the inflated board-of-commissioners layout and keeps direct references to its named views,
 * so callers avoid repeated lookups. Callers get an instance through inflate, which builds the
 * layout and delegates to bind, or they call bind directly on a view tree that already exists.
 * bind resolves each required child by ID in a fixed order. It either returns a fully populated
 * instance or throws, naming the first ID it could not find. Every reference is final, so an
 * instance describes exactly one view tree for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentBoardOfCommissionersBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns. bind requires it to be a CircularRevealFrameLayout
   * and casts it without checking.
   */
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLBoardOfCommissioners;

  @NonNull
  public final ConstraintLayout CLBoardOfCommissionersContent;

  /**
   * This is the same object as rootView, because bind assigns it from the cast root rather than
   * from a child lookup.
   */
  @NonNull
  public final CircularRevealFrameLayout FLBoardOfCommissioners;

  @NonNull
  public final RecyclerView RVBoardOfCommissioners;

  @NonNull
  public final NestedScrollView SVBoardOfCommissioners;

  @NonNull
  public final AppCompatTextView TVBoardOfCommissionersDescription;

  @NonNull
  public final AppCompatTextView TVBoardOfCommissionersTitle;

  @NonNull
  public final WebView WVBoardOfCommissionersText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it null through that path.
   */
  private FragmentBoardOfCommissionersBinding(
      @NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLBoardOfCommissioners,
      @NonNull ConstraintLayout CLBoardOfCommissionersContent,
      @NonNull CircularRevealFrameLayout FLBoardOfCommissioners,
      @NonNull RecyclerView RVBoardOfCommissioners, @NonNull NestedScrollView SVBoardOfCommissioners,
      @NonNull AppCompatTextView TVBoardOfCommissionersDescription,
      @NonNull AppCompatTextView TVBoardOfCommissionersTitle,
      @NonNull WebView WVBoardOfCommissionersText) {
    this.rootView = rootView;
    this.CLBoardOfCommissioners = CLBoardOfCommissioners;
    this.CLBoardOfCommissionersContent = CLBoardOfCommissionersContent;
    this.FLBoardOfCommissioners = FLBoardOfCommissioners;
    this.RVBoardOfCommissioners = RVBoardOfCommissioners;
    this.SVBoardOfCommissioners = SVBoardOfCommissioners;
    this.TVBoardOfCommissionersDescription = TVBoardOfCommissionersDescription;
    this.TVBoardOfCommissionersTitle = TVBoardOfCommissionersTitle;
    this.WVBoardOfCommissionersText = WVBoardOfCommissionersText;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout attributes from XML
   * are not turned into layout parameters, and the root is returned detached.
   */
  @NonNull
  public static FragmentBoardOfCommissionersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardOfCommissionersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root. Attaching is
    // always false here, so the inflater returns the root itself, not the parent, and that root is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_board_of_commissioners, parent, false);
    // Attaching is done by hand instead. parent must be non-null when attachToParent is true, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardOfCommissionersBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup. When a lookup fails and control breaks out of the
    // block, id still holds the failing ID for the error message.
    int id;
    // A break from this labelled block skips the return and lands on the throw below. The label
    // and the local String of the same name don't clash, because Java keeps labels in a separate
    // namespace.
    missingId: {
      id = R.id.CL_Board_Of_Commissioners;
      ConstraintLayout CLBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (CLBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.CL_Board_Of_Commissioners_Content;
      ConstraintLayout CLBoardOfCommissionersContent = ViewBindings.findChildViewById(rootView, id);
      if (CLBoardOfCommissionersContent == null) {
        break missingId;
      }

      // No lookup happens here because the root itself fills this field. A root of any other type
      // fails here with a ClassCastException.
      CircularRevealFrameLayout FLBoardOfCommissioners = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Board_Of_Commissioners;
      RecyclerView RVBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (RVBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.SV_Board_Of_Commissioners;
      NestedScrollView SVBoardOfCommissioners = ViewBindings.findChildViewById(rootView, id);
      if (SVBoardOfCommissioners == null) {
        break missingId;
      }

      id = R.id.TV_Board_Of_Commissioners_Description;
      AppCompatTextView TVBoardOfCommissionersDescription = ViewBindings.findChildViewById(rootView, id);
      if (TVBoardOfCommissionersDescription == null) {
        break missingId;
      }

      id = R.id.TV_Board_Of_Commissioners_Title;
      AppCompatTextView TVBoardOfCommissionersTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVBoardOfCommissionersTitle == null) {
        break missingId;
      }

      id = R.id.WV_Board_Of_Commissioners_Text;
      WebView WVBoardOfCommissionersText = ViewBindings.findChildViewById(rootView, id);
      if (WVBoardOfCommissionersText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and FLBoardOfCommissioners
      // refer to the same instance.
      return new FragmentBoardOfCommissionersBinding((CircularRevealFrameLayout) rootView,
          CLBoardOfCommissioners, CLBoardOfCommissionersContent, FLBoardOfCommissioners,
          RVBoardOfCommissioners, SVBoardOfCommissioners, TVBoardOfCommissionersDescription,
          TVBoardOfCommissionersTitle, WVBoardOfCommissionersText);
    }
    // Example: if every view up to the scroll view is found but
    // TV_Board_Of_Commissioners_Description is absent, id holds that ID. getResourceName then
    // yields a name in package:type/entry form, ending in
    // id/TV_Board_Of_Commissioners_Description.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; views after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
