/*
 * Binds the brokerage-company layout, which pairs a TabLayout with a ViewPager2 under a title and
 * a constraint layout. inflate produces the view tree and passes the root to bind. bind fetches
 * the four children by ID, stops with an exception on the first one absent, and wraps them with
 * the root. Nothing here links the tabs to the pager; both are only exposed as references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.tabs.TabLayout;

import sy.scfms.R;

public final class FragmentBrokerageCompanyBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLBrokerageCompany;

  @NonNull
  public final CircularRevealFrameLayout FLBrokerageCompany;

  /**
   * Resolved through an unchecked generic lookup, so the view under TL_Brokerage_Company must
   * really be a TabLayout, or bind throws a ClassCastException.
   */
  @NonNull
  public final TabLayout TLBrokerageCompany;

  @NonNull
  public final AppCompatTextView TVBrokerageCompanyTitle;

  /**
   * The same rule applies here: the view with ID VP_Brokerage_Company has to be a ViewPager2.
   */
  @NonNull
  public final ViewPager2 VPBrokerageCompany;

  /**
   * Takes the root twice, once as rootView and once as FLBrokerageCompany; bind passes the same
   * object for both.
   */
  private FragmentBrokerageCompanyBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLBrokerageCompany,
      @NonNull CircularRevealFrameLayout FLBrokerageCompany,
      @NonNull TabLayout TLBrokerageCompany, @NonNull AppCompatTextView TVBrokerageCompanyTitle,
      @NonNull ViewPager2 VPBrokerageCompany) {
    this.rootView = rootView;
    this.CLBrokerageCompany = CLBrokerageCompany;
    this.FLBrokerageCompany = FLBrokerageCompany;
    this.TLBrokerageCompany = TLBrokerageCompany;
    this.TVBrokerageCompanyTitle = TVBrokerageCompanyTitle;
    this.VPBrokerageCompany = VPBrokerageCompany;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokerageCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout parameters from
    // the parent, yet still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_brokerage_company, parent, false);
    // With attachToParent true, the root is added as the parent's last child. A null parent then
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerageCompanyBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order CL, TL, TV, VP. id is updated before each one, so a break
    // leaves it on the failing one.
    missingId: {
      id = R.id.CL_Brokerage_Company;
      ConstraintLayout CLBrokerageCompany = ViewBindings.findChildViewById(rootView, id);
      if (CLBrokerageCompany == null) {
        break missingId;
      }

      CircularRevealFrameLayout FLBrokerageCompany = (CircularRevealFrameLayout) rootView;

      id = R.id.TL_Brokerage_Company;
      TabLayout TLBrokerageCompany = ViewBindings.findChildViewById(rootView, id);
      if (TLBrokerageCompany == null) {
        break missingId;
      }

      id = R.id.TV_Brokerage_Company_Title;
      AppCompatTextView TVBrokerageCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVBrokerageCompanyTitle == null) {
        break missingId;
      }

      id = R.id.VP_Brokerage_Company;
      ViewPager2 VPBrokerageCompany = ViewBindings.findChildViewById(rootView, id);
      if (VPBrokerageCompany == null) {
        break missingId;
      }

      return new FragmentBrokerageCompanyBinding((CircularRevealFrameLayout) rootView,
          CLBrokerageCompany, FLBrokerageCompany, TLBrokerageCompany, TVBrokerageCompanyTitle,
          VPBrokerageCompany);
    }
    // Example: a layout lacking only the ViewPager2 passes the first three checks and breaks at
    // the fourth. The message then names VP_Brokerage_Company.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
