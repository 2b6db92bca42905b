/*
 * Adapts a list of studies and research items to a RecyclerView. Each row shows a title in the
 * saved app language, a publish date and a button that opens the item's PDF. An item whose name is
 * "load" is drawn with the loading layout instead. There is no filter, and the list passed in is
 * held by reference, so the count, view type and bind methods read the caller's own list.
 */
package sy.scfms.adapters.awareness

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.awareness.studies_and_research.StudyAndResearch
import sy.scfms.utils.PDFTools
import sy.scfms.utils.SharedPrefManager

class StudiesAndResearchRowAdapter(
    val context: Context,
    studies: MutableList<StudyAndResearch?>): RecyclerView.Adapter<StudiesAndResearchRowAdapter.ViewHolder>() {

    companion object {

        // View types of RecyclerView
        private const val VIEW_TYPE_DATA = 0 // On viewing data
        private const val VIEW_TYPE_PROGRESS = 1 // Loading placeholder row

    }

    /**
     * This is the same object as the studies argument, so adding or removing items there changes
     * what the next count and bind calls see.
     */
    private var filteredStudiesAndResearch: MutableList<StudyAndResearch?> = studies

    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {

        return when(viewtype){
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.study_and_research_row, parent, false)
                return DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                return ProgressViewHolder(view)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

    }

    override fun getItemCount(): Int {

        return filteredStudiesAndResearch.size

    }

    override fun getItemViewType(position: Int): Int {

        // Any item whose name field equals "load" exactly gets the placeholder type, while null
        // items stay data rows.
        return if(filteredStudiesAndResearch[position]?.name=="load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        if(holder is DataViewHolder) {

            val studyAndResearch = filteredStudiesAndResearch[position]

            // The "ar" language shows name and any other shows name_en. A null field or
            // publish_date skips the assignment, so the TextView keeps its previous text.
            if(sharedPrefManager.currentLanguage=="ar") {

                if(studyAndResearch?.name!=null) holder.name.text = studyAndResearch.name

            }

            else if(studyAndResearch?.name_en!=null) holder.name.text = studyAndResearch.name_en

            if(studyAndResearch?.publish_date!=null) holder.date.text = studyAndResearch.publish_date

            holder.pdf.setOnClickListener {

                PDFTools.showPDFUrl(context,studyAndResearch!!.pdf)

            }

        }

    }

    /**
     * Base type shared by the data and placeholder holders, so one adapter type parameter covers
     * both.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Study_And_Research)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Study_And_Research_Name)
        val pdf: ImageButton = itemView.findViewById(R.id.IB_Item_Study_And_Research_Pdf)
        val date: TextView = itemView.findViewById(R.id.TV_Item_Study_And_Research_Date)

    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
