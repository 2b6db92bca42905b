/*
 * Feeds a ViewPager2 with fragments for one company, passing the same CompanyResponse to every
 * page. Position 0 gives the description and every other position gives the prospectuses table.
 * The page count is iCount as passed in, so 2 gives description then table, and 3 adds a second
 * table.
 */
package sy.scfms.adapters.joint_stock_companies

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import sy.scfms.fragments.joint_stock_companies.companies_and_disclosures.CompanyDescriptionFragment
import sy.scfms.fragments.joint_stock_companies.companies_and_disclosures.TheProspectusesTableFragment
import sy.scfms.models.responses.joint_stock_companies.CompanyResponse

class CompanyScreenSlidePagerAdapter(fa: FragmentActivity, private val iCount : Int, private val company : CompanyResponse) : FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = iCount
    override fun createFragment(position: Int): Fragment {
        if(position == 0){
            return CompanyDescriptionFragment(company)
        }else{
            return TheProspectusesTableFragment(company)
        }
    }
}
