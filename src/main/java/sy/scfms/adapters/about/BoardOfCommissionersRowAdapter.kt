/*
 * Shows board-of-commissioners entries in a RecyclerView, with filtering by name and a loading
 * row. The constructor list stays the full source. getFilter builds a subset from it, and
 * publishResults swaps that subset into filteredBoardOfCommissioners, which the count, view-type
 * and bind methods all read. getItemViewType picks the holder that onCreateViewHolder inflates.
 * onBindViewHolder fills only data rows, choosing Arabic or English fields from the stored
 * language setting.
 */
package sy.scfms.adapters.about

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import sy.scfms.R
import sy.scfms.models.about.board_of_commissioners.BoardOfCommissioner
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class BoardOfCommissionersRowAdapter(val context: Context, private val boardOfCommissioners: MutableList<BoardOfCommissioner?>) :
    RecyclerView.Adapter<BoardOfCommissionersRowAdapter.ViewHolder>(),
    Filterable,
    Base {

    /**
     * Starts out as the very same list object as the source, so until a filter runs, changes made
     * through either reference show in both.
     */
    var filteredBoardOfCommissioners: MutableList<BoardOfCommissioner?>

    init {
        filteredBoardOfCommissioners = mutableListOf()
        filteredBoardOfCommissioners = boardOfCommissioners
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty query returns the whole source list. Otherwise each item is kept when the
             * query, lowercased, is a substring of its lowercased name or name_en, so "al" matches
             * a name_en of "Khalil".
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence.toString()
                val filtered =
                    if (charString.isEmpty()) {
                        boardOfCommissioners
                    } else {
                        boardOfCommissioners.filter { item ->
                            item?.name?.lowercase()?.contains(charString.lowercase())!! ||
                                    item.name_en.lowercase().contains(charString.lowercase())
                        }.toMutableList()
                    }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The cast relies on values having come from performFiltering above. A new list
                // object replaces the old one, so every row is rebound.
                filteredBoardOfCommissioners = filterResults?.values as MutableList<BoardOfCommissioner?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the two constants in the companion object are expected here; any other view
            // type throws.
            VIEW_TYPE_DATA -> DataViewHolder(inflater.inflate(sy.scfms.R.layout.board_of_commissioners_row, parent, false))
            VIEW_TYPE_PROGRESS -> ProgressViewHolder(inflater.inflate(sy.scfms.R.layout.loading_item, parent, false))
            else -> throw IllegalArgumentException("Different View type")
        }
    }

    override fun getItemCount(): Int {
        return filteredBoardOfCommissioners.count()
    }

    // An item named "load" is a placeholder that shows the loading row
    override fun getItemViewType(position: Int): Int {
        return if (filteredBoardOfCommissioners[position]?.name == "load") VIEW_TYPE_PROGRESS
        else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is DataViewHolder) {
            // With recycling off, a bound holder, including its WebView and image, is not reused
            // for another position.
            holder.setIsRecyclable(false)

            val currentItem = filteredBoardOfCommissioners[position]

            // Only the code "ar" selects the Arabic fields; any other language value shows the _en
            // fields.
            if (SharedPrefManager.getInstance(context).currentLanguage == "ar")
                holder.name.text = currentItem?.name
            else
                holder.name.text = currentItem?.name_en

            if (SharedPrefManager.getInstance(context).currentLanguage == "ar")
                holder.description.text = currentItem?.description
            else
                holder.description.text = currentItem?.description_en

            holder.position_2.text = currentItem?.position

            // Both language versions of text are handed to fillWebView together.
            fillWebView(context, holder.wvDescription, currentItem?.text!!, currentItem.text_en)

            // An empty src skips the image load. Otherwise src is appended directly to
            // getImagesUrl() with no separator added, so base "B/" and src "p.jpg" give "B/p.jpg".
            if (currentItem.src != "") {
                val imageUrl = getImagesUrl() + currentItem.src
                Picasso.get().load(imageUrl).into(holder.image)
            }
        }
    }

    /**
     * Shared parent type, so one adapter can hold both data and progress rows; the progress holder
     * has no views and is never filled in onBindViewHolder.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Looks up every row view once, when the holder is created, so binding does not search the
     * layout again.
     */
    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Board_Of_Commissioners)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Board_Of_Commissioners_Name)
        val description: TextView = itemView.findViewById(R.id.TV_Item_Board_Of_Commissioners_Description)
        val position_2: TextView = itemView.findViewById(R.id.TV_Item_Board_Of_Commissioners_Position)

        val wvDescription: WebView = itemView.findViewById(R.id.WV_Item_Board_Of_Commissioners_Description)
        val image: ImageView = itemView.findViewById(R.id.IV_Item_Board_Of_Commissioners_Image)

    }

    companion object {
        /**
         * Returned by getItemViewType and matched in onCreateViewHolder; both places must use the
         * same values.
         */
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
