/*
 * Lists company categories, each row holding its own nested vertical RecyclerView of companies.
 * The category list is set once in the constructor and is not replaced afterwards. An entry named
 * "load" is shown as a loading row, and every other entry gets the category name in the saved
 * language. For each category, a CompanyRowAdapter is built from the category's data.
 */
package sy.scfms.adapters.joint_stock_companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.CompaniesAndDisclosuresCategory
import sy.scfms.utils.SharedPrefManager

class CompaniesAndDisclosuresRowAdapter(val context: Context, categories: List<CompaniesAndDisclosuresCategory?>) : RecyclerView.Adapter<CompaniesAndDisclosuresRowAdapter.ViewHolder>() {

    /**
     * Holds the constructor's list reference, and getItemCount, getItemViewType and
     * onBindViewHolder all index into it.
     */
    private var filteredCategories: List<CompaniesAndDisclosuresCategory?> = ArrayList()

    init {
        filteredCategories = categories
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.CL_Item_Companies_Category)
        val name: TextView = itemView.findViewById(R.id.TV_Item_Companies_Category_Name)
        val companies: RecyclerView = itemView.findViewById(R.id.RV_Item_Companies)
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.companies_category_row, parent, false)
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
        return filteredCategories.size
    }

    //  Make progress load work
    override fun getItemViewType(position: Int): Int {
        val category = filteredCategories[position]
        // A category named "load" marks the loading row, and a null entry counts as data.
        return if (category?.name == "load") VIEW_TYPE_PROGRESS else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPrefManager = SharedPrefManager.getInstance(context)

        // Rows are never reused, so each bind sets up a fresh nested list rather than swapping one
        // into an old row.
        holder.setIsRecyclable(false)

        when (holder) {
            is DataViewHolder -> {
                val category = filteredCategories[position]

                //  Set name based on selected language
                if (sharedPrefManager.currentLanguage == "ar") {
                    if (category?.name != null) {
                        holder.name.text = category.name
                    }
                } else {
                    if (category?.name_en != null) {
                        holder.name.text = category.name_en
                    }
                }

                // A category without data gets a null adapter, so its nested list shows no
                // companies.
                val adapter = if (category?.data != null) CompanyRowAdapter(context, category.data) else null

                //  Set companies recycler view
                holder.companies.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
                holder.companies.adapter = adapter
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
}
