/*
 * Shows decisions of the board of commissioners in a RecyclerView, one row per list entry. Entries
 * named "load" become a loading row. The rest are bound from their name, date, number and PDF
 * link, and the name shown depends on the app language in SharedPrefManager. filteredDecisions is
 * set once from the constructor argument and never reassigned, so the adapter shows exactly that
 * list.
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
import sy.scfms.models.regulations_and_decisions.decisions_of_the_board_of_commissioners.DecisionOfTheBoardOfCommissioners
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class DecisionsOfTheBoardOfCommissionersRowAdapter(val context : Context , decisions : List<DecisionOfTheBoardOfCommissioners?>) : RecyclerView.Adapter<DecisionsOfTheBoardOfCommissionersRowAdapter.ViewHolder>() {

    /**
     * Every count, view-type lookup and bind reads this list, and positions index into it
     * directly.
     */
    private var filteredDecisions = decisions

    companion object{
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }


    open class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }

    class DataViewHolder(itemView : View) : ViewHolder(itemView){
        val container : ConstraintLayout = itemView.findViewById(R.id.CL_Item_Decision_Of_The_Board_Of_Commissioners)
        val name : TextView = itemView.findViewById(R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Name)
        val pdf : ImageButton = itemView.findViewById(R.id.IB_Item_Decision_Of_The_Board_Of_Commissioners_Pdf)
        val date : TextView = itemView.findViewById(R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Date)
        val number : TextView = itemView.findViewById(R.id.TV_Item_Decision_Of_The_Board_Of_Commissioners_Number)
    }

    class ProgressViewHolder(itemView : View) : ViewHolder(itemView){

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        // Only the two types from getItemViewType arrive here, and anything else throws.
        return when (viewtype) {
            VIEW_TYPE_DATA -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = inflater.inflate(R.layout.decisions_of_the_board_of_commissioners_row, parent, false)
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
     * A "load" placeholder entry counts as a row, just like a real decision.
     */
    override fun getItemCount(): Int {
        return filteredDecisions.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = filteredDecisions[position]
        // An item named "load" is the placeholder for the loading row
        return if (item?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mSharedPrefManager = SharedPrefManager.getInstance(context)


        // Loading rows need no binding, so only data rows are filled.
        if (holder is DataViewHolder) {

            val decision = filteredDecisions[position]



            // Only the code "ar" selects the Arabic name, and any other value shows name_en. Null
            // fields are skipped, so those views keep the text they already held.
            if (mSharedPrefManager.currentLanguage == "ar"){
                if (decision?.name!= null) {
                    holder.name.text = decision?.name
                }
            }
            else{
                if (decision?.name_en!= null) {
                    holder.name.text = decision?.name_en
                }
            }

            if (decision?.publish_date!= null){
                holder.date.text = decision?.publish_date
            }

            if (decision?.base_number!= null){
                holder.number.text = decision?.base_number
            }

            // This listener is set on every data row. The decision is captured when the row binds,
            // its pdf is read when the icon is clicked, and that value goes to PDFTools.showPDFUrl
            // with the adapter's context.
            holder.pdf.setOnClickListener {
                PDFTools.showPDFUrl(context,decision!!.pdf)
            }

        }
    }




}
