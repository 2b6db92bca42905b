/*
 * Shows a list of laws and decrees in a RecyclerView, each row giving a name, publish date, base
 * number and a button that opens the item's PDF. For each position, getItemViewType picks either a
 * data row or a loading row, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills in data rows only. All three callbacks read the same list field, so the
 * item count, the view types and the bound items stay in step. The display language comes from
 * SharedPrefManager on every bind.
 */
package sy.scfms.adapters.regulations_and_decisions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import sy.scfms.R
import sy.scfms.models.regulations_and_decisions.laws_and_decrees.LawsAndDecrees
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class LawsAndDecreesRowAdapter(
        val context: Context,
        laws: List<LawsAndDecrees?>
) : RecyclerView.Adapter<LawsAndDecreesRowAdapter.ViewHolder>() {
    /**
     * Starts as the constructor's list, and nothing in this class replaces it. Count, view type
     * and binding all index into it, so a position is valid only below its size.
     */
    private var filteredLawsAndDecrees: List<LawsAndDecrees?> = laws

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * The viewtype argument is the value getItemViewType returned. Any value other than the two
     * constants throws, so a new row kind needs a branch here too. Inflating with attachToRoot
     * false leaves RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.laws_and_decrees_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int = filteredLawsAndDecrees.size

    /**
     * A null item counts as a data row, because item?.name is then null, which is not equal to
     * "load".
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredLawsAndDecrees[position]

        // An item named "load" is a placeholder for the loading row
        return if (item?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA
    }

    /**
     * A ProgressViewHolder matches no branch of the when and gets nothing bound, since the loading
     * layout shows no item fields.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        when (holder) {
            is DataViewHolder -> {
                val lawsAndDecrees = filteredLawsAndDecrees[position]

                // Only the exact value "ar" selects the Arabic name field; any other value shows
                // name_en.
                if (sharedPrefManager.currentLanguage == "ar") {
                    if (lawsAndDecrees?.name != null) {
                        val name = lawsAndDecrees.name
                        holder.name.text = name
                    }
                } else {
                    if (lawsAndDecrees?.name_en != null) {
                        val name_en = lawsAndDecrees.name_en
                        holder.name.text = name_en
                    }

                }

                // Date and number are written only when non-null; a null field leaves the view's
                // current text in place.
                if (lawsAndDecrees?.publish_date != null) {
                    val publish_date = lawsAndDecrees.publish_date
                    holder.date.text = publish_date
                }
                if (lawsAndDecrees?.base_number != null) {
                    val base_number = lawsAndDecrees.base_number
                    holder.number.text = base_number
                }

                // The listener captures the item bound at this position, so a tap opens that
                // item's pdf.
                holder.pdf.setOnClickListener {
                    PDFTools.showPDFUrl(context, lawsAndDecrees!!.pdf)
                }
            }
        }
    }

    /**
     * Shared base type, so one adapter type parameter covers both data and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * layout again.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Laws_And_Decrees)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Laws_And_Decrees_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_Laws_And_Decrees_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_Laws_And_Decrees_Date)
        val number: TextView = itemView.findViewById(R.id.TV_Item_Laws_And_Decrees_Number)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
