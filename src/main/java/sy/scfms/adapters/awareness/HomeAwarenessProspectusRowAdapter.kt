/*
 * Adapts a list of awareness prospectus records to a RecyclerView. Each record becomes a row
 * titled in the saved app language, and tapping the row opens the record's PDF. Items named "load"
 * are drawn as loading placeholders instead. A Filter matches search text against both name fields
 * and publishes its result into filteredAwareness, which the count, view type and bind methods all
 * read, so the visible rows follow the last published filter.
 */
package sy.scfms.adapters.awareness

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale
import sy.scfms.R
import sy.scfms.models.awareness.awareness_prospectus.AwarenessProspectus
import sy.scfms.utils.Base
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class HomeAwarenessProspectusRowAdapter(
    val context: Context,
    val awareness: MutableList<AwarenessProspectus?>): RecyclerView.Adapter<HomeAwarenessProspectusRowAdapter.ViewHolder>(), Filterable,
    Base {

    /**
     * Starts as the very list passed in, not a copy. An empty search restores that list, while any
     * other search replaces it with a new list.
     */
    var filteredAwareness: MutableList<AwarenessProspectus?> = awareness

    companion object {

        // View types of RecyclerView
        private const val VIEW_TYPE_DATA = 0 // On viewing data
        private const val VIEW_TYPE_PROGRESS = 1 // Loading placeholder row

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {

        return when(viewtype){
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.home_information_row, parent, false)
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

        return filteredAwareness.size

    }

    /**
     * Only an exact "load" in the name field makes a placeholder, and a null item counts as a data
     * row.
     */
    override fun getItemViewType(position: Int): Int {

        return if(filteredAwareness[position]?.name=="load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA

    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        if(holder is DataViewHolder) {

            val sharedPrefManager = SharedPrefManager.getInstance(context)

            // Stops RecyclerView from reusing this holder for other positions.
            holder.setIsRecyclable(false)

            val currentItem = filteredAwareness[position]

            // Shows name when the saved language is "ar" and name_en for every other language.
            if(sharedPrefManager.currentLanguage=="ar") holder.name.text = currentItem?.name else holder.name.text = currentItem?.name_en

            holder.container.setOnClickListener {

                PDFTools.showPDFUrl(context,currentItem?.pdf!!)

            }

        }

    }

    override fun getFilter(): Filter {

        return object: Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults? {

                val searchCharacter = constraint.toString()

                // An empty search keeps the whole awareness list. Otherwise a row stays when
                // either name contains the text, with both sides lowercased using Locale.ROOT so
                // matching does not vary with the device locale. For example, "WATER" keeps a row
                // whose name_en is "Clean water guide".
                val filtered: MutableList<AwarenessProspectus?> = (if(searchCharacter.isEmpty())

                    awareness

                else{

                    val result = ArrayList<AwarenessProspectus?>()

                    for(row in awareness){

                        if(row?.name?.lowercase(Locale.ROOT)?.contains(searchCharacter.lowercase(Locale.ROOT))!! || row.name_en.lowercase(Locale.ROOT).contains(searchCharacter.lowercase(Locale.ROOT))){

                            result.add(row)

                        }

                    }

                    result

                })!!

                val filter = FilterResults()

                filter.values = filtered

                return filter

            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

                // Swaps in the filtered list and redraws every row at once.
                filteredAwareness = results?.values as MutableList<AwarenessProspectus?>

                notifyDataSetChanged()

            }

        }

    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Home_Information)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Home_Information_Name)

    }

    /**
     * Holds the loading row, and onBindViewHolder binds nothing to it.
     */
    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
