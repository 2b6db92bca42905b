/*
 * Shows a vertical list of menu rows built from the main and sub menu items stored in Realm.
 * onCreateView inflates the layout and calls updateUI, which attaches a MenuItemsRowAdapter over
 * the rows list to a RecyclerView and then fills that list through getMenuItems and populateData.
 * The navigation controller is looked up later, in onViewCreated, once the view exists.
 */
package sy.scfms.fragments.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import sy.scfms.R
import sy.scfms.adapters.MenuItemsRowAdapter
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.models.menu.MainMenuItem
import sy.scfms.models.menu.RowModel
import sy.scfms.models.menu.SubMenuItem
import sy.scfms.utils.BaseFragment

class NavigationFragment : BaseFragment() {
    private lateinit var root: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var rows: MutableList<RowModel>
    private lateinit var menuItemsRowAdapter: MenuItemsRowAdapter
    private lateinit var navController: NavController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        updateMenu(1)
        root = inflater.inflate(R.layout.fragment_navigation, container, false)
        // Must run after inflation, since updateUI reads its views and its context from root.
        updateUI()
        return root
    }
    private fun updateUI() {
        recyclerView = root.findViewById(R.id.RV_MenuItems)
        // A new empty list is made on each call, so rebuilding the view does not keep rows from an
        // earlier one.
        rows = ArrayList()
        menuItemsRowAdapter = MenuItemsRowAdapter(root.context, rows)
        recyclerView.layoutManager = LinearLayoutManager(root.context, OrientationHelper.VERTICAL, false)
        recyclerView.adapter = menuItemsRowAdapter
        populateData(getMenuItems())

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Done here rather than in onCreateView because the lookup starts from a view that has
        // already been created and searches up through its parents.
        navController = Navigation.findNavController(view)
    }


    // Builds the menu tree from the stored main menu items and their sub items.
    private fun getMenuItems(): List<MainMenuItem> {

            // Uses root's context, so this method only works after onCreateView has inflated root.
            val realm: Realm = getRealmInstance(root.context)

            val menuItemTables = realm.where(MainMenuItemTable::class.java).findAll()
            val menuItems: ArrayList<MainMenuItem> = ArrayList()
            for (table in menuItemTables) {
                val subMenuItems: ArrayList<SubMenuItem> = ArrayList()

                // Runs one query for each main item, and a main item with no matching sub items
                // gets an empty list.
                val subMenuItemTables =
                    realm.where(SubMenuItemTable::class.java).equalTo("mainMenuItemId", table.id)
                        .findAll()
                for (subTable in subMenuItemTables) {
                    subMenuItems.add(
                        SubMenuItem(
                            subTable.id, subTable.name, subTable.nameEn
                        )
                    )
                }
                val mainItem = MainMenuItem(
                    table.id, table.name, table.nameEn, subMenuItems
                )

                menuItems.add(mainItem)
            }
            return menuItems

    }


    private fun populateData(data: List<MainMenuItem>) {
        for (item in data)
            rows.add(RowModel(1, item))


        // Needed because the rows were added after the adapter was attached, and this call redraws
        // every row at once.
        menuItemsRowAdapter.notifyDataSetChanged()
    }



}
