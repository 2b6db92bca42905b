/*
 * Holds typed references to the views of the fragment_annual_report layout. Inflation goes through
 * the three-argument inflate, which then calls bind. bind checks five child ids in a fixed order
 * and takes the frame layout from the root itself. If any child is missing, it throws a
 * NullPointerException naming that id; otherwise it wraps all the views in one immutable object.
 * getRoot and FLAnnualReport return the same frame layout.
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

public final class FragmentAnnualReportBinding implements ViewBinding {
    /**
     * Backing value for getRoot; identical to FLAnnualReport when created by bind.
     */
    @NonNull
    private final CircularRevealFrameLayout rootView;

    @NonNull
    public final ConstraintLayout CLAnnualReport;

    @NonNull
    public final ConstraintLayout CLAnnualReportContent;

    /**
     * Not a child lookup: bind fills this with the root view itself.
     */
    @NonNull
    public final CircularRevealFrameLayout FLAnnualReport;

    /**
     * List view inside the layout; this class holds it but sets no adapter or layout manager, so
     * the caller must supply both before items appear.
     */
    @NonNull
    public final RecyclerView RVAnnualReport;

    /**
     * A plain android.widget.ScrollView, held as that type, so code using it gets the ScrollView
     * API only.
     */
    @NonNull
    public final ScrollView SVAnnualReport;

    @NonNull
    public final AppCompatTextView TVAnnualReportTitle;

    private FragmentAnnualReportBinding(@NonNull CircularRevealFrameLayout rootView,
            @NonNull ConstraintLayout CLAnnualReport,
            @NonNull ConstraintLayout CLAnnualReportContent,
            @NonNull CircularRevealFrameLayout FLAnnualReport,
            @NonNull RecyclerView RVAnnualReport,
            @NonNull ScrollView SVAnnualReport,
            @NonNull AppCompatTextView TVAnnualReportTitle) {
        this.rootView = rootView;
        this.CLAnnualReport = CLAnnualReport;
        this.CLAnnualReportContent = CLAnnualReportContent;
        this.FLAnnualReport = FLAnnualReport;
        this.RVAnnualReport = RVAnnualReport;
        this.SVAnnualReport = SVAnnualReport;
        this.TVAnnualReportTitle = TVAnnualReportTitle;
    }

    @Override
    @NonNull
    public CircularRevealFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnnualReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is created detached and without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnnualReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params; attachToRoot is false so the call
        // returns the layout root, and attachment is done explicitly afterwards. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_annual_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnnualReportBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, if a check breaks out, it still holds the missing
        // view's id.
        int id;
        missingId: {
            // First check. For example, if both CL_Annual_Report and RV_Annual_Report were absent,
            // only CL_Annual_Report would be reported, because the block is left at this point.
            id = R.id.CL_Annual_Report;
            ConstraintLayout CLAnnualReport = ViewBindings.findChildViewById(rootView, id);
            if (CLAnnualReport == null) {
                break missingId;
            }

            id = R.id.CL_Annual_Report_Content;
            ConstraintLayout CLAnnualReportContent = ViewBindings.findChildViewById(rootView, id);
            if (CLAnnualReportContent == null) {
                break missingId;
            }

            // Cast rather than searched; throws ClassCastException if the layout root is not a
            // CircularRevealFrameLayout.
            CircularRevealFrameLayout FLAnnualReport = (CircularRevealFrameLayout) rootView;

            id = R.id.RV_Annual_Report;
            RecyclerView RVAnnualReport = ViewBindings.findChildViewById(rootView, id);
            if (RVAnnualReport == null) {
                break missingId;
            }

            id = R.id.SV_Annual_Report;
            ScrollView SVAnnualReport = ViewBindings.findChildViewById(rootView, id);
            if (SVAnnualReport == null) {
                break missingId;
            }

            id = R.id.TV_Annual_Report_Title;
            AppCompatTextView TVAnnualReportTitle = ViewBindings.findChildViewById(rootView, id);
            if (TVAnnualReportTitle == null) {
                break missingId;
            }

            return new FragmentAnnualReportBinding((CircularRevealFrameLayout) rootView, CLAnnualReport,
                    CLAnnualReportContent, FLAnnualReport,
                    RVAnnualReport, SVAnnualReport, TVAnnualReportTitle);
        }
        // Only reached through a break; converts the id into a package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
