/*
 * Shows news items in a RecyclerView and lets a search narrow them to items whose name or name_en
 * contains the query, ignoring case. The Filter replaces filteredNews, and getItemCount,
 * getItemViewType and onBindViewHolder all read that list, so every row reflects the latest
 * search. An item named "load" is drawn with the loading layout. Other rows show a title in the
 * current language, a date and a Picasso image. Tapping a row's button stores that item through
 * SharedPrefManager and then navigates along an action chosen by the currentPage given to the
 * constructor.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Locale
import sy.scfms.R
import sy.scfms.models.news.OneNews
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

/**
 * news is the unfiltered source that every search starts from, and it is never changed here.
 * filteredNews starts as the same list reference.
 */
class NewsRowAdapter(
    val context: Context,
    private val news: List<OneNews?>,
    private val currentPage: Int) : RecyclerView.Adapter<NewsRowAdapter.ViewHolder>() , Filterable, Base {

    /**
     * These codes are returned by getItemViewType and dispatched on in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }

    /**
     * This list is replaced as a whole by publishResults and never changed in place.
     */
    var filteredNews: List<OneNews?>

    init {
        filteredNews = news
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint becomes the text "null" through Kotlin's toString on a
                // nullable, so it is searched for rather than treated as empty.
                val query = constraint.toString()
                // An empty query brings back the whole source list, including any loading rows.
                val filtered = if (query.isEmpty())
                    news
                else {
                    val results = mutableListOf<OneNews?>()
                    for (news in news) {
                        // An item is kept if either name field contains the query, with both sides
                        // lowercased using Locale.ROOT so the device locale does not change the
                        // match. Source order is kept. For example, the query "Market" matches
                        // "stock market report".
                        if (
                            news?.name?.lowercase(Locale.ROOT)?.contains(query.lowercase(Locale.ROOT))!! ||
                            news.name_en.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                        ) {
                            results.add(news)
                        }
                    }
                    results
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // By the Filter contract this runs on the UI thread after performFiltering.
                // Positions can shift arbitrarily, so the whole list is refreshed.
                filteredNews = results?.values as MutableList<OneNews?>
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder : ViewHolder

        // Only the two codes from getItemViewType reach this point, and any other value throws.
        when (viewType) {
            VIEW_TYPE_DATA -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.news_row, parent, false)
                viewHolder = DataViewHolder(v)
            }
            VIEW_TYPE_PROGRESS -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.loading_item, parent, false)
                viewHolder = ProgressViewHolder(v)
            }
            else -> throw IllegalArgumentException("Different View type")
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return filteredNews.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any other item, including a null entry, is a data row.
        return if (filteredNews[position]?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is DataViewHolder) {

            val sharedPrefManager = SharedPrefManager.getInstance(context)

            // This keeps the holder out of the recycled pool. Because the fields below are set
            // only conditionally, a reused view could otherwise keep the title, date or image of
            // another item.
            holder.setIsRecyclable(false)

            val staticNews = filteredNews[position]

            // The title is skipped when name is null. When currentLanguage is "ar" it shows name,
            // and for any other language it shows name_en.
            if (staticNews?.name != null) {
                if (sharedPrefManager.currentLanguage == "ar") {
                    holder.title.text = staticNews.name
                } else {
                    holder.title.text = staticNews.name_en
                }
            }
            if (staticNews?.publish_date != null) {
                holder.date.text = staticNews.publish_date
            }
            // The URL is getImagesUrl() with src appended directly, with no separator added.
            if (staticNews?.src != null && staticNews.src != "") {

                Picasso.get().load(getImagesUrl()+staticNews.src).into(holder.image)
            }
            // The item is stored before navigating because the navigate calls below pass no
            // arguments of their own.
            holder.btnMore.setOnClickListener {
                val navController = it.findNavController()
                sharedPrefManager.saveCurrentNews(staticNews!!)
                // The navigation action depends on the screen hosting this list
                when (currentPage) {
                    // A currentPage that matches none of these branches still stores the item but
                    // does not navigate.
                    73 -> {
                        navController.navigate(R.id.action_nav_all_news_to_nav_one_news)
                    }
                    1499 -> {
                        navController.navigate(R.id.action_nav_iosco_to_nav_one_iosco)
                    }
                    1501 -> {
                        navController.navigate(R.id.action_nav_iosco_news_to_nav_one_news)
                    }
                    1498 -> {
                        navController.navigate(R.id.action_nav_memoranda_of_understanding_to_nav_one_news)
                    }
                    1502 -> {
                        navController.navigate(R.id.action_nav_union_of_arab_to_nav_one_iosco)
                    }
                    1 -> {
                        navController.navigate(R.id.action_nav_search_to_nav_one_news)
                    }
                }
            }

        }
    }

    /**
     * This shared base type lets onCreateViewHolder return either kind of holder.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {

        /**
         * The views are looked up once when the holder is created, not on each bind.
         */
        val container: ConstraintLayout = itemView.findViewById<View>(R.id.CL_Item_News) as ConstraintLayout
        val title: TextView = itemView.findViewById<View>(R.id.TV_Item_News_Title) as TextView
        val date: TextView = itemView.findViewById<View>(R.id.TV_Item_News_Date) as TextView
        val image: ImageView = itemView.findViewById<View>(R.id.IV_Item_News_Image) as ImageView
        val btnMore: Button = itemView.findViewById<View>(R.id.BTN_Item_News) as Button
    }

    /**
     * This holder has no bound views, and onBindViewHolder leaves it untouched.
     */
    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

}
