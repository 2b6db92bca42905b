/*
 * Shows manual-and-form categories in a RecyclerView whose list can be narrowed by a text search.
 * The adapter keeps the full list and a filtered list. Item count, view type and binding all read
 * the filtered list, which the Filter swaps out when it publishes results. Rows named "load"
 * appear as loading rows, and other rows show the Arabic or English name depending on the saved
 * language. Tapping a row saves that item to SharedPrefManager and then navigates to the next
 * screen.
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
import sy.scfms.models.manuals_and_forms.ManualAndForm
import sy.scfms.utils.SharedPrefManager

class ManualsAndFormsRowAdapter(
    val context: Context,
    private val manualsAndForms: MutableList<ManualAndForm?>
) :
    RecyclerView.Adapter<ManualsAndFormsRowAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as the same list object as manualsAndForms, so until a filter publishes, changes to
     * one are seen through the other.
     */
    var filteredManualsAndForms = manualsAndForms

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Manual_And_Form)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Manual_And_Form_Name)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {

        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.manual_and_form_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> {
                // getItemViewType only ever returns the two constants handled above.
                throw IllegalArgumentException("Different View type")
            }
        }
    }

    override fun getItemCount(): Int = filteredManualsAndForms.size

    // An item named "load" stands for the loading row
    override fun getItemViewType(position: Int): Int {
        val data = filteredManualsAndForms[position]
        // A null entry has a null name here, so it is treated as a data row.
        return if (data?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)
        // Every bound holder is marked not recyclable, so RecyclerView keeps creating fresh
        // holders instead of reusing them.
        holder.setIsRecyclable(false)

        when (holder) {
            is DataViewHolder -> {
                val model = filteredManualsAndForms[position]

                // Any saved language other than "ar" falls back to name_en.
                val isArabic = sharedPrefManager.currentLanguage == "ar"
                if (isArabic) {
                    holder.name.text = model?.name
                } else {
                    holder.name.text = model?.name_en
                }

                // The listener captures the model at bind time, so a tap acts on the item that
                // held this position when the row was bound.
                holder.container.setOnClickListener {
                    sharedPrefManager.saveCurrentFormsCategory(model!!)
                    it.findNavController().navigate(R.id.action_nav_manuals_and_forms_to_nav_more_manuals_and_forms)
                }
            }
        }
    }


    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val search = constraint.toString()

                // An empty query publishes the full list object itself, not a copy.
                val filtered = if (search.isEmpty()) {
                    manualsAndForms
                } else {
                    val resultList = mutableListOf<ManualAndForm?>()

                    for (row in manualsAndForms) {
                        // Matching is a case-insensitive substring test on either name, so the
                        // query "lo" also keeps the "load" placeholder row.
                        if (row?.name!!.lowercase().contains(search.lowercase())
                            || row.name_en.lowercase().contains(search.lowercase())
                        ) {
                            resultList.add(row)
                        }
                    }

                    resultList
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // The Filter framework runs performFiltering on a worker thread and this method on
                // the UI thread, so the list is swapped on the UI thread before the change is
                // announced.
                filteredManualsAndForms =
                    results?.values as MutableList<ManualAndForm?>
                notifyDataSetChanged()
            }
        }
    }

}
