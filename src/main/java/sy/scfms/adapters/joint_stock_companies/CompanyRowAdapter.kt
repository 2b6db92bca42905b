/*
 * Lists companies in a RecyclerView that has two row kinds, a company row and a loading row.
 * getItemViewType picks the kind for each entry, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder fills only company rows, showing the Arabic or English name according
 * to the saved language. Tapping a company row stores that company through SharedPrefManager and
 * then navigates from the companies list to the company screen.
 */
package sy.scfms.adapters.joint_stock_companies

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import sy.scfms.R
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Company
import sy.scfms.utils.SharedPrefManager

class CompanyRowAdapter(val context : Context, companies : List<Company>) : RecyclerView.Adapter<CompanyRowAdapter.ViewHolder>() {
    companion object{
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_PROGRESS = 1
    }
    /**
     * Backs the item count, the view types and the binding; init replaces this empty list with the
     * constructor's list before any of these run.
     */
    private var filteredCompany: List<Company> = mutableListOf()
    init {
        filteredCompany = companies
    }
    /**
     * viewtype comes from getItemViewType, so only 0 or 1 should arrive; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
        return when(viewtype){
            VIEW_TYPE_DATA -> {
                DataViewHolder(LayoutInflater.from(parent.context).
                inflate(
                    R.layout.company_row,
                    parent,
                    false))
            }
            VIEW_TYPE_PROGRESS ->{
                ProgressViewHolder(LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.loading_item,
                        parent,
                        false))
            }
            else -> throw IllegalArgumentException("Different View type")
        }
    }
    override fun getItemCount(): Int {
        return filteredCompany.size
    }
    override fun getItemViewType(position: Int): Int {
        // a row named "load" stands for the loading indicator
        return if (filteredCompany[position].name=="load") VIEW_TYPE_PROGRESS
        else
            VIEW_TYPE_DATA
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val sharedPref = SharedPrefManager.getInstance(context)
        // Keeps this holder out of the recycle pool, so the text and click listener set below stay
        // with this one row.
        holder.setIsRecyclable(false)
        run breaking@ {
            // ProgressViewHolder matches no branch, so loading rows show their layout exactly as
            // inflated.
            when (holder) {
                is DataViewHolder -> {
                    val company: Company = filteredCompany[position]
                    // Only "ar" selects the Arabic name; any other language value falls back to
                    // name_en.
                    if (sharedPref.getCurrentLanguage() == "ar")
                            holder.name.text = company.name
                    else
                            holder.name.text = company.name_en
                    holder.container.setOnClickListener { view: View ->
                        val navController = view.findNavController()
                        // The company is saved before navigating, so it is already stored when the
                        // destination opens.
                        sharedPref.saveCurrentCompany(company)
                        navController.navigate(R.id.action_nav_companies_and_disclosures_to_nav_company)
                    }
                }
            }
        }
    }
    /**
     * A common base lets one adapter type parameter cover both data and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){}
    class DataViewHolder(itemView: View) : ViewHolder(itemView){
        val container: ConstraintLayout
        val name : TextView
        init {
            // The casts throw if company_row lacks these ids or holds other view types under them.
            container = itemView.findViewById<View>(R.id.CL_Item_Company) as ConstraintLayout
            name = itemView.findViewById<View>(R.id.TV_Item_Company_Name) as TextView
        }
    }
    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)
}
