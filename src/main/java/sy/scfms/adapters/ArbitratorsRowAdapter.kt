/*
 * Lists arbitrators in a RecyclerView and lets callers narrow the list with a text search. The
 * list passed in stays as the search source, while filteredArbitrators is what getItemCount,
 * getItemViewType and onBindViewHolder read. The Filter from getFilter builds a new list of
 * matches, and publishResults swaps it in and redraws. Data rows show the name in the language
 * from SharedPrefManager, plus phones, fax and an address taken from title_1. An entry named
 * "load" shows the loading layout instead.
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
import sy.scfms.models.arbitrators.Arbitrator
import sy.scfms.utils.SharedPrefManager

class ArbitratorsRowAdapter(val context: Context, private val arbitrators: List<Arbitrator>) : RecyclerView.Adapter<ArbitratorsRowAdapter.ViewHolder>(), Filterable {

    /**
     * Public, and replaced by publishResults. It starts as the full list, so every arbitrator
     * shows before any search.
     */
    var filteredArbitrators: List<Arbitrator?> = arbitrators

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    open class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View): ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Arbitrator)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Arbitrator_Name)
        val phone1: TextView = itemView.findViewById(R.id.TV_Item_Arbitrator_Phone)
        val phone2: TextView = itemView.findViewById(R.id.TV_Item_Arbitrator_Phone2)
        val fax1: TextView = itemView.findViewById(R.id.TV_Item_Arbitrator_Fax)
        val address: TextView = itemView.findViewById(R.id.TV_Item_Arbitrator_Address)

    }

    class ProgressViewHolder(itemView: View): ViewHolder(itemView)


    /**
     * Any viewType other than the two codes throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        var holder : ViewHolder?= null
        when (viewType) {

            VIEW_TYPE_DATA ->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.arbitrator_row, parent, false)
                holder = DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS ->
            {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                holder = ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }
        return holder
    }

    override fun getItemCount(): Int {
        return filteredArbitrators.size
    }

    /**
     * A null entry, or one with a null name, is not equal to "load", so it is shown as a data row.
     */
    override fun getItemViewType(position: Int): Int {
        // an item named "load" stands for the loading row
        return  if (filteredArbitrators[position]?.name.equals("load")) VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Fetched once per bind and used for the language check below.
        val prefManager = SharedPrefManager.getInstance(context)
        holder.apply {
            setIsRecyclable(false)

            when(this) {
                is DataViewHolder -> {
                    val current = filteredArbitrators[position]
                    // Unlike the fields after it, the name is assigned even when the chosen value
                    // is null. Only "ar" picks name; any other language picks name_en.
                    if (prefManager.currentLanguage.equals("ar")) name.text = current?.name else name.text = current?.name_en
                    // Each optional field is written only when non-null, so a null leaves the
                    // row's existing text in place.
                    current?.phone_1?.let { phone1.text = current?.phone_1 }
                    current?.phone_2?.let { phone2.text = current?.phone_2 }
                    current?.fax_1?.let { fax1.text = current?.fax_1 }
                    current?.title_1?.let { address.text = current?.title_1 }

                }
                is ProgressViewHolder -> { }
            }
        }
    }

    /**
     * Android's Filter runs performFiltering on a worker thread and then publishResults on the UI
     * thread, so the list swap and redraw happen where views may be touched.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query returns the original list itself, so clearing the search restores
                // every arbitrator.
                val result =
                    if (charSearch.isEmpty()) arbitrators
                    else {
                        val resultList = ArrayList<Arbitrator>()
                        for (arbitrator in arbitrators) {
                            // Matching is a case-insensitive substring test against either the
                            // Arabic or the English name. Both sides are lowered with Locale.ROOT,
                            // so the device locale does not change the result; for example, query
                            // "AB" matches a name_en of "xaby".
                            if (arbitrator.name!!.toLowerCase(Locale.ROOT).contains(charSearch.toLowerCase(
                                    Locale.ROOT)) ||
                                    arbitrator.name_en!!.toLowerCase(Locale.ROOT).contains(charSearch.toLowerCase(
                                        Locale.ROOT))) {
                                    resultList.add(arbitrator) }
                        }
                        resultList
                    }
                val filterResult = FilterResults()
                filterResult.values = result
                return filterResult
                }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swaps the shown list and redraws all rows. The source list is left untouched, so
                // the next search again starts from every arbitrator.
                filteredArbitrators = results!!.values as MutableList<Arbitrator>
                notifyDataSetChanged() }
        }
    }

}
