/*
 * Adapts a list of international organization reports to a RecyclerView, showing each report's
 * title in the saved app language beside its publish date, with a button that opens the report's
 * PDF. Items named "load" are drawn as loading placeholder rows instead. The adapter keeps the
 * list passed in by reference and has no filtering, so the caller's list is what the count, view
 * type and bind methods read.
 */
package sy.scfms.adapters.awareness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.awareness.the_international_organizations_reports.TheInternationalOrganizationsReport
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class InternationalReportsRowAdapter(
    val context: Context,
    reports: MutableList<TheInternationalOrganizationsReport?>): RecyclerView.Adapter<InternationalReportsRowAdapter.ViewHolder>() {

    companion object {

        // View types of RecyclerView
        private const val VIEW_TYPE_DATA = 0 // On viewing data
        private const val VIEW_TYPE_PROGRESS = 1 // Loading placeholder row

    }

    /**
     * This is the caller's list itself, not a copy, so later changes to it reach the next count,
     * view type and bind calls.
     */
    private var filteredReports: MutableList<TheInternationalOrganizationsReport?> = reports

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {

        return when(viewtype){
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.the_international_organizations_report_row, parent, false)
                return DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                return ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int {

        return filteredReports.size

    }

    override fun getItemViewType(position: Int): Int {

        // A placeholder needs an exact "load" in name, and a null item counts as a data row.
        return if(filteredReports[position]?.name=="load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        if(holder is DataViewHolder) {

            val report = filteredReports[position]

            // Picks name for "ar" and name_en otherwise. If the chosen field or publish_date is
            // null, that TextView keeps whatever text it already had.
            if(sharedPrefManager.currentLanguage=="ar") {

                if(report?.name!=null) holder.name.text = report.name

            }

            else if(report?.name_en!=null) holder.name.text = report.name_en

            if(report?.publish_date!=null) holder.date.text = report.publish_date

            // Only the PDF button opens the file, and the row container gets no click listener
            // here.
            holder.pdf.setOnClickListener {

                PDFTools.showPDFUrl(context,report!!.pdf)

            }

        }

    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_The_International_Organizations_Report)
        val name: TextView = itemView.findViewById(R.id.TV_Item_The_International_Organizations_Report_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_The_International_Organizations_Report_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_The_International_Organizations_Report_Date)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
