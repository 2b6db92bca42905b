/*
 * Shows a list of glossary terms in a RecyclerView and narrows it with a text filter. Both the
 * filter and the binding code work on filteredTerms. The filter builds a new list from the full
 * terms list, and publishResults swaps it in. An entry whose name is "load" is drawn as a loading
 * row instead of a term. Term rows show the name in the saved language and pass both texts to
 * fillWebView.
 */
package sy.scfms.adapters.awareness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import sy.scfms.R
import sy.scfms.models.awareness.terms.Term
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class TermsRowAdapter(val context: Context, private val terms: MutableList<Term?>) : RecyclerView.Adapter<TermsRowAdapter.ViewHolder>(), Filterable, Base {

    /**
     * Starts as the same list object as terms, not a copy, so changes to terms show up until the
     * first filter result replaces it.
     */
    var filteredTerms: MutableList<Term?> = ArrayList()

    init {
        filteredTerms = terms
    }

    //  Override getFilter
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charString = constraint.toString()
                // An empty query gives back the full list object, so clearing the search shows
                // every term again.
                val resultList: MutableList<Term?> = if (charString.isEmpty()) {
                        terms
                } else {
                    val filteredList: MutableList<Term?> = ArrayList()
                    for (it in terms) {
                        // A term matches if its Arabic or English name contains the query, with
                        // both sides lowercased using Locale.ROOT. For example, "bond" matches
                        // name_en "Bonds Market". Null entries or names never match, but the
                        // "load" placeholder stays for queries such as "oa".
                        if (it?.name?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT)) == true || it?.name_en?.lowercase(Locale.ROOT)?.contains(charString.lowercase(Locale.ROOT)) == true) {
                            filteredList.add(it)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Replaces the displayed list and redraws every row, because no per-item change is
                // computed.
                filteredTerms = results?.values as MutableList<Term?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.term_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }
    }

    override fun getItemCount(): Int {
        return filteredTerms.size
    }

    //  Make progress load work
    override fun getItemViewType(position: Int): Int {
        val term = filteredTerms[position]
        // The name "load" is the marker that selects the loading layout, and any other entry, null
        // included, is a data row.
        return if (term?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        // Holders are never reused, so the prefix text appended below always starts from the
        // layout's own text.
        holder.setIsRecyclable(false)

        when (holder) {
            is DataViewHolder -> {
                val term: Term? = filteredTerms[position]

                // Appends the 1-based position to the prefix. For example, a prefix of "Term" at
                // position 2 becomes "Term (3)". Reusing the holder would make the numbers pile
                // up.
                holder.namePrefix.text = "${holder.namePrefix.text} (${position + 1})"
                //  Set name based on selected language
                if (sharedPrefManager.currentLanguage == "ar") {
                    holder.name.text = term?.name
                } else {
                    holder.name.text = term?.name_en
                }
                // The WebView is filled only when the Arabic text exists, and the English text is
                // passed along with it.
                if (term?.text != null) {
                    fillWebView(context, holder.text, term.text, term.text_en)
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Term)
        val namePrefix: TextView = itemView.findViewById(R.id.TV_Item_Term_Name_Prefix)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Term_Name)
        val text: WebView = itemView.findViewById(R.id.WV_Item_Term_Text)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
