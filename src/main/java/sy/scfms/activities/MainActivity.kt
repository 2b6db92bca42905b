package sy.scfms.activities

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.joanzapata.iconify.widget.IconButton
import me.leolin.shortcutbadger.ShortcutBadger
import sy.scfms.R
import sy.scfms.utils.BaseActivity
import sy.scfms.utils.SharedPrefManager

/**
 * Acts as its own click listener for every bar view and its own preference listener, so onClick
 * and onSharedPreferenceChanged serve all sources.
 */
class MainActivity : BaseActivity(), SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener {

    override val activity: Activity = this
    /**
     * The base activity supplies these; onCreate passes viewId to setContentView.
     */
    override var viewId: Int = R.layout.activity_main

    /**
     * Set in onCreate, which the lifecycle runs before onStart registers the listener on it.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var navController: NavController

    private lateinit var btnHome: ImageButton
    private lateinit var btnHome2: ImageButton
    private lateinit var btnHome3: ImageButton
    private lateinit var btnSearch: ImageButton
    private lateinit var btnNavigation: ImageButton
    private lateinit var clNotification: ConstraintLayout
    private lateinit var iBtnNotification: IconButton
    private lateinit var btnFacebook: ImageButton
    private lateinit var btnInstagram: ImageButton
    private lateinit var tvCopyRight: TextView
    private lateinit var tvDate: TextView
    private lateinit var wvTicker: WebView

    override fun onStart() {
        super.onStart()
        // The listener is only active from here until onStop, so preference changes made while
        // stopped do not redraw the bar.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onRestart() {
        super.onRestart()
        // The badge count may have changed while the activity was stopped and not listening, so it
        // is read again here.
        updateNotificationCounter()
    }

    override fun onStop() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onStop()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // The key is ignored: a change to any preference in the file redraws the bar from the
        // stored menu state.
        updateMenu(SharedPrefManager.getInstance(applicationContext).currentMenuState)
    }

    @Synchronized
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewId)
        sharedPreferences = getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE)
        // The NavController can only be found once setContentView has inflated the nav host.
        navController = activity.findNavController(R.id.nav_host_fragment_content_main)
        initUI()
    }

    private fun initUI() {
        btnHome = activity.findViewById(R.id.BTN_Home)
        btnHome.setOnClickListener(this)

        btnHome2 = activity.findViewById(R.id.BTN_Home2)
        btnHome2.setOnClickListener(this)

        btnHome3 = activity.findViewById(R.id.BTN_Home3)
        btnHome3.setOnClickListener(this)

        btnSearch = activity.findViewById(R.id.BTN_Search)
        btnSearch.setOnClickListener(this)

        btnNavigation = activity.findViewById(R.id.BTN_Navigation)
        btnNavigation.setOnClickListener(this)

        clNotification = activity.findViewById(R.id.CL_Notification_Badge)
        clNotification.setOnClickListener(this)
        // The badge has no listener of its own; taps reach onClick through its container
        // clNotification.
        iBtnNotification = activity.findViewById(R.id.IB_Notification_Badge)

        btnFacebook = activity.findViewById(R.id.BTN_Facebook)
        btnFacebook.setOnClickListener(this)

        btnInstagram = activity.findViewById(R.id.BTN_Instagram)
        btnInstagram.setOnClickListener(this)

        tvCopyRight = activity.findViewById(R.id.TV_Copy_Right)
        tvCopyRight.setOnClickListener(this)

        tvDate = findViewById(R.id.TV_Date)
        wvTicker = findViewById(R.id.WV_Ticker)
        // Must come after every lateinit view above is bound, because updateUI and updateMenu
        // touch them all.
        updateUI()
    }

    private fun updateUI() {
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen's usual bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)
        updateNotificationCounter()
        tvDate.text = if (isArabic) sharedPrefManager.dateAr else sharedPrefManager.dateEn
        tvCopyRight.text = HtmlCompat.fromHtml(sharedPrefManager.copyrightTxt, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Both arguments get the same markup: tickerString inside a marquee that scrolls left by 5
        // pixels a step.
        fillWebView(
            activity,
            wvTicker,
            "<marquee behavior='scroll' direction='left' scrollamount=5>" + sharedPrefManager.tickerString + "</marquee>",
            "<marquee behavior='scroll' direction='left' scrollamount=5>" + sharedPrefManager.tickerString + "</marquee>"
        )
        // A link followed inside the ticker goes to an ACTION_VIEW intent; returning true stops
        // the WebView from loading it itself.
        wvTicker.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                ContextCompat.startActivity(activity, Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)), null)
                return true
            }
        }
        // Each ACTION_DOWN on the ticker opens getDseUrl(), and the event is still passed to the
        // view's own onTouchEvent.
        wvTicker.setOnTouchListener { view, event ->
            if (event != null) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    openUrl(getDseUrl())
                }
            }
            view?.onTouchEvent(event) ?: true
        }
        // Startup always draws the home bar (state 0), whatever state was stored before.
        updateMenu(0)
        showInfo()
    }

    override fun onClick(view: View?) {
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)
        when (view?.id) {
            R.id.BTN_Home, R.id.BTN_Home2, R.id.BTN_Home3 -> {
                goToHome()
            }
            R.id.BTN_Search -> {
                // Pops until the top entry is nav_home, so the action, which starts at nav_home,
                // is valid; for example home→navigation→detail needs two pops. getBackStackEntry
                // throws if nav_home is not on the back stack.
                while (navController.currentBackStackEntry != navController.getBackStackEntry(R.id.nav_home)) {
                    navController.popBackStack()
                }
                updateMenu(3)
                navController.navigate(R.id.action_nav_home_to_nav_search)
            }
            R.id.BTN_Navigation -> {
                while (navController.currentBackStackEntry != navController.getBackStackEntry(R.id.nav_home)) {
                    navController.popBackStack()
                }
                updateMenu(1)
                navController.navigate(R.id.action_nav_home_to_nav_navigation)
            }
            R.id.CL_Notification_Badge -> {
                // Tapping the badge clears the stored count, hides the badge and removes the
                // launcher icon count before opening notifications.
                sharedPrefManager.setNotificationsCounter(0)
                iBtnNotification.visibility = View.INVISIBLE
                ShortcutBadger.removeCount(applicationContext)
                while (navController.currentBackStackEntry != navController.getBackStackEntry(R.id.nav_home)) {
                    navController.popBackStack()
                }
                updateMenu(2)
                navController.navigate(R.id.action_nav_home_to_nav_notifications)
            }
            R.id.BTN_Facebook -> {
                openUrl(sharedPrefManager.facebookUrl)
            }
            R.id.BTN_Instagram -> {
                openUrl(sharedPrefManager.instagramUrl)
            }
            R.id.TV_Copy_Right -> {
                openUrl(sharedPrefManager.copyrightLink)
            }
        }
    }

    /**
     * Uses the same pop loop as onClick but navigates nowhere, leaving nav_home on top and the bar
     * in state 0.
     */
    private fun goToHome() {
        while (navController.currentBackStackEntry != navController.getBackStackEntry(R.id.nav_home)) {
            navController.popBackStack()
        }
        updateMenu(0)
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // In state 0, finishAffinity closes this task's activities. In any other state, back pops
        // one destination and the bar is then drawn as state 0.
        if (SharedPrefManager.getInstance(applicationContext).currentMenuState == 0) {
            finishAffinity()
        }
        updateMenu(0)
        super.onBackPressed()
    }

    private fun updateNotificationCounter() {
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)
        // Only a positive count is shown; zero or negative hides the badge. INVISIBLE keeps its
        // space in the layout.
        if (sharedPrefManager.notificationsCounter > 0) {
            iBtnNotification.text = sharedPrefManager.notificationsCounter.toString()
            iBtnNotification.visibility = View.VISIBLE
        } else {
            iBtnNotification.visibility = View.INVISIBLE
        }
    }

    private fun showInfo() {
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)
        // Shown only when infoId differs from lastInfoId and is not -1. For example, lastInfoId 3
        // and infoId 4 show the dialog; pressing OK stores 4, so the next run skips it. Closing
        // the dialog without OK stores nothing, so it shows again on the next updateUI.
        if (sharedPrefManager.lastInfoId != sharedPrefManager.infoId) {
            val wv = WebView(activity)
            wv.fitsSystemWindows = true
            wv.loadData(sharedPrefManager.infoContent, "text/html; charset=utf-8", "utf-8")
            if (sharedPrefManager.infoId != -1) {
                AlertDialog.Builder(activity)
                    .setView(wv)
                    .setNeutralButton(
                        getString(R.string.MDPBTNTextOK)
                    ) { _: DialogInterface, _: Int -> sharedPrefManager.setLastInfoId(sharedPrefManager.infoId) }
                    .show()
            }
        }
    }

    /**
     * The state is stored before any view work, so it is saved even on the early return below.
     * Values 0 to 4 change visibility; any other value is stored but leaves the bar as it was.
     */
    fun updateMenu(state: Int) {
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)
        sharedPrefManager.setMenuState(state)
        // A screen that the system restores inside setContentView asks before initUI has found the bar's views.
        if (!::iBtnNotification.isInitialized) return
        updateNotificationCounter()
        when (state) {
            0 -> { //  home menu state
                menuItemsState(
                    notifications = true,
                    navigation = true,
                    home = false,
                    home2 = false,
                    home3 = false,
                    search = true
                )
            }
            1 -> { //  navigation menu state
                menuItemsState(
                    notifications = true,
                    navigation = false,
                    home = true,
                    home2 = false,
                    home3 = false,
                    search = true
                )
            }
            2 -> { //  notifications menu state
                menuItemsState(
                    notifications = false,
                    navigation = true,
                    home = false,
                    home2 = true,
                    home3 = false,
                    search = true
                )
            }
            3 -> { //  search menu state
                menuItemsState(
                    notifications = true,
                    navigation = true,
                    home = false,
                    home2 = false,
                    home3 = true,
                    search = false
                )
            }
            // State 4 shows the same buttons as state 0.
            4 -> {
                menuItemsState(
                    notifications = true,
                    navigation = true,
                    home = false,
                    home2 = false,
                    home3 = false,
                    search = true
                )
            }
        }
    }

    /**
     * True sets VISIBLE and false sets INVISIBLE, never GONE, so hidden buttons keep their space
     * and the bar does not shift. Each of states 1, 2 and 3 shows exactly one of the three home
     * buttons, each in its own bar position, and hides the button for the current screen.
     */
    private fun menuItemsState(
        notifications: Boolean,
        navigation: Boolean,
        home: Boolean,
        home2: Boolean,
        home3: Boolean,
        search: Boolean
    ) {
        if (notifications)
            clNotification.visibility = View.VISIBLE
        else
            clNotification.visibility = View.INVISIBLE

        if (navigation)
            btnNavigation.visibility = View.VISIBLE
        else
            btnNavigation.visibility = View.INVISIBLE

        if (home)
            btnHome.visibility = View.VISIBLE
        else
            btnHome.visibility = View.INVISIBLE

        if (home2)
            btnHome2.visibility = View.VISIBLE
        else
            btnHome2.visibility = View.INVISIBLE

        if (home3)
            btnHome3.visibility = View.VISIBLE
        else
            btnHome3.visibility = View.INVISIBLE

        if (search)
            btnSearch.visibility = View.VISIBLE
        else
            btnSearch.visibility = View.INVISIBLE
    }
}
