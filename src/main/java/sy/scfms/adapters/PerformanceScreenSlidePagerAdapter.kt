/*
 * Feeds a ViewPager2 a fixed number of pages, iCount, and creates a new PerformanceFragment for
 * each page, passing it that page's position.
 */
package sy.scfms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import sy.scfms.fragments.dse.company_performance.PerformanceFragment

class PerformanceScreenSlidePagerAdapter(fa: FragmentActivity, private val iCount: Int) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return iCount
    }

    override fun createFragment(position: Int): Fragment {
        return PerformanceFragment(position)
    }
}
