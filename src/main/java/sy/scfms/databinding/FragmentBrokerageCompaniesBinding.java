/*
 * Binds the brokerage-companies layout: a root frame, two constraint layouts, a plain ScrollView,
 * a RecyclerView and a title text view. inflate creates the tree and hands its root to bind. bind
 * checks each required child by ID and either returns an instance holding them all or throws, so a
 * returned binding never lacks a view. getRoot and FLBrokerageCompanies expose the same root
 * object.
 */
package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import sy.scfms.R;

public final class FragmentBrokerageCompaniesBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLBrokerageCompanies;

  @NonNull
  public final ConstraintLayout CLBrokerageCompaniesContent;

  @NonNull
  public final CircularRevealFrameLayout FLBrokerageCompanies;

  @NonNull
  public final RecyclerView RVBrokerageCompanies;

  /**
   * Typed as the platform ScrollView, not NestedScrollView. The view with this ID must be a
   * ScrollView, or the assignment in bind fails with a ClassCastException from the generic lookup.
   */
  @NonNull
  public final ScrollView SVBrokerageCompanies;

  @NonNull
  public final AppCompatTextView TVBrokerageCompaniesTitle;

  /**
   * Private, so that instances come only from bind, after every reference has been checked for
   * null.
   */
  private FragmentBrokerageCompaniesBinding(@NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLBrokerageCompanies,
      @NonNull ConstraintLayout CLBrokerageCompaniesContent,
      @NonNull CircularRevealFrameLayout FLBrokerageCompanies,
      @NonNull RecyclerView RVBrokerageCompanies, @NonNull ScrollView SVBrokerageCompanies,
      @NonNull AppCompatTextView TVBrokerageCompaniesTitle) {
    this.rootView = rootView;
    this.CLBrokerageCompanies = CLBrokerageCompanies;
    this.CLBrokerageCompaniesContent = CLBrokerageCompaniesContent;
    this.FLBrokerageCompanies = FLBrokerageCompanies;
    this.RVBrokerageCompanies = RVBrokerageCompanies;
    this.SVBrokerageCompanies = SVBrokerageCompanies;
    this.TVBrokerageCompaniesTitle = TVBrokerageCompaniesTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created detached, with no parent to
   * derive layout parameters from.
   */
  @NonNull
  public static FragmentBrokerageCompaniesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerageCompaniesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the inflated root rather than
    // the parent. Attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_brokerage_companies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerageCompaniesBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is CL_Brokerage_Companies, CL_Brokerage_Companies_Content,
    // RV_Brokerage_Companies, SV_Brokerage_Companies, then the title. Only the first absent one is
    // ever reported.
    missingId: {
      id = R.id.CL_Brokerage_Companies;
      ConstraintLayout CLBrokerageCompanies = ViewBindings.findChildViewById(rootView, id);
      if (CLBrokerageCompanies == null) {
        break missingId;
      }

      id = R.id.CL_Brokerage_Companies_Content;
      ConstraintLayout CLBrokerageCompaniesContent = ViewBindings.findChildViewById(rootView, id);
      if (CLBrokerageCompaniesContent == null) {
        break missingId;
      }

      // No ID backs this cast; it relies on the layout's top element being a
      // CircularRevealFrameLayout.
      CircularRevealFrameLayout FLBrokerageCompanies = (CircularRevealFrameLayout) rootView;

      id = R.id.RV_Brokerage_Companies;
      RecyclerView RVBrokerageCompanies = ViewBindings.findChildViewById(rootView, id);
      if (RVBrokerageCompanies == null) {
        break missingId;
      }

      id = R.id.SV_Brokerage_Companies;
      ScrollView SVBrokerageCompanies = ViewBindings.findChildViewById(rootView, id);
      if (SVBrokerageCompanies == null) {
        break missingId;
      }

      id = R.id.TV_Brokerage_Companies_Title;
      AppCompatTextView TVBrokerageCompaniesTitle = ViewBindings.findChildViewById(rootView, id);
      if (TVBrokerageCompaniesTitle == null) {
        break missingId;
      }

      return new FragmentBrokerageCompaniesBinding((CircularRevealFrameLayout) rootView,
          CLBrokerageCompanies, CLBrokerageCompaniesContent, FLBrokerageCompanies,
          RVBrokerageCompanies, SVBrokerageCompanies, TVBrokerageCompaniesTitle);
    }
    // Reached only through a break, so id is always one of the looked-up IDs at this point. The
    // message is built from its name, for example one ending in id/SV_Brokerage_Companies.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
