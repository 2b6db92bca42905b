/*
 * Supplies iCount pages to a ViewPager2, each a CircularsFragment given its own position, so page
 * n receives n when FragmentStateAdapter asks createFragment for it.
 */
package sy.scfms.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import sy.scfms.fragments.regulations_and_decisions.circulars.CircularsFragment

class CircularsScreenSlidePagerAdapter(fa: FragmentActivity, private val iCount: Int) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int = iCount

    override fun createFragment(position: Int): Fragment {
        return CircularsFragment(position)
    }

}
