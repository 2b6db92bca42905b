/*
 * When a slider item is tapped, saves the matching news item and navigates from home to the single
 * news screen.
 */
package sy.scfms.fragments.home

import com.denzcoskun.imageslider.interfaces.ItemClickListener

import sy.scfms.R
import sy.scfms.utils.SharedPrefManager

class NewsItemClickListener(
    private val sharedPrefManager: SharedPrefManager,
    private val fragment: HomeFragment
) : ItemClickListener {
    override fun onItemSelected(position: Int) {
        // The slider position indexes fragment.news directly, so both must keep the same order.
        sharedPrefManager.saveCurrentNews(fragment.news[position])
        fragment.navController?.navigate(R.id.action_nav_home_to_nav_one_news)
    }
}
