/*
 * Displays one row per map entry, with the key as a year label and nine image buttons that open
 * disclosure PDFs. onBindViewHolder takes the key at the row's position, looks up its Disclosures
 * and passes each category list with its button to setProspectuses. setProspectuses hides the
 * button for an empty or null list, opens the single PDF directly when there is one, and offers a
 * name-picking dialog when there are several. getDaysBetweenDates decides whether a single PDF
 * gets the "new" icon. getItemViewType always returns the data type, so only data rows are
 * created.
 */
package sy.scfms.adapters.joint_stock_companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import sy.scfms.R
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Disclosure
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Disclosures
import sy.scfms.utils.Base
import sy.scfms.utils.PDFTools

class TheProspectusesTableRowAdapter(
    val context: Context,
    private val map: Map<String, Disclosures>
) : RecyclerView.Adapter<TheProspectusesTableRowAdapter.ViewHolder>(), Base {
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * Holders are never recycled, so the default icon is not restored and listeners are not
     * cleared here. Each button is configured once for its own row.
     */
    private fun setProspectuses(list: List<Disclosure>?, holder: ImageButton) {
        when {
            list.isNullOrEmpty() -> {
                holder.visibility = View.INVISIBLE
            }
            list.size == 1 -> {
                // Today is formatted as dd-MM-yyyy because getDaysBetweenDates parses its second
                // argument with that same pattern.
                val currentDate = SimpleDateFormat("dd-MM-yyyy").format(Date()).toString()
                // The day count is inclusive, so a disclosure dated today gives 1 and one from
                // three days earlier gives 4. Only counts of 1 to 3 swap in the "new" icon, and an
                // unparseable e_date yields 5, which never does.
                if (getDaysBetweenDates(list[0].e_date, currentDate)!! < 4) {
                    holder.setImageResource(R.drawable.pdf_new)
                }
                holder.setOnClickListener {
                    PDFTools.showPDFUrl(
                        context,
                        list[0].pdf
                    )
                }
            }
            else -> {
                holder.setImageResource(R.drawable.button_multi)
                // Names are collected in list order, so the dialog's selected index `which` maps
                // straight back to list[which].
                val myList: MutableList<String> = mutableListOf()
                for (i in list.indices) {
                    myList.add(list[i].name)
                }
                holder.setOnClickListener {
                    MaterialDialog(context).listItems(
                        items = myList,
                        selection = { dialogTheProspectuses, which, _ ->
                            PDFTools.showPDFUrl(
                                context,
                                list[which].pdf
                            )
                            dialogTheProspectuses.dismiss()
                        }
                    ).show()
                }

            }
        }
    }

    /**
     * Parses the first argument as yyyy-MM-dd and the second as dd-MM-yyyy. It then divides the
     * millisecond gap by 86,400,000, truncating, and adds 1. For example, dates two days apart
     * give 2 + 1 = 3.
     */
    private fun getDaysBetweenDates(firstDateValue: String, secondDateValue: String): Long {
        val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date1 =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(firstDateValue, ParsePosition(0))
        // This parse without a ParsePosition throws ParseException on bad input. The caller always
        // passes a date it formatted with the same pattern.
        val date2 = formatter.parse(secondDateValue)
        return if (date1 != null && date2 != null) {
            val diff = date2.time - date1.time
            diff / (1000 * 60 * 60 * 24) + 1
        } else {
            // The fallback of 5 is above the caller's threshold of 4, so a missing date never
            // marks a PDF as new.
            5L
        }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DATA
    }

    /**
     * Inflates the row layout or the loading layout by view type, and throws for any other type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.the_prospectuses_row,
                    parent, false
                )

                DataViewHolder(
                    v
                )
            }
            VIEW_TYPE_PROGRESS -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(
                    v
                )
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int {
        // There is one row per map entry, and rows follow the map's key iteration order.
        return map.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Keeping holders out of the recycle pool means the icons and click listeners set below
        // stay attached to this row's data.
        holder.setIsRecyclable(false)
        if (holder is DataViewHolder) {
            // elementAt walks the key set on every bind, so finding the key costs time
            // proportional to the position. The same key also becomes the row label.
            val element = map[map.keys.elementAt(position)]
            holder.year.text = map.keys.elementAt(position)
            //first
            setProspectuses(element?.first, holder.first)
            //final
            setProspectuses(element?.final, holder.final)
            //first_quarter
            setProspectuses(element?.first_quarter, holder.firstQuarter)
            //half
            setProspectuses(element?.half, holder.half)
            //third_quarter
            setProspectuses(element?.third_quarter, holder.thirdQuarter)
            //emergency
            setProspectuses(element?.emergency, holder.emergency)
            //public_bodies
            setProspectuses(element?.public_bodies, holder.publicBodies)
            //annual_report
            setProspectuses(element?.annual_report, holder.annualReport)
            //Governance reports
            setProspectuses(element?.governance_reports, holder.governanceReports)
        }
    }


    /**
     * This is a common base type, so the adapter's generic parameter covers both data and progress
     * holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DataViewHolder(itemView: View) :
        ViewHolder(
            itemView
        ) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_The_Prospectuses)
        val year: TextView = itemView.findViewById(R.id.TV_Item_The_Prospectuses_Name)
        val first: ImageButton = itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_First)
        val final: ImageButton = itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Final)
        val firstQuarter: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_First_Quarter)
        val half: ImageButton = itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Half)
        val thirdQuarter: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Third_Quarter)
        val emergency: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Emergency)
        val publicBodies: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Public_Bodies)
        val annualReport: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Annual_Report)
        val governanceReports: ImageButton =
            itemView.findViewById(R.id.IB_Item_The_Prospectuses_Pdf_Governance_Reports)

    }

    /**
     * The progress holder has no views to fill, and onBindViewHolder binds only DataViewHolder
     * instances.
     */
    class ProgressViewHolder(itemView: View) : ViewHolder(
        itemView
    )
}
