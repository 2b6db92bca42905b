/*
 * Gives fragments hosted by MainActivity a way to forward menu-state changes and to look up a
 * title by id in Realm. The title comes from the main-menu table first, then the sub-menu table,
 * in the language MainActivity reports.
 */
package sy.scfms.utils

import android.content.Context
import androidx.fragment.app.Fragment
import sy.scfms.activities.MainActivity
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable

abstract class BaseFragment : Fragment(), Base {

    /**
     * Casts the host to MainActivity, so this throws if the fragment is attached elsewhere or
     * detached.
     */
    fun updateMenu(state: Int) {
        (activity as MainActivity).updateMenu(state)
    }

    protected fun getFragmentTitle(tag: Int, context: Context): String {

        val realm = getRealmInstance(context)

        val mainMenuItemTable = realm.where(MainMenuItemTable::class.java).equalTo("id", tag).findFirst()
        val subMenuItemTable = realm.where(SubMenuItemTable::class.java).equalTo("id", tag).findFirst()

        // If the id exists in both tables, the main-menu name wins; if it exists in neither, the
        // title is empty.
        return when {

            mainMenuItemTable != null -> if ((activity as MainActivity).isArabic) mainMenuItemTable.name else mainMenuItemTable.nameEn
            subMenuItemTable != null -> if ((activity as MainActivity).isArabic) subMenuItemTable.name else subMenuItemTable.nameEn
            else -> ""
        }
    }

}
