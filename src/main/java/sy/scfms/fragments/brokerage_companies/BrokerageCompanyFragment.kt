/*
 * Shows the brokerage company currently held by SharedPrefManager as a title plus two tabbed pages
 * in a ViewPager2. onCreateView inflates the layout, then initUI binds the views and updateUI
 * fills them. The NavController is resolved later, in onViewCreated. Swiping is turned off, so the
 * pages change only when a tab is selected.
 */
package sy.scfms.fragments.brokerage_companies

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import sy.scfms.R
import sy.scfms.adapters.BrokerageCompanyScreenSlidePagerAdapter
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

class BrokerageCompanyFragment : BaseFragment() {

    private lateinit var tvBrokerageCompanyTitle: TextView
    private lateinit var tlBrokerageCompanyTabs: TabLayout
    private lateinit var vpBrokerageCompanyPages: ViewPager2

    private lateinit var root: View
    private lateinit var navController: NavController

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(4)
        root = inflater.inflate(R.layout.fragment_brokerage_company, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvBrokerageCompanyTitle = root.findViewById(R.id.TV_Brokerage_Company_Title)
        tlBrokerageCompanyTabs = root.findViewById(R.id.TL_Brokerage_Company)
        vpBrokerageCompanyPages = root.findViewById(R.id.VP_Brokerage_Company)
        updateUI()
    }

    private fun updateUI() {
        val sharedPrefManager = SharedPrefManager.getInstance(root.context)
        // Only the exact language code "ar" shows the Arabic name; any other value, including an
        // unset one, falls through to name_en.
        if (sharedPrefManager.currentLanguage == "ar")
            tvBrokerageCompanyTitle.text = sharedPrefManager.currentBrokerageCompany.name
        else
            tvBrokerageCompanyTitle.text = sharedPrefManager.currentBrokerageCompany.name_en
        // The page count of 2 must not exceed the size of tabTitles, because the mediator below
        // looks up titles by page position and a third page would index past the array.
        val pagerAdapter = BrokerageCompanyScreenSlidePagerAdapter(requireActivity(), 2, sharedPrefManager.currentBrokerageCompany.pages)
        vpBrokerageCompanyPages.adapter = pagerAdapter
        vpBrokerageCompanyPages.isUserInputEnabled = false
        val tabTitles = arrayOf(getString(R.string.company_information), getString(R.string.the_prospectuses))
        // The pager's adapter has to be set before attach(), because the mediator reads it to
        // build one tab per page.
        TabLayoutMediator(tlBrokerageCompanyTabs, vpBrokerageCompanyPages) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navController is only assigned here, after onCreateView has returned, so nothing in
        // initUI or updateUI can use it yet.
        navController = Navigation.findNavController(view)
    }
}
