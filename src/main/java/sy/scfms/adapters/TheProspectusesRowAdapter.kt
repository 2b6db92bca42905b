/*
 * Lists prospectus entries, each with a name and a button that opens its PDF, and shows a loading
 * row for any entry whose name is the marker "load". The list passed to the constructor is read by
 * position. getItemViewType chooses between the two row kinds and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder fills only data rows, and it picks the Arabic or the English
 * name from the saved language setting.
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

import java.util.ArrayList

import sy.scfms.R
import sy.scfms.models.brokerage_companies.TheProspectus
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class TheProspectusesRowAdapter(
    val context: Context,
    jointStockAnnouncements: List<TheProspectus?>
) : RecyclerView.Adapter<TheProspectusesRowAdapter.ViewHolder>() {
    private var filteredJointStockAnnouncements: List<TheProspectus?> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        // Any view type other than the two constants is rejected with an exception.
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.joint_stock_announcement_row, parent, false)
                DataViewHolder(
                    view
                )
            }
            VIEW_TYPE_PROGRESS -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> {
                throw IllegalArgumentException("Different View type")
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredJointStockAnnouncements.size
    }

    override fun getItemViewType(position: Int): Int {
        val movie = filteredJointStockAnnouncements[position]
        // An entry whose name equals "load" stands in for the loading indicator; null entries and
        // entries with any other name become data rows.
        return if (movie?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPrefManager = SharedPrefManager.getInstance(context)
        // Holders of both kinds are kept out of reuse; the name is set only when it is non-null,
        // so a reused holder could otherwise keep an earlier row's text.
        holder.setIsRecyclable(false)
        if (holder is DataViewHolder) {
            val jointStockAnnouncement = filteredJointStockAnnouncements[position]
            // The language value "ar" selects name; any other value selects name_en.
            val isArabic = sharedPrefManager.currentLanguage == "ar"
            if (isArabic) {
                if (jointStockAnnouncement?.name != null) {
                    holder.name.text = jointStockAnnouncement.name
                }
            } else {
                if (jointStockAnnouncement?.name_en != null) {
                    holder.name.text = jointStockAnnouncement.name_en
                }
            }
            // The entry is read at bind time and captured by the listener, so a click opens the
            // PDF of the entry bound at this position.
            holder.pdf.setOnClickListener {
                PDFTools.showPDFUrl(context, jointStockAnnouncement!!.pdf)
            }
        }
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout =
            itemView.findViewById(R.id.CL_Item_Joint_Stock_Announcement)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Joint_Stock_Announcement_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    /**
     * These are the values getItemViewType returns and onCreateViewHolder matches on.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    init {
        filteredJointStockAnnouncements = jointStockAnnouncements
    }
}
