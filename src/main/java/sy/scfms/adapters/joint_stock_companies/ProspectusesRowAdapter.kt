/*
 * Lists a company's prospectuses in a RecyclerView with data rows and loading rows, using the same
 * view-type scheme as the company list. A data row shows the prospectus name in Arabic or English
 * according to the saved language. Its two buttons open PDFs by URL through PDFTools. The first
 * button uses the first entry of the prospectus's pages.data and the second button uses the second
 * entry.
 */
package sy.scfms.adapters.joint_stock_companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.joint_stock_companies.prospectuses.Prospectus
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class ProspectusesRowAdapter(val context: Context, prospectuses: List<Prospectus>) : RecyclerView.Adapter<ProspectusesRowAdapter.ViewHolder>() {
    companion object{
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
    /**
     * Holds the constructor's list once init runs; every lookup by position reads from it.
     */
    private var filteredProspectuses: List<Prospectus> = mutableListOf()
    init {
        filteredProspectuses = prospectuses
    }
    /**
     * Only 0 or 1 come from getItemViewType; any other view type throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when(viewtype){
            VIEW_TYPE_DATA -> {
                DataViewHolder(LayoutInflater.from(parent.context).
                inflate(
                    R.layout.prospectus_row,
                    parent,
                    false))
            }
            VIEW_TYPE_PROGRESS ->{
                ProgressViewHolder(LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.loading_item,
                        parent,
                        false))
            }
            else -> throw IllegalArgumentException("Different View type")
        }
    }
    override fun getItemCount(): Int {
        return filteredProspectuses.size
    }
    override fun getItemViewType(position: Int): Int {
        // a row named "load" stands for the loading indicator
        return if (filteredProspectuses[position]?.name=="load") VIEW_TYPE_PROGRESS
        else
            VIEW_TYPE_DATA
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPref = SharedPrefManager.getInstance(context)
        // The holder is never recycled, so a row skipped by the name checks below cannot show
        // another prospectus's text.
        holder.setIsRecyclable(false)
        run breaking@ {
            // Loading holders match no branch and keep their inflated layout.
            when (holder) {
                is DataViewHolder -> {
                    val prospectus = filteredProspectuses[position]
                    if (sharedPref.getCurrentLanguage() == "ar") {
                        // The elvis binds tighter than !=, so this tests whether name is non-null;
                        // when it is null, the TextView keeps its layout text.
                        if (prospectus?.name ?: null != null)
                            holder.name.text = prospectus?.name
                    }
                    else {
                        // When name_en is null, the label is left unset, just as the Arabic branch
                        // does.
                        if (prospectus?.name_en ?: null != null)
                            holder.name.text = prospectus?.name_en
                    }
                    // The page list is read when the button is tapped, not when the row is bound;
                    // this button opens the first page's pdf.
                    holder.pdf.setOnClickListener {
                        PDFTools.showPDFUrl(context, prospectus!!.pages.data[0].pdf)
                    }
                    // This button opens the second entry's pdf from the same pages.data list.
                    holder.pdf2.setOnClickListener {
                            PDFTools.showPDFUrl(context, prospectus!!.pages.data[1].pdf)
                    }
                }
            }
        }
    }
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){}
    class DataViewHolder(itemView: View) : ViewHolder(itemView){
        val container: ConstraintLayout
        val name : TextView
        /**
         * pdf and pdf2 map to pages.data entries 0 and 1, in that order.
         */
        val pdf : ImageButton
        val pdf2 : ImageButton
        init {
            // Each cast throws if prospectus_row lacks the id or holds another view type under it.
            container = itemView.findViewById<View>(R.id.CL_Item_Prospectus) as ConstraintLayout
            name = itemView.findViewById<View>(R.id.TV_Item_Prospectus_Name) as TextView
            pdf = itemView.findViewById<View>(R.id.IB_Item_Prospectus_Pdf) as ImageButton
            pdf2 = itemView.findViewById<View>(R.id.IB_Item_Prospectus_Pdf2) as ImageButton
        }
    }
    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
