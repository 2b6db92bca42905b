/*
 * Shows circulars in a RecyclerView, with a search filter over their names and a loading row for
 * paging. The filter narrows the constructor list into filteredCirculars, and every count,
 * view-type lookup and bind reads that narrowed list. Rows whose name is "load" become a loading
 * row. All other rows show the name in the app language stored in SharedPrefManager, and their PDF
 * icon opens the document through PDFTools.
 */
package sy.scfms.adapters.regulations_and_decisions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import sy.scfms.R
import sy.scfms.models.regulations_and_decisions.circulers.Circular
import sy.scfms.utils.Base
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class CircularsRowAdapter(val context : Context , private val circulars : List<Circular?>, private val currentPage : Int) : RecyclerView.Adapter<CircularsRowAdapter.ViewHolder>(), Filterable, Base{

    /**
     * Starts as the full list and is replaced only by publishResults. The positions given to
     * getItemViewType and onBindViewHolder index into this list, not into circulars.
     */
    var filteredCirculars : List<Circular?> = circulars

    companion object{
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }


    override fun getFilter(): Filter {
       return object : Filter(){
           /**
            * Per Filter's contract this runs off the main thread. An empty query returns the full
            * list unchanged, and Kotlin's toString turns a null constraint into the text "null".
            * Otherwise a circular is kept when either of its names contains the query. For
            * example, "LAW" keeps a circular named "Labor Law", since both are lowercased with
            * Locale.ROOT.
            */
           override fun performFiltering(constraint: CharSequence?): FilterResults {
               val charSearch = constraint.toString()
               val filtered = if(charSearch.isEmpty()){
                   circulars
               }
               else{
                   val resultList = mutableListOf<Circular?>()
                   for(circular in circulars){
                       // Matches either the Arabic or the English name, case-insensitively
                       if(circular?.name?.lowercase(Locale.ROOT)?.contains(charSearch.lowercase(Locale.ROOT))!! ||
                           circular.name_en.lowercase(Locale.ROOT).contains(charSearch.lowercase(Locale.ROOT)))
                           resultList.add(circular)
                   }
                   resultList
               }
               val filterResults = FilterResults()
               // The list is handed to publishResults, which assigns it and redraws.
               filterResults.values = filtered
               return filterResults
           }

           /**
            * Runs on the main thread with the list from performFiltering. A full redraw follows
            * because the new list may differ from the old one at any position.
            */
           @SuppressLint("NotifyDataSetChanged")
           override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
               filteredCirculars = results?.values as MutableList<Circular?>
               notifyDataSetChanged()
           }

       }
    }


    open class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }

    class DataViewHolder(itemView : View) : ViewHolder(itemView){
        val container : ConstraintLayout = itemView.findViewById(R.id.CL_Item_Circular)
        val name : TextView = itemView.findViewById(R.id.TV_Item_Circular_Name)
        val date : TextView = itemView.findViewById(R.id.TV_Item_Circular_Date)
        val pdf : ImageView = itemView.findViewById(R.id.IB_Item_Circular_Pdf)
        val number : TextView = itemView.findViewById(R.id.TV_Item_Circular_Number)
    }

    class ProgressViewHolder(itemView : View) : ViewHolder(itemView){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        // Only the two types returned by getItemViewType arrive here, and any other value throws.
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.circular_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }


    }

    /**
     * Counts the filtered list, so a "load" placeholder in it takes up a row.
     */
    override fun getItemCount(): Int {
        return filteredCirculars.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = filteredCirculars[position]
        // An item named "load" is the placeholder for the loading row
        return if (item?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mSharedPrefManager = SharedPrefManager.getInstance(context)


        if (holder is DataViewHolder) {

            // A non-recyclable holder is not rebound to another position, so the texts and the PDF
            // listener set below stay with this row.
            holder.setIsRecyclable(false)

            val circular = filteredCirculars[position]

            // Only the exact code "ar" selects the Arabic name, and any other language shows
            // name_en. A null name leaves the layout's default text.
            if (mSharedPrefManager.currentLanguage == "ar"){
                if (circular?.name!= null) {
                    holder.name.text = circular?.name
                }
            }
            else{
                if (circular?.name_en!= null) {
                    holder.name.text = circular?.name_en
                }
            }

            if (circular?.publish_date!= null){
                holder.date.text = circular?.publish_date
            }

            if (circular?.base_number!= null){
                holder.number.text = circular?.base_number
            }

            // The click listener is attached only when a PDF link exists, so the icon does nothing
            // on rows without one.
            if (circular?.pdf!= null){
                holder.pdf.setOnClickListener {
                    PDFTools.showPDFUrl(context,circular.pdf)
                }
            }

        }
    }




}
