/*
 * Collects the views of the fragment_the_international_organizations_reports layout into one
 * object with public final fields. inflate creates the tree from that layout and delegates to
 * bind. bind walks a fixed list of child ids, stops at the first one not found, and otherwise
 * passes every view to the private constructor. The root CircularRevealFrameLayout is exposed both
 * through getRoot and through FLTheInternationalOrganizationsReports. Because the constructor is
 * private, the static methods are the only way to obtain an instance, and each of them enforces
 * that every field is non-null.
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

public final class FragmentTheInternationalOrganizationsReportsBinding implements ViewBinding {
  @NonNull
  private final CircularRevealFrameLayout rootView;

  @NonNull
  public final ConstraintLayout CLTheInternationalOrganizationsReports;

  @NonNull
  public final ConstraintLayout CLTheInternationalOrganizationsReportsContent;

  @NonNull
  public final CircularRevealFrameLayout FLTheInternationalOrganizationsReports;

  @NonNull
  public final RecyclerView RVTheInternationalOrganizationsReports;

  @NonNull
  public final ScrollView SVTheInternationalOrganizationsReports;

  @NonNull
  public final AppCompatTextView TVTheInternationalOrganizationsReportsTitle;

  private FragmentTheInternationalOrganizationsReportsBinding(
      @NonNull CircularRevealFrameLayout rootView,
      @NonNull ConstraintLayout CLTheInternationalOrganizationsReports,
      @NonNull ConstraintLayout CLTheInternationalOrganizationsReportsContent,
      @NonNull CircularRevealFrameLayout FLTheInternationalOrganizationsReports,
      @NonNull RecyclerView RVTheInternationalOrganizationsReports,
      @NonNull ScrollView SVTheInternationalOrganizationsReports,
      @NonNull AppCompatTextView TVTheInternationalOrganizationsReportsTitle) {
    this.rootView = rootView;
    this.CLTheInternationalOrganizationsReports = CLTheInternationalOrganizationsReports;
    this.CLTheInternationalOrganizationsReportsContent = CLTheInternationalOrganizationsReportsContent;
    this.FLTheInternationalOrganizationsReports = FLTheInternationalOrganizationsReports;
    this.RVTheInternationalOrganizationsReports = RVTheInternationalOrganizationsReports;
    this.SVTheInternationalOrganizationsReports = SVTheInternationalOrganizationsReports;
    this.TVTheInternationalOrganizationsReportsTitle = TVTheInternationalOrganizationsReportsTitle;
  }

  @Override
  @NonNull
  public CircularRevealFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheInternationalOrganizationsReportsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheInternationalOrganizationsReportsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attachment is decided solely by attachToParent.
    // When it is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_the_international_organizations_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheInternationalOrganizationsReportsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result records the id and jumps past the constructor call to the throw. No later
      // lookup runs, so only one missing id is ever reported per call.
      ConstraintLayout CLTheInternationalOrganizationsReports = ViewBindings.findChildViewById(rootView, R.id.CL_The_International_Organizations_Reports);
      if (CLTheInternationalOrganizationsReports == null) {
        id = R.id.CL_The_International_Organizations_Reports;
        break missingId;
      }

      ConstraintLayout CLTheInternationalOrganizationsReportsContent = ViewBindings.findChildViewById(rootView, R.id.CL_The_International_Organizations_Reports_Content);
      if (CLTheInternationalOrganizationsReportsContent == null) {
        id = R.id.CL_The_International_Organizations_Reports_Content;
        break missingId;
      }

      // The root is cast, not looked up. This runs after the two ConstraintLayout checks, so if
      // those are absent their ids are reported before any type mismatch of the root.
      CircularRevealFrameLayout FLTheInternationalOrganizationsReports = (CircularRevealFrameLayout) rootView;

      RecyclerView RVTheInternationalOrganizationsReports = ViewBindings.findChildViewById(rootView, R.id.RV_The_International_Organizations_Reports);
      if (RVTheInternationalOrganizationsReports == null) {
        id = R.id.RV_The_International_Organizations_Reports;
        break missingId;
      }

      // This is a plain ScrollView, unlike the NestedScrollView used in the terms and prospectuses
      // layouts. A view with this id of an unrelated type would fail with ClassCastException
      // rather than a missing-id error.
      ScrollView SVTheInternationalOrganizationsReports = ViewBindings.findChildViewById(rootView, R.id.SV_The_International_Organizations_Reports);
      if (SVTheInternationalOrganizationsReports == null) {
        id = R.id.SV_The_International_Organizations_Reports;
        break missingId;
      }

      AppCompatTextView TVTheInternationalOrganizationsReportsTitle = ViewBindings.findChildViewById(rootView, R.id.TV_The_International_Organizations_Reports_Title);
      if (TVTheInternationalOrganizationsReportsTitle == null) {
        id = R.id.TV_The_International_Organizations_Reports_Title;
        break missingId;
      }

      // Reached only when all five lookups returned views. The root is supplied both as rootView
      // and as FLTheInternationalOrganizationsReports.
      return new FragmentTheInternationalOrganizationsReportsBinding(
          (CircularRevealFrameLayout) rootView, CLTheInternationalOrganizationsReports,
          CLTheInternationalOrganizationsReportsContent, FLTheInternationalOrganizationsReports,
          RVTheInternationalOrganizationsReports, SVTheInternationalOrganizationsReports,
          TVTheInternationalOrganizationsReportsTitle);
    }
    // getResourceName returns the package-qualified form, so a missing title gives "Missing
    // required view with ID: sy.scfms:id/TV_The_International_Organizations_Reports_Title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
