/*
 * Shows brokerage companies in a RecyclerView, with one row per company and a loading row for
 * placeholder items. getItemViewType marks an item named "load" as a progress row,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills only data rows. The
 * shown name follows the current language in SharedPrefManager, and tapping a row saves the
 * company and its position there before navigating to the company screen.
 */
package sy.scfms.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import sy.scfms.R
import sy.scfms.models.brokerage_companies.BrokerageCompany
import sy.scfms.utils.Base
import sy.scfms.utils.SharedPrefManager

class BrokerageCompaniesRowAdapter(val context: Context, brokerageCompanies: List<BrokerageCompany?>) : RecyclerView.Adapter<BrokerageCompaniesRowAdapter.ViewHolder>(), Base {

    /**
     * Every count, type and bind lookup reads this list; it starts as the constructor list and
     * this class never reassigns it, so null items are possible.
     */
    private var filteredBrokerageCompanies : List<BrokerageCompany?> = brokerageCompanies

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh: ViewHolder
        // Only the two codes returned by getItemViewType are expected; any other view type throws.
        when (viewType) {
            VIEW_TYPE_DATA -> {
                val v = LayoutInflater.from(parent.context)
                        .inflate(R.layout.brokerage_company_row, parent, false)
                vh = DataViewHolder(v)
            }
            VIEW_TYPE_PROGRESS -> {
                val v1 = LayoutInflater.from(parent.context)
                        .inflate(R.layout.loading_item, parent, false)
                vh = ProgressViewHolder(v1)
            }
            else -> {
                throw IllegalArgumentException("Different View type")
            }
        }
        return vh
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0

        private const val VIEW_TYPE_PROGRESS = 1
    }

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class DataViewHolder(itemView: View) : ViewHolder(itemView){
        /**
         * Views are found once per holder, and the !! makes construction fail at once if the row
         * layout lacks one of these ids.
         */
        val container = itemView.findViewById<ConstraintLayout>(R.id.CL_Item_Brokerage_Company)!!
        val name = itemView.findViewById<TextView>(R.id.TV_Item_Brokerage_Company_Name)!!
        val image = itemView.findViewById<ImageView>(R.id.IV_Item_Brokerage_Company_Image)!!
    }

    class ProgressViewHolder(itemView: View) : ViewHolder(itemView)

    override fun getItemCount(): Int {
        return filteredBrokerageCompanies.size
    }

    // An item named "load" is a placeholder shown as the progress row
    override fun getItemViewType(position: Int): Int {
        // A null item yields a null name, which is not "load", so it is treated as a data row.
        val brokerageCompany = filteredBrokerageCompanies[position]
        return if (brokerageCompany?.name == "load") {
            VIEW_TYPE_PROGRESS
        } else VIEW_TYPE_DATA
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPreferences = SharedPrefManager.getInstance(context)


        if(holder is DataViewHolder) {

            val brokerageCompany = filteredBrokerageCompanies[position]

            // Any language other than "ar" shows name_en; when the chosen field is null the
            // TextView keeps whatever text it already had.
            if (sharedPreferences.currentLanguage == "ar") {
                if(brokerageCompany?.name != null)
                holder.name.text = brokerageCompany.name
            } else {
                if(brokerageCompany?.name_en != null)
                holder.name.text = brokerageCompany.name_en
            }

            // The image URL is getImagesUrl() with src appended directly, and loading is skipped
            // for a null or empty src.
            if (brokerageCompany?.src != null && brokerageCompany.src != "") {
                Picasso.get().load(getImagesUrl() + brokerageCompany.src)
                        .into(holder.image)
            }

            // The listener captures the bind-time item and position, and both are written to
            // SharedPrefManager before navigate is called.
            holder.container.setOnClickListener { view: View ->
                val navController = view.findNavController()
                sharedPreferences.saveCurrentBrokerageCompany(brokerageCompany!!)
                sharedPreferences.setCurrentBrokerageCompanyPosition(position)
                navController.navigate(R.id.action_nav_brokerage_companies_to_nav_brokerage_company)
            }
        }

    }
}
