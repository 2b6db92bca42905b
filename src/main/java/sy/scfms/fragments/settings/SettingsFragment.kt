/*
 * Shows the settings screen: a notifications switch, a two-entry language spinner and rows to
 * rate, share, restore defaults or wipe stored data. onCreateView inflates the layout, and initUI
 * binds the views and calls updateUI to load state from SharedPrefManager. onViewCreated then
 * routes every row and icon tap to onClick. A language change, a reset or a data wipe restarts the
 * app at SplashActivity and finishes the rest of the task.
 */
package sy.scfms.fragments.settings

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.afollestad.materialdialogs.MaterialDialog
import com.akexorcist.localizationactivity.core.LanguageSetting

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import sy.scfms.R
import sy.scfms.activities.MainActivity
import sy.scfms.activities.SplashActivity
import sy.scfms.utils.BaseFragment
import sy.scfms.utils.SharedPrefManager

/**
 * The lateinit views are assigned in initUI, and root in onCreateView. Reading any of them before
 * onCreateView runs throws UninitializedPropertyAccessException.
 */
class SettingsFragment : BaseFragment(), View.OnClickListener {
    lateinit var root: View
    private lateinit var clSettingsLanguage: ConstraintLayout
    private lateinit var spLanguages: Spinner
    private lateinit var tvSettingsTitle: TextView
    private lateinit var scNotifications: SwitchCompat
    private lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        updateMenu(4)
        // Inflating with attachToRoot false leaves adding the view to the fragment manager; initUI
        // needs root set first.
        root = inflater.inflate(R.layout.fragment_settings, container, false)
        initUI()
        return root
    }

    private fun initUI() {
        tvSettingsTitle = root.findViewById(R.id.TV_Settings_Title)
        scNotifications = root.findViewById(R.id.SC_Settings_Notifications)
        spLanguages = root.findViewById(R.id.S_Language)
        clSettingsLanguage = root.findViewById(R.id.CL_Settings_Language)

        updateUI()
    }

    @SuppressLint("WrongConstant")
    private fun updateUI() {
        tvSettingsTitle.text = getFragmentTitle(0, root.context)

        val pref = SharedPrefManager.getInstance(root.context)

        // The switch is set before the listener is attached, so loading the stored value does not
        // write it back.
        scNotifications.isChecked = pref.notifications
        // 11 is the notifications setting key
        scNotifications.setOnCheckedChangeListener { _, isChecked ->
            pref.setSettings(11, isChecked)
        }
        val languages = resources.getStringArray(R.array.Languages)
        // access the spinner
        val adapter = ArrayAdapter(root.context, android.R.layout.simple_spinner_item, languages)
        spLanguages.adapter = adapter

        // Position 0 stands for Arabic and position 1 for English in the listener below. Any value
        // other than "en" leaves the default selection at 0.
        if (pref.currentLanguage == "en")
            spLanguages.setSelection(1)


        // The spinner reports its current selection once after layout. Each branch acts only when
        // the stored language differs from the chosen one, so that first call does not restart the
        // app.
        spLanguages.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                when (position) {
                    0 -> {
                        // For example, stored "en" and position 0: the value becomes "ar", the
                        // locale is applied app-wide, and SplashActivity starts while
                        // finishAffinity closes this activity and those below it with the same
                        // affinity.
                        if (pref.currentLanguage == "en") {
                            pref.currentLanguage = "ar"
                            LanguageSetting.setLanguage(
                                root.context.applicationContext,
                                Locale("ar")
                            )
                            startActivity(Intent(activity, SplashActivity::class.java))
                            requireActivity().finishAffinity()
                        }
                    }
                    1 -> {
                        if (pref.currentLanguage == "ar") {
                            pref.currentLanguage = "en"
                            LanguageSetting.setLanguage(
                                root.context.applicationContext,
                                Locale("en")
                            )

                            startActivity(Intent(activity, SplashActivity::class.java))
                            requireActivity().finishAffinity()
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // When langEn is false, English cannot stay active: a stored "en" is switched back to
        // Arabic with the same restart. The language row is then hidden below.
        if (pref.currentLanguage == "en" && !pref.langEn) {
            pref.currentLanguage = "ar"
            LanguageSetting.setLanguage(root.context.applicationContext, Locale("ar"))

            startActivity(Intent(activity, SplashActivity::class.java))
            requireActivity().finishAffinity()
        }

        if (!pref.langEn) {
            // INVISIBLE hides the row but keeps its space, so the rest of the layout does not
            // shift.
            clSettingsLanguage.visibility = View.INVISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
        // For each action below the notifications one, the row and its icon both go to onClick.
        // The notifications row has only one entry because the switch itself handles direct taps.
        view.findViewById<ConstraintLayout>(R.id.CL_Settings_Notifications).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.CL_Settings_Clear).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.CL_Settings_Share).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.CL_Settings_Default).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.CL_Settings_Rating).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.IB_Settings_Clear).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.IB_Settings_Share).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.IB_Settings_Default).setOnClickListener(this)
        view.findViewById<ImageButton>(R.id.IB_Settings_Rating).setOnClickListener(this)
    }

    @SuppressLint("WrongConstant")
    override fun onClick(p0: View) {
        // Prefs are fetched per click from the shared instance rather than held in a field.
        val pref = SharedPrefManager.getInstance(root.context)
        when (p0.id) {
            R.id.CL_Settings_Rating, R.id.IB_Settings_Rating -> {
                val appPackageName: String =
                    root.context.packageName // getPackageName() from Context or Activity object
                // The market scheme opens an installed store app. If no activity handles it,
                // startActivity throws ActivityNotFoundException and the web page is opened
                // instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            }
            R.id.CL_Settings_Notifications -> {
                // Changing isChecked also fires the listener set in updateUI, so key 11 is written
                // there and then again by the call below with the same value.
                root.findViewById<SwitchCompat>(R.id.SC_Settings_Notifications).isChecked =
                    !root.findViewById<SwitchCompat>(R.id.SC_Settings_Notifications).isChecked
                pref.setSettings(
                    11,
                    root.findViewById<SwitchCompat>(R.id.SC_Settings_Notifications).isChecked
                )
            }
            // This cast requires the fragment to be hosted by MainActivity; any other host throws
            // ClassCastException.
            R.id.CL_Settings_Share, R.id.IB_Settings_Share -> {
                (activity as MainActivity).shareAppLink()
            }
            R.id.CL_Settings_Default, R.id.IB_Settings_Default -> {
                // After clear, pref.notifications yields whatever default SharedPrefManager
                // returns, and the switch is synced to it. If that flips the switch, the listener
                // stores the value again.
                pref.clear()
                root.findViewById<SwitchCompat>(R.id.SC_Settings_Notifications).isChecked =
                    pref.notifications
                Toast.makeText(root.context, "تم ضبط الإعدادات بنجاح", Toast.LENGTH_LONG).show()
                // TimerTask.run executes on the timer's own thread about 1000 ms later.
                // requireActivity throws IllegalStateException if the fragment has been detached
                // by then.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        // Cancelling inside run ends the timer thread once this single task
                        // finishes.
                        timer.cancel()
                        val intentMain = Intent(requireActivity(), SplashActivity::class.java)
                        requireActivity().startActivity(intentMain)
                        requireActivity().finishAffinity()
                    }
                }, 1000)
            }
            R.id.CL_Settings_Clear, R.id.IB_Settings_Clear -> {
                // With cancelable(false), a back press or an outside tap does not dismiss the
                // dialog; only the two buttons close it.
                MaterialDialog(root.context)
                    .cancelable(false)
                    .title(R.string.MDTitleAlert)
                    .message(R.string.MDMessageAreYouSure)
                    .negativeButton(R.string.MDNBTNTextNo) { dialog ->
                        dialog.cancel()
                    }
                    .positiveButton(R.string.MDPBTNTextYes) { dialog ->
                        dialog.cancel()
                        val realm = getRealmInstance(root.context)
                        // Realm allows writes only inside a transaction. deleteAll removes every
                        // object of every type in this realm, and commitTransaction makes the
                        // removal visible.
                        realm.beginTransaction()
                        realm.deleteAll()
                        realm.commitTransaction()
                        Toast.makeText(root.context, "تم المسح بنجاح", Toast.LENGTH_LONG).show()
                        // The same one-second delayed restart as the reset branch lets the toast
                        // show before the task is finished.
                        val timer = Timer()
                        timer.schedule(object : TimerTask() {
                            override fun run() {
                                timer.cancel()
                                val intentMain = Intent(requireActivity(), SplashActivity::class.java)
                                requireActivity().startActivity(intentMain)
                                requireActivity().finishAffinity()
                            }
                        }, 1000)
                    }
                    .show()
            }
        }

    }
}
