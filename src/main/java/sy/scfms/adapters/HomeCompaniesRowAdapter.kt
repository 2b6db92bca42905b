/*
 * Shows one row per company in a RecyclerView, with the company name and up to nine PDF buttons
 * (one per kind of disclosure), plus a loading row for placeholder entries. onCreateViewHolder
 * picks a layout from getItemViewType, and onBindViewHolder fills each data row: it picks the
 * Arabic or English name from the saved language, then passes each disclosure to setProspectuses.
 * setProspectuses hides the button when the disclosure is missing, marks it as new when
 * getDaysBetweenDates returns less than 4, and opens its PDF through PDFTools on click. The
 * adapter reads its rows straight from the list passed in, without copying it.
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
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import sy.scfms.R
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Disclosure
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.HomeCompany
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class HomeCompaniesRowAdapter(
    val context: Context,
    prospectuses: MutableList<HomeCompany?>
) :
    RecyclerView.Adapter<HomeCompaniesRowAdapter.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * Last parent seen by onCreateViewHolder. It is handed to each holder so that setFixedHeight
     * can resize the RecyclerView.
     */
    private var myParent: ViewGroup? = null
    /**
     * Holds the same list object the constructor receives, so changes the caller makes to that
     * list show here once the adapter is notified. Its size is the item count.
     */
    private var filteredProspectuses: MutableList<HomeCompany?> = ArrayList()

    init {
        filteredProspectuses = prospectuses
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        myParent = parent
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_company_row, parent, false)
                DataViewHolder(myParent!!, itemView)
            }
            VIEW_TYPE_PROGRESS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(myParent!!, itemView)
            }
            else -> {
                // Only the two types returned by getItemViewType reach this method, and any other
                // value throws.
                throw IllegalArgumentException("Different View type")
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredProspectuses.size
    }

    override fun getItemViewType(position: Int): Int {
        val home = filteredProspectuses[position]
        // An entry whose company is exactly "load" is a placeholder drawn with loading_item. A
        // null entry, or any other name, is a data row.
        return (if (home?.company == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPrefManager = SharedPrefManager.getInstance(context)
        // Holders are never reused for another position, so the INVISIBLE state and the pdf_new
        // icon set by setProspectuses, which are never reset, cannot carry over to another row.
        holder.setIsRecyclable(false)
        if (holder is DataViewHolder) {
            val company: HomeCompany? = filteredProspectuses[position]
            // Only the language code "ar" shows the Arabic name, and any other value shows
            // company_en. If the chosen field is null, the text is not set and keeps the layout's
            // text.
            if (sharedPrefManager.currentLanguage == "ar") {
                if (company?.company != null)
                    holder.name.text = company.company
            } else {
                if (company?.company_en != null)
                    holder.name.text = company.company_en
            }
            // A null company gives null for every disclosure, so all nine buttons are hidden.
            setProspectuses(company?.first, holder.first)
            setProspectuses(company?.final, holder.final)
            setProspectuses(company?.first_quarter, holder.firstQuarter)
            setProspectuses(company?.half, holder.half)
            setProspectuses(company?.third_quarter, holder.thirdQuarter)
            setProspectuses(company?.emergency, holder.emergency)
            setProspectuses(company?.public_bodies, holder.publicBodies)
            setProspectuses(company?.annual_report, holder.annualReport)
            setProspectuses(company?.governance_reports,holder.governanceReports)
        }
    }

    private fun setProspectuses(
        dis: Disclosure?,
        holder: ImageButton
    ) {
        // INVISIBLE, unlike GONE, keeps the button's space in the layout.
        if (dis == null) {
            holder.visibility = View.INVISIBLE
        } else {
            // Today's date is formatted as dd-MM-yyyy because getDaysBetweenDates parses its
            // second argument with that pattern.
            val curDate = SimpleDateFormat("dd-MM-yyyy").format(Date())
            // The count includes both ends. An e_date of today gives 1 and one two days back gives
            // 3; both are under 4, so the button gets pdf_new. Three days back gives 4 and keeps
            // the layout's icon. A missing or unparsable e_date gives 5, so it is never marked
            // new. An e_date one day ahead gives 0, so it is marked new.
            if (getDaysBetweenDates(dis.e_date, curDate) < 4) {
                holder.setImageResource(R.drawable.pdf_new)
            }
            holder.setOnClickListener {
                // The listener captures dis, so each button opens the pdf of the disclosure it was
                // bound to.
                PDFTools.showPDFUrl(context, dis.pdf)
            }
        }
    }

    // Days from the first date (yyyy-MM-dd) to the second (dd-MM-yyyy), counting both ends; 5 if a date is missing.
    private fun getDaysBetweenDates(firstDateValue: String?, secondDateValue: String): Long {
        val pattern = "dd-MM-yyyy"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val mainDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // The ParsePosition form of SimpleDateFormat.parse returns null on text that does not fit
        // the pattern instead of throwing ParseException.
        val actStartDate: Date? = firstDateValue?.let { mainDateFormat.parse(it, ParsePosition(0)) }
        val date: Date? = simpleDateFormat.parse(secondDateValue)
        // Whole days come from dividing the millisecond difference by 86,400,000 and truncating
        // the result, then adding 1 so that both ends are counted.
        return if (actStartDate != null && date != null) {
            ((date.time - (actStartDate.time)) / (24 * 60 * 60 * 1000)) + 1
        } else 5
    }

    /**
     * Base type for both row holders. setFixedHeight lets a caller grow the RecyclerView to the
     * full height of its content.
     */
    abstract class ViewHolder internal constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun setFixedHeight()
    }

    class DataViewHolder internal constructor(parent: ViewGroup, itemView: View) :
        ViewHolder(itemView) {
        var parent: ViewGroup = parent
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Prospectus)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Prospectuses_Name)
        val first: ImageButton = itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_First)
        val final: ImageButton = itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Final)
        val firstQuarter: ImageButton =
            itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_First_Quarter)
        val half: ImageButton = itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Half)
        val thirdQuarter: ImageButton =
            itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Third_Quarter)
        val emergency: ImageButton = itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Emergency)
        val publicBodies: ImageButton =
            itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Public_Bodies)

        val annualReport: ImageButton =
            itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Annual_Report)

        val governanceReports: ImageButton =
            itemView.findViewById(R.id.IB_Item_Prospectuses_Pdf_Governance_Reports)

        override fun setFixedHeight() {
            val params = parent.layoutParams
            // The parent must be the RecyclerView itself, or the cast throws ClassCastException.
            // The new height is the whole vertical scroll range plus top and bottom padding, so
            // every row fits without scrolling.
            params.height = (parent as RecyclerView).computeVerticalScrollRange() +
                    parent.paddingTop +
                    parent.paddingBottom
            parent.setLayoutParams(params)
        }

    }

    class ProgressViewHolder internal constructor(parent: ViewGroup, itemView: View) :
        ViewHolder(itemView) {
        var parent: ViewGroup = parent
        /**
         * Same resizing as DataViewHolder.setFixedHeight, so it can also be triggered through a
         * loading row.
         */
        override fun setFixedHeight() {
            val params = parent.layoutParams
            params.height = (parent as RecyclerView).computeVerticalScrollRange() +
                    parent.paddingTop +
                    parent.paddingBottom
            parent.setLayoutParams(params)
        }
    }
}
