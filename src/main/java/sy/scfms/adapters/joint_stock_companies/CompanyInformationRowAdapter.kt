/*
 * Shows a company's details as rows of key and value text, one row per map entry. Rows follow the
 * map's own iteration order, so position n is the nth key. getItemViewType always returns the data
 * type, so the loading layout branch in onCreateViewHolder is never reached from this adapter.
 */
package sy.scfms.adapters.joint_stock_companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R

class CompanyInformationRowAdapter(val context: Context, companies: Map<String,String>) : RecyclerView.Adapter<CompanyInformationRowAdapter.ViewHolder>() {

    /**
     * The map passed to the constructor, which every method reads from.
     */
    private var filteredCompany: Map<String, String> = emptyMap()

    init {
        filteredCompany = companies
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Company_Information)
        val key: TextView = itemView.findViewById(R.id.TV_Item_Company_Information_Key)
        val value: TextView = itemView.findViewById(R.id.TV_Item_Company_Information_Value)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.company_information_row, parent, false)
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
        return filteredCompany.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row is a data row, with no loading marker.
        return VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Holders are not reused, so each row is bound once.
        holder.setIsRecyclable(false)

        when (holder) {
            is DataViewHolder -> {
                // elementAt walks the key set from the start on each bind, so row 5 steps through
                // 6 keys.
                val key = filteredCompany.keys.elementAt(position)
                // The key comes from this map's own key set and values are non-null String, so the
                // lookup returns that entry's value.
                val value = filteredCompany[key]!!

                 holder.key.text = key
                 holder.value.text = value
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
}
