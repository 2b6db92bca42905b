/*
 * Shows a list of awareness prospectuses in a RecyclerView, with a separate loading row for any
 * entry whose name is exactly "load". getItemViewType picks the row kind for each position, and
 * onCreateViewHolder inflates the matching layout. For data rows, onBindViewHolder fills in the
 * name in the current language from SharedPrefManager and the publish date, and wires the PDF
 * button to PDFTools. The list is shown exactly as passed in, with no filtering or reordering.
 */
package sy.scfms.adapters.awareness

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.awareness.awareness_prospectus.AwarenessProspectus
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class AwarenessProspectusRowAdapter(
    val context: Context,
    awarenessProspectusList: List<AwarenessProspectus>
) : RecyclerView.Adapter<AwarenessProspectusRowAdapter.ViewHolder>() {
    /**
     * Entries may be null; a null entry counts as a data row, and binding then sets no text on it.
     */
    private var filteredAwarenessProspectusList: List<AwarenessProspectus?> = awarenessProspectusList

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    // View holder for each item inside the list
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Awareness_Prospectus)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Awareness_Prospectus_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_Awareness_Prospectus_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_Awareness_Prospectus_Date)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    private val awarenessProspectusSet: List<AwarenessProspectus> = ArrayList()

    /**
     * Only the two view type constants are expected here; any other value throws
     * IllegalArgumentException, and getItemViewType returns only those two.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        val holder: ViewHolder
        //inflate rows
        when (viewType) {
            VIEW_TYPE_DATA -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.awareness_prospectus_row, parent, false)
                holder = DataViewHolder(view)
            }

            VIEW_TYPE_PROGRESS -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                holder = ProgressViewHolder(view)
            }

            else -> throw java.lang.IllegalArgumentException("Different View type")
        }
        return holder
    }

    override fun getItemCount(): Int {
        return filteredAwarenessProspectusList.size
    }

    /**
     * For example, an entry named "load" gives VIEW_TYPE_PROGRESS (1), while an entry named
     * "Guide" or a null entry gives VIEW_TYPE_DATA (0).
     */
    override fun getItemViewType(position: Int): Int {
        val awarenessProspectus = filteredAwarenessProspectusList[position]
        return if (awarenessProspectus?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        // Progress rows get no binding; the loading layout is shown as inflated.
        if (holder is DataViewHolder) {
            val awarenessProspectus = filteredAwarenessProspectusList[position]

            // The language value "ar" selects the Arabic name field, and any other value selects
            // name_en. The text is set only when the chosen field is non-null.
            if (sharedPrefManager.currentLanguage == "ar") {
                if (awarenessProspectus?.name != null)
                    holder.name.setText(awarenessProspectus.name)
            } else {
                if (awarenessProspectus?.name_en != null)
                    holder.name.setText(awarenessProspectus.name_en)
            }

            if (awarenessProspectus?.publish_date != null)
                holder.date.setText(awarenessProspectus.publish_date)

            // The listener keeps the entry bound at this position and, when tapped, passes that
            // entry's pdf value to PDFTools.showPDFUrl along with the adapter's context.
            holder.pdf.setOnClickListener {
                PDFTools.showPDFUrl(
                    context,
                    awarenessProspectus!!.pdf
                )
            }
        }
    }
}
