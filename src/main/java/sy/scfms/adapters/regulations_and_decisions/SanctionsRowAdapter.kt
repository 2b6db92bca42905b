/*
 * Shows sanctions in a RecyclerView, each row giving a name, publish date, penalty, violation type
 * and an icon that opens a PDF. For each position, getItemViewType picks either a data row or a
 * loading row, onCreateViewHolder inflates the layout for that type, and onBindViewHolder fills in
 * data rows only. All three read the same list field, so the item count, the view types and the
 * bound items line up. The name, penalty, violation type and PDF link each switch between Arabic
 * and English fields, based on the current language read from SharedPrefManager.
 */
package sy.scfms.adapters.regulations_and_decisions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import sy.scfms.R
import sy.scfms.models.regulations_and_decisions.sanctions.Sanction
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class SanctionsRowAdapter(
        val context: Context,
        sanctions: List<Sanction?>
) : RecyclerView.Adapter<SanctionsRowAdapter.ViewHolder>() {
    /**
     * Starts as the constructor's list and is the only source for count, view types and binding; a
     * position is valid only below its size.
     */
    private var filteredSanctions: List<Sanction?> = sanctions

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * Only the two view type constants are accepted; any other value throws. A new row kind
     * therefore needs a branch here as well as in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sanction_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int = filteredSanctions.size

    /**
     * A null item is treated as a data row, because item?.name is then null, which is not equal to
     * "load".
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredSanctions[position]

        // An item named "load" is a placeholder for the loading row
        return if (item?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA;
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Only a DataViewHolder is filled. SharedPrefManager is fetched inside that branch, so
        // loading rows never look it up.
        when (holder) {
            is DataViewHolder -> {

                val sharedPrefManager = SharedPrefManager.getInstance(context)
                val sanction = filteredSanctions[position]

                // The exact value "ar" picks the Arabic name; any other value picks name_en.
                if (sharedPrefManager.currentLanguage == "ar") {
                    if (sanction?.name != null) {
                        val name = sanction.name
                        holder.name.text = name
                    }
                } else {
                    if (sanction?.name_en != null) {
                        val name_en = sanction.name_en
                        holder.name.text = name_en
                    }
                }


                // The date has a single field for both languages. Like the other fields, a null
                // value leaves the view's text unchanged.
                if (sanction?.publish_date != null) {
                    holder.date.text = sanction.publish_date
                }

                // Penalty and violation type repeat the same language check, so every text in the
                // row follows the same language as the name.
                if (sharedPrefManager.currentLanguage == "ar") {

                    if (sanction?.penalty != null) {
                        holder.penalty.text = sanction.penalty
                    }
                } else {
                    if (sanction?.penalty_en != null) {
                        holder.penalty.text = sanction.penalty_en
                    }
                }
                if (sharedPrefManager.currentLanguage == "ar") {

                    if (sanction?.violation_type != null) {
                        holder.type.text = sanction.violation_type
                    }
                } else {
                    if (sanction?.violation_type_en != null) {
                        holder.type.text = sanction.violation_type_en
                    }
                }
                // currentLanguage is read when the icon is tapped, not when the row is bound. The
                // choice between pdf and pdf_en therefore follows whatever the property returns at
                // tap time. For example, if a row is bound under "ar" and then tapped after the
                // language changes to another value, pdf_en opens.
                holder.pdf.setOnClickListener {
                    if (sharedPrefManager.currentLanguage == "ar") {

                        PDFTools.showPDFUrl(context, sanction!!.pdf)

                    } else {

                        PDFTools.showPDFUrl(context, sanction!!.pdf_en)
                    }

                }

            }
        }
    }

    /**
     * Shared base type, so one adapter type parameter covers both data and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the row's views once, when the holder is created, so binding reuses them.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Sanction)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Sanction_The_Destination)
        val date: TextView = itemView.findViewById(R.id.TV_Item_Sanction_Date)
        val penalty: TextView = itemView.findViewById(R.id.TV_Item_Sanction_Penalty)
        val type: TextView = itemView.findViewById(R.id.TV_Item_Sanction_Type_Of_Violation)
        /**
         * The PDF control is an ImageView rather than a button; setOnClickListener makes it
         * respond to taps.
         */
        val pdf: ImageView = itemView.findViewById(R.id.IV_Item_Sanction_PDF)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
