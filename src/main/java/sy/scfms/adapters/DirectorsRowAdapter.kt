/*
 * Lists directors in a RecyclerView and supports text search through Filterable. The full list
 * stays in directors while filteredDirectors holds what is shown; the filter builds a new match
 * list, and publishResults swaps it in and redraws. Rows named "load" use the loading layout, and
 * data rows show the Arabic or English name by the current language plus position, employer and
 * percent text.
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
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Director
import sy.scfms.utils.SharedPrefManager

class DirectorsRowAdapter(val context: Context, private val directors: List<Director>) : RecyclerView.Adapter<DirectorsRowAdapter.ViewHolder>(), Filterable {

    /**
     * Count, view type and binding all read this list, never directors, so the screen shows only
     * the latest published filter result.
     */
    var filteredDirectors: List<Director> = directors


    override fun getFilter(): Filter = object : Filter() {
        // Each search scans directors rather than filteredDirectors, so narrowing a query always
        // starts again from the full list.
        override fun performFiltering(charSequence: CharSequence?): FilterResults? {
            val charSearch = charSequence.toString()
            // A null query becomes the text "null" through toString, so only a truly empty query
            // returns the whole list.
            val filtered = if ((charSearch.isEmpty())) {
                directors
            } else {
                val resultList = ArrayList<Director>()
                for (director in directors) {
                    // This is a case-insensitive substring test on either name using Locale.ROOT;
                    // for example, query "AL" matches "Salem" through "al", and a director
                    // matching both names is still added once.
                    if ((director.name.lowercase(Locale.ROOT).contains(charSearch.lowercase(Locale.ROOT))) ||
                        (director.name_en.lowercase(Locale.ROOT).contains(charSearch.lowercase(Locale.ROOT))) ){
                        resultList.add(director)
                    }
                }
                resultList
            }
            val filterResults = FilterResults()
            filterResults.values = filtered
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replacing the reference and calling notifyDataSetChanged rebinds every row, with no
            // per-item change events.
            filteredDirectors = results?.values as MutableList<Director>
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh: ViewHolder
        when (viewType) {
            VIEW_TYPE_DATA -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.director_row, parent, false)
                vh = DataViewHolder(v)
            }
            VIEW_TYPE_PROGRESS -> {
                val v1 = LayoutInflater.from(parent.context)
                        .inflate(R.layout.loading_item, parent, false)
                vh = ProgressViewHolder(v1)
            }
            else -> {
                throw IllegalArgumentException("Different View type")
            }
        }
        return vh
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView){
        val container = itemView.findViewById<ConstraintLayout>(R.id.CL_Item_Director)!!
        val name = itemView.findViewById<TextView>(R.id.TV_Item_Director_Name)!!
        val positionView = itemView.findViewById<TextView>(R.id.TV_Item_Director_Position)!!
        val workFor = itemView.findViewById<TextView>(R.id.TV_Item_Director_Work_For)!!
        val percent = itemView.findViewById<TextView>(R.id.TV_Item_Director_Percent)!!

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    override fun getItemCount(): Int {
        return filteredDirectors.size
    }

    // An item named "load" is a placeholder shown as the progress row
    override fun getItemViewType(position: Int): Int {
        val director = filteredDirectors[position]
        return if (director.name == "load") {
            VIEW_TYPE_PROGRESS
        } else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPreferences = SharedPrefManager.getInstance(context)
        // This marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions while the flag is set.
        holder.setIsRecyclable(false);
        if(holder is DataViewHolder) {

            val director = filteredDirectors[position]

            // Only the name depends on the language, and any value other than "ar" shows name_en;
            // position, work_for and percent are shown as stored.
            if (sharedPreferences.currentLanguage == "ar") {
                holder.name.text = director.name
            } else {
                holder.name.text = director.name_en
            }
            holder.positionView.text = director.position
            holder.workFor.text = director.work_for
            holder.percent.text = director.percent
        }

    }
}
