/*
 * Shows annual reports in a RecyclerView that mixes data rows with a loading row. getItemViewType
 * marks an entry as the loading row by its name, and onCreateViewHolder inflates the layout for
 * that type. onBindViewHolder fills each data row with the report's name in the language stored by
 * SharedPrefManager, its publish date, and a button that opens the report's PDF through PDFTools.
 * The list is fixed at construction, and nothing here replaces it.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import sy.scfms.R
import sy.scfms.models.annual_report.AnnualReport
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class AnnualReportRowAdapter(val context: Context, annualReports: List<AnnualReport>) : RecyclerView.Adapter<AnnualReportRowAdapter.ViewHolder>() {


    /**
     * Items are typed nullable, so a null entry may sit in the list. getItemCount, getItemViewType
     * and onBindViewHolder all index into this list.
     */
    private var filteredAnnualReports: List<AnnualReport?> = annualReports

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder. The two
     * methods must agree, or creating the holder throws.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }



    /**
     * Shared base type that lets one adapter hand out both holder kinds; onBindViewHolder tells
     * them apart with is-checks.
     */
    open class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Looks up its views once when created, so binding does not search the view tree each time.
     */
    class DataViewHolder(itemView: View): ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Annual_Report)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Annual_Report_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_Annual_Report_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_Annual_Report_Date)

    }

    class ProgressViewHolder(itemView: View): ViewHolder(itemView)


    /**
     * Any viewType other than the two codes throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        var holder : ViewHolder?= null
        when (viewType) {

            VIEW_TYPE_DATA ->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.annual_report_row, parent, false)
                holder = DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS ->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                holder = ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }
        return holder
    }

    override fun getItemCount(): Int {
        return filteredAnnualReports.size
    }

    /**
     * A null entry, or one with a null name, compares unequal to "load", so it gets a data row.
     */
    override fun getItemViewType(position: Int): Int {
        // an item named "load" stands for the loading row
        return  if (filteredAnnualReports[position]?.name.equals("load")) VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            // Keeps RecyclerView from putting this holder back in its pool for reuse.
            setIsRecyclable(false)

            when(this) {
                is DataViewHolder -> {
                    val current = filteredAnnualReports[position]
                    // The language is read on every bind. Only the exact value "ar" selects name;
                    // any other value selects name_en. If the chosen name is null, the text view
                    // keeps whatever text it already had.
                    val isAR = SharedPrefManager.getInstance(context).currentLanguage.equals("ar")
                    if (isAR) { current?.name?.let {
                        name.text = current?.name
                    } } else { current?.name_en?.let {
                        name.text = current?.name_en
                    } }
                    // The date is set only when present; otherwise the row's existing text stays.
                    current?.publish_date?.let { date.text = current?.publish_date }
                    // The listener captures this row's report, so a tap opens the PDF URL of the
                    // report bound at this position.
                    pdf.setOnClickListener { PDFTools.showPDFUrl(context, current!!.pdf) }
                }
                is ProgressViewHolder -> { } }
        }
    }
}
