/*
 * Shows a filterable list of FAQs in a RecyclerView, with a loading row for any entry whose name
 * is exactly "load". The full list stays in faqs, while filteredFAQs holds what is shown;
 * getItemCount, getItemViewType and onBindViewHolder all read filteredFAQs. The Filter from
 * getFilter matches the query against both the Arabic and English names, ignoring case, then
 * replaces filteredFAQs and refreshes the whole list. Tapping a data row saves that FAQ through
 * SharedPrefManager and then navigates to the single-FAQ screen.
 */
package sy.scfms.adapters.awareness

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
import sy.scfms.models.awareness.faqs.FAQ
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class FAQsRowAdapter(
    val context: Context,
    private val faqs: List<FAQ>
) : RecyclerView.Adapter<FAQsRowAdapter.ViewHolder>(), Filterable, Base {
    // The items currently shown, after filtering
    var filteredFAQs: List<FAQ?> = faqs

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    // View holder for each item inside the list
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_FAQ)
        val name: TextView = itemView.findViewById(R.id.TV_Item_FAQ_Name)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    private val periodicCashFlowSet: List<FAQ> = ArrayList()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // An empty query gives back the full faqs list unchanged, with no matching done.
                val charString = constraint.toString()
                val matchedFAQs: List<FAQ?> =
                    if (charString.isEmpty()) faqs else {
                        val filteredList: MutableList<FAQ?> = ArrayList()

                        for (periodicCashFLow in faqs) {
                            // name search
                            if (periodicCashFLow?.name?.lowercase()
                                    ?.contains(charString.lowercase())!! || periodicCashFLow.name_en.lowercase()
                                    .contains(
                                        charString.lowercase()
                                    )
                            ) {
                                filteredList.add(periodicCashFLow)
                            }
                        }
                        filteredList
                    }
                val filterResults = FilterResults()
                filterResults.values = matchedFAQs
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // The list from performFiltering replaces the shown items, so positions after this
                // point refer to the filtered list.
                filteredFAQs = filterResults?.values as MutableList<FAQ?>
                // A full refresh is used because the whole list may have changed at once.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View
        val holder: ViewHolder

        when (viewType) {
            VIEW_TYPE_DATA -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.faq_row, parent, false)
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
        return filteredFAQs.size
    }

    override fun getItemViewType(position: Int): Int {
        val faq = filteredFAQs[position]
        // For example, an entry named "load" gives a progress row, and any other entry, including
        // null, gives a data row.
        return if (faq?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is DataViewHolder) {

            val sharedPrefManager = SharedPrefManager.getInstance(context)

            // This holder is kept out of reuse, so RecyclerView will not rebind it to a different
            // position.
            holder.setIsRecyclable(false)

            val faq = filteredFAQs[position]

            // The language value "ar" shows name, and any other value shows name_en.
            if (sharedPrefManager.currentLanguage == "ar")
                holder.name.setText(faq?.name)
            else
                holder.name.setText(faq?.name_en)

            holder.container.setOnClickListener {
                val controller = it.findNavController()

                // The FAQ is saved before navigate is called, so it is already stored when the
                // navigation action runs.
                sharedPrefManager.saveCurrentFAQ(faq!!)

                controller.navigate(R.id.action_nav_faqs_to_nav_one_faq)
            }
        }
    }
}
