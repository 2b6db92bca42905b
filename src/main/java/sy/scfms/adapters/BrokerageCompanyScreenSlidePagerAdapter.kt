/*
 * Supplies the pages of a ViewPager2: position 0 is a CompanyInformationFragment and every later
 * position is a TheProspectusesFragment built with the same page object, while the page count is
 * the iCount passed in.
 */
package sy.scfms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import sy.scfms.fragments.brokerage_companies.CompanyInformationFragment
import sy.scfms.fragments.brokerage_companies.TheProspectusesFragment
import sy.scfms.models.brokerage_companies.BrokerageCompanyPage

class BrokerageCompanyScreenSlidePagerAdapter(fa: FragmentActivity, private val iCount: Int, private val page: BrokerageCompanyPage) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = iCount

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) CompanyInformationFragment()
        else TheProspectusesFragment(page)
    }

}
