/*
 * Shows a list of Information items in a RecyclerView and lets the list be searched by Arabic or
 * English name. The shared state is filteredInformation: getItemCount, getItemViewType and
 * onBindViewHolder all read it, and the Filter replaces it in publishResults before redrawing
 * every row. An entry named "load" is drawn with the loading layout instead of a data row. Tapping
 * a data row stores that item through SharedPrefManager and then navigates to the
 * single-information destination.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import sy.scfms.R
import sy.scfms.models.information.Information
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class InformationRowAdapter(
    val context: Context,
    private val infos: MutableList<Information?>
) : RecyclerView.Adapter<InformationRowAdapter.ViewHolder>(), Filterable, Base {
    /**
     * The list currently on screen. It starts as the same list object as infos and is replaced
     * after each filter pass.
     */
    var filteredInformation: List<Information?>

    init {
        filteredInformation = infos
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.information_row, parent, false)
                DataViewHolder(view)
            }
            VIEW_TYPE_PROGRESS -> {
                val loadingView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.loading_item, parent, false)
                ProgressViewHolder(loadingView)
            }
            else ->
                throw IllegalArgumentException("Different View type")
        }
    }

    override fun getItemCount(): Int {
        return filteredInformation.size
    }

    /**
     * An entry whose name is exactly "load" is a placeholder drawn as a loading row; any other
     * entry, including a null one, gets the data layout.
     */
    override fun getItemViewType(position: Int): Int {
        val info = filteredInformation[position]
        return if (info?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // A holder marked non-recyclable is kept by RecyclerView rather than handed to another
            // position while the flag is false.
            holder.setIsRecyclable(false)
            val information = filteredInformation[position]
            val sharedPrefManager = SharedPrefManager.getInstance(context)
            // The name field is shown when the current language is "ar"; any other language shows
            // name_en.
            if (sharedPrefManager.getCurrentLanguage() == "ar") {
                holder.name.text = information?.name
            } else {
                holder.name.text = information?.name_en
            }
            // An empty src leaves the ImageView unloaded; otherwise the image URL is the
            // getImagesUrl() prefix with src appended.
            if (information?.src != "")
                Picasso.get().load(getImagesUrl() + information?.src).into(holder.image)
            holder.container.setOnClickListener { view ->
                val navController = view.findNavController()
                // The tapped item is saved before navigating, in the same click.
                sharedPrefManager.saveCurrentInformation(information!!)
                navController.navigate(R.id.action_nav_information_to_nav_one_information)
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charSearch = constraint.toString()
                // An empty query brings back the full infos list. Otherwise the match is a
                // case-insensitive substring test on name or name_en, so "Bank" matches "central
                // bank".
                val filteredList: List<Information?> = if (charSearch.isEmpty()) {
                    infos
                } else {
                    val resultList: MutableList<Information?> = ArrayList()
                    for (row in infos) {
                        if (row?.name?.lowercase()?.contains(charSearch.lowercase())!! || row!!.name_en.lowercase()
                                .contains(charSearch.lowercase())
                        ) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            /**
             * Android's Filter runs performFiltering off the UI thread and calls publishResults on
             * the UI thread, so the list swap and redraw happen there.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filteredInformation = filterResults?.values as MutableList<Information?>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the row's three views once, when the holder is created.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout
        val name: TextView
        val image: ImageView

        init {
            container = itemView.findViewById(R.id.CL_Item_Information)
            name = itemView.findViewById(R.id.TV_Item_Information_Name)
            image = itemView.findViewById(R.id.IV_Item_Information_Image)
        }
    }

    /**
     * A common base type, so one adapter can hold both data and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
}
