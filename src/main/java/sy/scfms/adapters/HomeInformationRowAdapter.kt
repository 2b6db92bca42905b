/*
 * Lists information items by name in a RecyclerView and lets the user narrow the list with search
 * text. The Filter checks the text against both names of every item in infos and swaps the result
 * into filteredInformation, which getItemCount, getItemViewType and onBindViewHolder all read.
 * Placeholder entries named "load" are drawn as loading rows. Tapping a data row stores that item
 * through SharedPrefManager and runs the action_nav_home_to_nav_one_information navigation action.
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
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.information.Information
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class HomeInformationRowAdapter(val context: Context, private val infos: MutableList<Information?>) :
    RecyclerView.Adapter<HomeInformationRowAdapter.ViewHolder>(), Filterable, Base {
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * Starts as the same list object passed in. publishResults later replaces it with either that
     * list or a new filtered one, and infos itself is never changed here.
     */
    var filteredInformation: MutableList<Information?> = ArrayList()

    init {
        filteredInformation = infos
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // Filter runs performFiltering on a worker thread and publishResults on the main
                // thread. Empty text returns infos itself, so clearing the search restores every
                // row.
                val charString: String = constraint.toString()
                val filtered: MutableList<Information?> = if (charString.isEmpty()) {
                    infos
                } else {
                    val filteredList: MutableList<Information?> = ArrayList()
                    infos.forEach { row ->
                        // Match on the Arabic name first, then on the English one
                        if ((row?.name?.lowercase()?.contains(charString.lowercase()))!! ||
                            row.name_en.lowercase().contains(charString.lowercase())
                        ) {
                            filteredList.add(row)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // notifyDataSetChanged redraws every row, since the new list may share no
                // positions with the old one.
                filteredInformation = results?.values as MutableList<Information?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_information_row, parent, false)
                DataViewHolder(itemView)
            }
            VIEW_TYPE_PROGRESS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(itemView)
            }
            else -> {
                // Only the two types returned by getItemViewType reach this method, and any other
                // value throws.
                throw IllegalArgumentException("Different View type")
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredInformation.size
    }

    override fun getItemViewType(position: Int): Int {
        val info = filteredInformation[position]
        // A null entry is treated as a data row and binds with a null name.
        return (if (info != null) {
            if (info.name == "load") {
                VIEW_TYPE_PROGRESS
            } else {
                VIEW_TYPE_DATA
            }
        } else VIEW_TYPE_DATA)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPrefManager = SharedPrefManager.getInstance(context)
        if (holder is DataViewHolder) {
            // Keeps each data holder tied to its position instead of being recycled for another
            // one.
            holder.setIsRecyclable(false)
            val current: Information? = filteredInformation[position]
            // Only "ar" shows name, and any other language shows name_en.
            if (sharedPrefManager.currentLanguage == "ar") holder.name.text =
                current?.name else holder.name.text = current?.name_en
            holder.container.setOnClickListener {
                // findNavController finds the NavController from the clicked view's hierarchy and
                // throws IllegalStateException if there is none.
                val navController = it.findNavController()
                // The tapped item is saved before the navigation runs. A null entry makes !! throw
                // here on click.
                sharedPrefManager.saveCurrentInformation(current!!)
                navController.navigate(R.id.action_nav_home_to_nav_one_information)
            }
        }
    }

    /**
     * Common type so that onCreateViewHolder can return either holder; it adds nothing of its own.
     */
    open class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    class DataViewHolder internal constructor(itemView: View) : ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.TV_Item_Home_Information_Name)
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Home_Information)

    }

    /**
     * Loading row with no views to fill, so onBindViewHolder skips it.
     */
    class ProgressViewHolder internal constructor(itemView: View) : ViewHolder(itemView)
}
