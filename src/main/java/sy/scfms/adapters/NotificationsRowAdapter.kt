/*
 * Shows notifications in a RecyclerView with a search that keeps entries whose title or
 * description contains the query, ignoring case. An entry titled "load" is drawn with the loading
 * layout instead of the notification row. The Filter replaces filteredNotes, which drives the item
 * count, the view types and the binding, and then triggers a full refresh. The notes list passed
 * in stays unchanged and is the source for every search.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sy.scfms.R
import sy.scfms.models.notifications.MyNotification

class NotificationsRowAdapter(
    val context: Context,
    private val notes: List<MyNotification?>) : RecyclerView.Adapter<NotificationsRowAdapter.ViewHolder>(), Filterable {

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * This is the list currently shown. It starts as the same reference as notes and is swapped as
     * a whole by publishResults.
     */
    var filteredNotes: List<MyNotification?>

    init {
        filteredNotes = notes
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint turns into the text "null" rather than an empty query.
                val query = constraint.toString()
                // An empty query restores the full notes list.
                val filtered = if (query.isEmpty())
                    notes
                else {
                    val results = mutableListOf<MyNotification?>()
                    // Source order is kept. A note is kept when its title or its description
                    // contains the query, with both lowercased using Locale.ROOT. For example,
                    // "Alert" matches the description "new alert issued".
                    for (note in notes) {
                        if (
                            note?.title?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT))!! ||
                            note.description.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                        ) {
                            results.add(note)
                        }
                    }
                    results
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // This runs on the UI thread after filtering, and any position may have changed,
                // so the whole list is redrawn.
                filteredNotes = results?.values as MutableList<MyNotification?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder : ViewHolder

        when (viewType) {
            VIEW_TYPE_DATA -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.notification_row, parent, false)
                viewHolder = DataViewHolder(v)
            }
            VIEW_TYPE_PROGRESS -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                viewHolder = ProgressViewHolder(v)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return filteredNotes.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only an entry whose title is exactly "load" gets the progress layout. Null entries and
        // all other entries are data rows.
        return if (filteredNotes[position]?.title == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Progress rows have nothing to bind.
        if (holder is DataViewHolder) {
            val note = filteredNotes[position]
            // Each field is set every time, even to null, which shows as empty text, so a recycled
            // holder never keeps text from an earlier note.
            holder.title.text = note?.title
            holder.description.text = note?.description
            holder.date.text = note?.date
        }
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById<View>(R.id.CL_Item_Notification) as ConstraintLayout
        val title: TextView = itemView.findViewById<View>(R.id.TV_Item_Notification_Title) as TextView
        val description: TextView = itemView.findViewById<View>(R.id.TV_Item_Notification_Description) as TextView
        val date: TextView = itemView.findViewById<View>(R.id.TV_Item_Notification_Date) as TextView
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
