/*
 * Gives a ViewPager2 iCount pages, each a new NewsFragment built with its page position, while
 * FragmentStateAdapter handles saving and restoring those fragments.
 */
package sy.scfms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import sy.scfms.fragments.news.NewsFragment

class NewsScreenSlidePagerAdapter(fa: FragmentActivity, private val iCount: Int) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return iCount
    }

    override fun createFragment(position: Int): Fragment {
        return NewsFragment(position)
    }

}
