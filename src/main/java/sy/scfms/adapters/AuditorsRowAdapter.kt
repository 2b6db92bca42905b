/*
 * Shows auditors in a RecyclerView with two row kinds: an entry named "load" gets the loading
 * layout, and every other entry gets a data row. Data rows show the name and staff text in the
 * language from SharedPrefManager, plus phones, fax and an address taken from title_1. The list is
 * fixed at construction, and this adapter offers no filtering.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import sy.scfms.R
import sy.scfms.models.auditors.Auditor
import sy.scfms.utils.SharedPrefManager

class AuditorsRowAdapter(val context: Context, auditors: List<Auditor>) : RecyclerView.Adapter<AuditorsRowAdapter.ViewHolder>() {

    /**
     * Items are typed nullable; getItemCount, getItemViewType and onBindViewHolder all read this
     * list by position.
     */
    private var filteredAuditors: List<Auditor?> = auditors

    /**
     * View type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }


    open class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View): ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Auditor)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Name)
        val phone1: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Phone)
        val phone2: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Phone2)
        val fax1: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Fax)
        val address: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Address)
        val staff: TextView = itemView.findViewById(R.id.TV_Item_Auditor_Staff)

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
                val view = LayoutInflater.from(parent.context).inflate(R.layout.auditor_row, parent, false)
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
        return filteredAuditors.size
    }

    /**
     * A null entry, or one with a null name, is not equal to "load" and so gets a data row.
     */
    override fun getItemViewType(position: Int): Int {
        // an item named "load" stands for the loading row
        return  if (filteredAuditors[position]?.name.equals("load")) VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Fetched once per bind and used for both language checks below.
        val prefManager = SharedPrefManager.getInstance(context)
        holder.apply {
            // Keeps RecyclerView from putting this holder back in its pool for reuse.
            setIsRecyclable(false)

            when(this) {
                is DataViewHolder -> {
                    val current = filteredAuditors[position]
                    // Only the exact value "ar" selects the Arabic name. If the chosen name is
                    // null, the text view keeps its previous text.
                    val isAR = prefManager.currentLanguage.equals("ar")
                    if (isAR) { current?.name?.let {
                            name.text = current?.name
                        } } else { current?.name_en?.let {
                            name.text = current?.name_en
                        } }
                    // Each optional field is written only when non-null; a null leaves the row's
                    // existing text.
                    current?.phone_1?.let { phone1.text = current?.phone_1 }
                    current?.phone_2?.let { phone2.text = current?.phone_2 }
                    current?.fax_1?.let { fax1.text = current?.fax_1 }
                    current?.title_1?.let { address.text = current?.title_1 }
                    // Staff text follows the same language rule as the name, choosing employees
                    // for "ar" and employees_en otherwise.
                    if (prefManager.currentLanguage.equals("ar")) {
                        current?.employees?.let { staff.text = current?.employees }
                    } else {
                        current?.employees_en?.let { staff.text = current?.employees_en }
                    }

                }
                is ProgressViewHolder -> { }
            }
        }
    }
}
