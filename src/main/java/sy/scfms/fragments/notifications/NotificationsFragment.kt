/*
 * Lists the notifications stored in the Realm NotificationTable, in the reverse of the order the
 * query returns them. onCreateView calls initUI, which loads the rows through getDataFromDB, wraps
 * them in a NotificationsRowAdapter and then attaches that adapter in updateUI. When the table is
 * empty, a dialog that cannot be cancelled is shown and its close button pops the back stack. All
 * of this runs before onViewCreated assigns navController, so only the button's click handler,
 * which runs later, can see a non-null controller.
 */
package sy.scfms.fragments.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog

import io.realm.kotlin.where

import sy.scfms.R
import sy.scfms.adapters.NotificationsRowAdapter
import sy.scfms.models.database.NotificationTable
import sy.scfms.models.notifications.MyNotification
import sy.scfms.utils.BaseFragment

class NotificationsFragment : BaseFragment() {

    /**
     * It is nullable because the empty-table dialog's handler is built before onViewCreated
     * assigns it.
     */
    private var navController: NavController? = null
    private lateinit var root: View
    private lateinit var tvNotificationsTitle: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var notificationsRowAdapter: NotificationsRowAdapter

    /**
     * asReversed returns a reversed view backed by the list, not a copy, so changes to either one
     * show in both.
     */
    private lateinit var notifications: MutableList<MyNotification>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        updateMenu(2)
        root = inflater.inflate(R.layout.fragment_notifications, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvNotificationsTitle = root.findViewById(R.id.TV_Notifications_Title)
        recyclerView = root.findViewById(R.id.RV_Notifications)
        // For example, rows returned as A, B, C are shown as C, B, A.
        notifications = getDataFromDB().asReversed()
        notificationsRowAdapter =
            NotificationsRowAdapter(
                root.context,
                notifications
            )
        updateUI()
    }

    private fun updateUI() {
        tvNotificationsTitle.text = getText(R.string.BTNTextNotifications)
        recyclerView.layoutManager = LinearLayoutManager(root.context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = notificationsRowAdapter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    private fun getDataFromDB(): MutableList<MyNotification>{
        val realm = getRealmInstance(root.context)
        val arrayList = mutableListOf<MyNotification>()
        val results = realm.where<NotificationTable>().findAll()
        // For an empty table the dialog is shown and an empty list is returned, so the adapter has
        // zero rows behind the dialog.
        if (results.size == 0) MaterialDialog(root.context).apply {
            this.cancelable(false)
            title(R.string.MDTitleAlert)
            message(R.string.MDNoNotifications)
            positiveButton(R.string.MDNBTNTextClose){
                cancel()
                // If navController is still null, popBackStack is skipped, but updateMenu(0) still
                // runs.
                navController?.popBackStack()
                updateMenu(0)
            }
        }.show()
        else results.forEach {
            // Each Realm row's id, title, description and date are copied into a plain
            // MyNotification.
            arrayList.add(
                MyNotification(it.id, it.title, it.description, it.date)
            )
        }
        return arrayList
    }
}
