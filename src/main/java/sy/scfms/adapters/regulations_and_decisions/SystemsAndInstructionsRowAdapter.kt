/*
 * Shows systems and instructions in a RecyclerView, each row giving a name, publish date, base
 * number and a button that opens the item's PDF. For each position, getItemViewType decides
 * between a data row and a loading row, onCreateViewHolder inflates the layout for that type, and
 * onBindViewHolder fills in data rows only. The three callbacks share one list field, so the
 * count, the types and the bound items agree. The name switches between Arabic and English fields
 * based on the language stored in SharedPrefManager, while the date, number and PDF link have one
 * field each.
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
import sy.scfms.models.regulations_and_decisions.systems_and_instructions.SystemAndInstruction
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class SystemsAndInstructionsRowAdapter(
        val context: Context,
        systems: List<SystemAndInstruction?>
) : RecyclerView.Adapter<SystemsAndInstructionsRowAdapter.ViewHolder>() {
    /**
     * Starts as the constructor's list and is never replaced here. Count, view type and binding
     * all index into it, so a position is valid only below its size.
     */
    private var filteredSystemsAndInstructions: List<SystemAndInstruction?> = systems

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * The viewtype argument is whatever getItemViewType returned. A value other than the two
     * constants throws, so adding a row kind needs a branch in both methods. Inflating with
     * attachToRoot false leaves RecyclerView to attach the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.system_and_instruction_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int = filteredSystemsAndInstructions.size

    /**
     * A null item counts as a data row, because item?.name is then null, which is not equal to
     * "load".
     */
    override fun getItemViewType(position: Int): Int {
        val item = filteredSystemsAndInstructions[position]

        // An item named "load" is a placeholder for the loading row
        return if (item?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The manager is fetched before the type check, so loading rows fetch it too, even though
        // only data rows read it.
        val sharedPrefManager = SharedPrefManager.getInstance(context)
        when (holder) {
            is DataViewHolder -> {
                val systemOrInstruction = filteredSystemsAndInstructions[position]

                // Only the exact value "ar" picks the Arabic name; any other value picks name_en.
                // A null name in the chosen language writes nothing.
                if (sharedPrefManager.currentLanguage == "ar") {
                    if (systemOrInstruction?.name != null) {
                        val name = systemOrInstruction.name
                        holder.name.text = name
                    }
                } else {
                    if (systemOrInstruction?.name_en != null) {
                        val name_en = systemOrInstruction.name_en
                        holder.name.text = name_en
                    }
                }

                // A null field clears the view's text, so a recycled holder does not keep the
                // previous row's.
                if (systemOrInstruction?.publish_date != null) {
                    val publish_date = systemOrInstruction.publish_date
                    holder.date.text = publish_date
                } else {
                    holder.date.text = ""
                }
                // For example, a row with base_number "12" followed by a row with none, bound to
                // the same holder, shows 12 and then a blank.
                if (systemOrInstruction?.base_number != null) {
                    val base_number = systemOrInstruction.base_number
                    holder.number.text = base_number
                } else {
                    holder.number.text = ""
                }

                // The listener captures the item bound at this position, so a tap opens that
                // item's pdf.
                holder.pdf.setOnClickListener {
                    PDFTools.showPDFUrl(context, systemOrInstruction!!.pdf)
                }
            }
        }
    }

    /**
     * Shared base type, so one adapter type parameter covers both data and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up the row's views once, when the holder is created, so each bind reuses them.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_System_And_Instruction)
        val name: TextView = itemView.findViewById(R.id.TV_Item_System_And_Instruction_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_System_And_Instruction_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_System_And_Instruction_Date)
        val number: TextView = itemView.findViewById(R.id.TV_Item_System_And_Instruction_Number)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
