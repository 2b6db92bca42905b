package sy.scfms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sy.scfms.R;

/**
 * This class implements a {@link ViewBinding} to access views with IDs
 * in the layout resource annual_report_row.
 */
public final class AnnualReportRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout CLItemAnnualReport;

    @NonNull
    public final AppCompatImageButton IBItemAnnualReportPdf;

    @NonNull
    public final AppCompatTextView TVItemAnnualReportDate;

    @NonNull
    public final AppCompatTextView TVItemAnnualReportName;

    private AnnualReportRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout CLItemAnnualReport,
            @NonNull AppCompatImageButton IBItemAnnualReportPdf,
            @NonNull AppCompatTextView TVItemAnnualReportDate,
            @NonNull AppCompatTextView TVItemAnnualReportName) {
        this.rootView = rootView;
        this.CLItemAnnualReport = CLItemAnnualReport;
        this.IBItemAnnualReportPdf = IBItemAnnualReportPdf;
        this.TVItemAnnualReportDate = TVItemAnnualReportDate;
        this.TVItemAnnualReportName = TVItemAnnualReportName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnualReportRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnualReportRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the row root without attaching it. Attaching
        // happens only on request, so bind always receives the row root and never the parent.
        View root = inflater.inflate(R.layout.annual_report_row, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnualReportRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching. A null result breaks out of this block with
        // id naming the first missing view, so the order of lookups decides which view is
        // reported.
        missingId: {
            // CLItemAnnualReport is the row root itself, so it has no lookup. A root of another
            // type fails here with ClassCastException before any child is searched.
            ConstraintLayout CLItemAnnualReport = (ConstraintLayout) rootView;

            id = R.id.IB_Item_Annual_Report_Pdf;
            AppCompatImageButton IBItemAnnualReportPdf = ViewBindings.findChildViewById(rootView, id);
            if (IBItemAnnualReportPdf == null) {
                break missingId;
            }

            id = R.id.TV_Item_Annual_Report_Date;
            AppCompatTextView TVItemAnnualReportDate = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAnnualReportDate == null) {
                break missingId;
            }

            id = R.id.TV_Item_Annual_Report_Name;
            AppCompatTextView TVItemAnnualReportName = ViewBindings.findChildViewById(rootView, id);
            if (TVItemAnnualReportName == null) {
                break missingId;
            }

            // rootView and CLItemAnnualReport are the same object, so getRoot and the field return
            // the same view.
            return new AnnualReportRowBinding((ConstraintLayout) rootView, CLItemAnnualReport,
                    IBItemAnnualReportPdf, TVItemAnnualReportDate, TVItemAnnualReportName);
        }
        // Reached only through a break; id then holds the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
