/*
 * Shows joint stock announcements in a RecyclerView. Each data row shows the name in the current
 * language and has a button that opens the announcement's PDF through PDFTools. An entry named
 * "load" is drawn with the loading layout. The list comes from the constructor and is never
 * replaced inside this class, so the item count stays fixed unless the caller changes that list.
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
import sy.scfms.models.joint_stock_announcements.JointStockAnnouncement
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class JointStockAnnouncementRowAdapter(
    val context: Context,
    jointStockAnnouncements: List<JointStockAnnouncement?>
) :
    RecyclerView.Adapter<JointStockAnnouncementRowAdapter.ViewHolder>() {
    /**
     * Set from the constructor argument and never reassigned in this class, even though it is
     * declared as a var.
     */
    private var filteredJointStockAnnouncements: List<JointStockAnnouncement?> = jointStockAnnouncements

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.joint_stock_announcement_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val loadingView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(loadingView)
            }
            else ->
                throw IllegalArgumentException("Different View type")
        }
    }

    override fun getItemCount(): Int {
        return filteredJointStockAnnouncements.size
    }

    override fun getItemViewType(position: Int): Int {
        val jointStockAnnouncement = filteredJointStockAnnouncements[position]
        // Uses the same "load" name marker as the information list to choose the loading layout.
        return if (jointStockAnnouncement?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPrefManager = SharedPrefManager.getInstance(context)
        // Both holder kinds are marked non-recyclable before the type check, so loading rows are
        // kept as well.
        holder.setIsRecyclable(false)
        if (holder !is DataViewHolder) return
        val jointStockAnnouncement = filteredJointStockAnnouncements[position]
        // The name field is used for "ar" and name_en for any other language. A null value leaves
        // the TextView's existing text unchanged.
        if (sharedPrefManager.getCurrentLanguage() == "ar") {
            if (jointStockAnnouncement?.name != null)
                holder.name.text = jointStockAnnouncement.name
        } else if (jointStockAnnouncement?.name_en != null) holder.name.text =
            jointStockAnnouncement.name_en
        // Tapping the button passes this row's pdf value and the adapter's context to
        // PDFTools.showPDFUrl.
        holder.pdf.setOnClickListener { PDFTools.showPDFUrl(context, jointStockAnnouncement!!.pdf) }
    }

    /**
     * A common base type lets onCreateViewHolder return either a data holder or a loading holder.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout
        val name: TextView
        val pdf: ImageButton

        init {
            container = itemView.findViewById(R.id.CL_Item_Joint_Stock_Announcement)
            name = itemView.findViewById(R.id.TV_Item_Joint_Stock_Announcement_Name)
            pdf = itemView.findViewById(R.id.IB_Item_Joint_Stock_Announcement_Pdf)
        }
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
}
