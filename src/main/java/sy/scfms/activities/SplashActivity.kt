/*
 * Runs the launch screen. It refreshes the stored push-messaging token in the background, then
 * posts device details to the settings endpoint and saves the returned settings, menu tree and
 * year list. It then either shows a forced-update dialog or fetches the market summary before
 * opening MainActivity. The two network calls are chained, since the second starts only from the
 * first's success path. Any failure or non-2xx reply shows a dialog that cannot be dismissed,
 * whose retry re-issues that same step. Steps share data through SharedPrefManager and Realm
 * tables, not through fields of this class.
 */
package sy.scfms.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.WindowManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.jaredrummler.android.device.DeviceName

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import sy.scfms.R
import sy.scfms.models.database.MainMenuItemTable
import sy.scfms.models.database.SubMenuItemTable
import sy.scfms.models.database.YearsTable
import sy.scfms.models.menu.MainMenuItem
import sy.scfms.models.requests.SettingsRequest
import sy.scfms.models.responses.SettingsResponse
import sy.scfms.models.responses.dse.MarketSummaryResponse
import sy.scfms.utils.BaseActivity
import sy.scfms.utils.Mac
import sy.scfms.utils.SharedPrefManager

class SplashActivity : BaseActivity()
{

//---------------------------------------------------------------------------------------------------------------------------------

// Attributes

//-----------------------------------------------------------------------------------------------------------------------------

    override val activity: Activity = this@SplashActivity

    override var viewId: Int = R.layout.activity_splash

//------------------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(viewId)

        // The token fetch is asynchronous and does not hold back updateUI, so the settings request
        // below may be built before the new token has been stored.
        getFirebaseToken()

        updateUI()
    }

    private fun getFirebaseToken()
    {
        // The listener runs once the token task completes, possibly after downloadSettings has
        // already sent its request.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->

            if (!task.isSuccessful)
            {
                showDebugMessage(activity, "Firebase Messaging Fetching FCM Registration Token Failed , Exception : ${task.exception}")
                return@addOnCompleteListener
            }

            val token = task.result

            val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)

            // The preference is written only when the token differs from the stored one, so an
            // unchanged token causes no write.
            if (token != sharedPrefManager.firebaseMessagingToken)
            {
                // A null or empty result never overwrites a previously stored token.
                if (!token.isNullOrEmpty())
                {
                    showDebugMessage(activity, "FCM Token : $token")
                    sharedPrefManager.setFirebaseMessagingToken(token)
                }

            }

        }
    }

    private fun updateUI()
    {
        // Let the window extend outside the screen bounds
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // This starts the request chain that ends in MainActivity, the update dialog or the app
        // closing.
        downloadSettings()

    }

    /**
     * Gathers device identity and the stored messaging token into the body sent by
     * downloadSettings; it is rebuilt on every attempt, so a retry picks up any token stored
     * since.
     */
    private fun buildSettingsRequest(): SettingsRequest
    {
        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)

        val macAddress = Mac.getMacAddress()
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val deviceName = DeviceName.getDeviceName()
        val deviceManufacturer = Build.MANUFACTURER
        val osVersion = Build.VERSION.RELEASE
        // This is whatever getFirebaseToken has saved so far, which on the first launch may still
        // be absent.
        val token = sharedPrefManager.firebaseMessagingToken

        val settingsRequest = SettingsRequest(macAddress , androidId , deviceName , deviceManufacturer , osVersion , token)

        showDebugMessage(activity , settingsRequest.token)

        return settingsRequest
    }

    /**
     * Fetches server settings and hands a successful body to onDataResponse, which decides whether
     * the market summary step runs.
     */
    fun downloadSettings()
    {

        val request = initRetrofitRequest()
        // A new Retrofit Call is created on each invocation because a Call can be enqueued only
        // once; the retry buttons depend on this by calling the whole method again.
        val call = request.settings(buildSettingsRequest())

        call.enqueue(object : Callback<SettingsResponse>
        {
            // Reached when no HTTP reply arrived at all, for example on a network error or
            // timeout.
            override fun onFailure(call: Call<SettingsResponse>, t: Throwable)
            {

                showDebugMessage(activity , t.toString())

                MaterialDialog(activity).show {

                    // The dialog cannot be dismissed without a choice, so the screen never sits
                    // idle with no request in flight.
                    cancelable(false)

                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)

                    negativeButton(R.string.MDNBTNTextCloseApp)
                    {
                        it.cancel()
                        finish()
                    }

                    positiveButton(R.string.MDPBTNTextRetry)
                    {
                        it.cancel()
                        // A retry repeats the full request, including rebuilding its body.
                        downloadSettings()
                    }


                }

            }

            override fun onResponse(call: Call<SettingsResponse>, response: Response<SettingsResponse>)
            {
                showDebugMessage(activity , response.toString())

                // isSuccessful covers HTTP 2xx codes only; a 2xx reply with no body makes the !!
                // throw.
                if (response.isSuccessful)
                {

                    onDataResponse(response.body()!!)
                }
                else
                {
                    // Reached for non-2xx replies, such as a 500, and offers the same retry or
                    // close choice as a network failure.
                    MaterialDialog(activity).show {

                        cancelable(false)

                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)

                        positiveButton(R.string.MDPBTNTextRetry)
                        {
                            it.cancel()
                            downloadSettings()
                        }

                        negativeButton(R.string.MDNBTNTextCloseApp)
                        {
                            it.cancel()
                            finish()
                        }

                    }
                }

            }

        })
    }

    /**
     * The last network step: it copies the market summary into preferences and only then opens
     * MainActivity.
     */
    fun downloadMarketSummary()
    {
        val request = initRetrofitRequestDse()

        // The query arguments are fixed here and are not taken from the user's language setting.
        val call = request.getMarketSummary("ar" , "android" , "1")

        call.enqueue(object : Callback<MarketSummaryResponse>
        {
            override fun onFailure(call: Call<MarketSummaryResponse>, t: Throwable)
            {

                showDebugMessage(activity , t.toString())

                MaterialDialog(activity).show {

                    cancelable(false)

                    title(R.string.MDTitleError)
                    message(R.string.MDMessageNoResponse)

                    negativeButton(R.string.MDNBTNTextCloseApp)
                    {
                        it.cancel()
                        finish()
                    }

                    positiveButton(R.string.MDPBTNTextRetry)
                    {
                        it.cancel()
                        downloadMarketSummary()
                    }

                }

            }

            override fun onResponse(call: Call<MarketSummaryResponse>, response: Response<MarketSummaryResponse>)
            {
                showDebugMessage(activity , response.toString())

                if (response.isSuccessful)
                {

                    val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)

                    // The five values are stored before MainActivity starts, so that screen can
                    // read them from preferences.
                    sharedPrefManager.setTickerString(response.body()!!.data.ticker_string)
                    sharedPrefManager.setMarketState(response.body()!!.data.market_status.status)
                    sharedPrefManager.setValueTraded(response.body()!!.data.daily_summery.value_traded)
                    sharedPrefManager.setVolumeTraded(response.body()!!.data.daily_summery.volume_traded)
                    sharedPrefManager.setNumTrades(response.body()!!.data.daily_summery.num_trades)

                    // This is the only path in this class that moves on to MainActivity.
                    start(MainActivity::class.java)

                }
                else
                {
                    MaterialDialog(activity).show {

                        cancelable(false)

                        title(R.string.MDTitleProblem)
                        message(R.string.MDMessageUnsuccessfulResponse)

                        positiveButton(R.string.MDPBTNTextRetry)
                        {
                            it.cancel()
                            downloadMarketSummary()
                        }

                        negativeButton(R.string.MDNBTNTextCloseApp)
                        {
                            it.cancel()
                            finish()
                        }

                    }
                }

            }

        })
    }

    /**
     * Replaces the stored menu tree with the server's list: it wipes both tables first, then
     * inserts each main item followed by its sub items.
     */
    private fun saveMenuItemsInDB(data: List<MainMenuItem>)
    {
        val realm = getRealmInstance(activity)

        // Both tables are cleared in one transaction, so items missing from the new list do not
        // remain as stale rows.
        realm.beginTransaction()
        realm.delete(MainMenuItemTable::class.java)
        realm.delete(SubMenuItemTable::class.java)
        realm.commitTransaction()

        for (mainItem in data)
        {
            realm.beginTransaction()
            // The id is passed to createObject as the primary key value, so each main item id must
            // be unique within data.
            val mainMenuItemTable = realm.createObject(MainMenuItemTable::class.java , mainItem.id)

            mainMenuItemTable.name = mainItem.name
            mainMenuItemTable.nameEn = mainItem.name_en

            realm.commitTransaction()

            // A null or empty sub_menu only skips the inner loop; the main item is still saved.
            if (mainItem.sub_menu != null && mainItem.sub_menu.isNotEmpty())
            {
                for (subItem in mainItem.sub_menu)
                {
                    realm.beginTransaction()
                    val subMenuItemTable = realm.createObject(SubMenuItemTable::class.java , subItem.id)

                    subMenuItemTable.name = subItem.name
                    subMenuItemTable.nameEn = subItem.name_en
                    // Sub items point to their parent by id instead of being nested, and the
                    // parent row is already committed at this point.
                    subMenuItemTable.mainMenuItemId = mainItem.id

                    realm.commitTransaction()
                }
            }
        }


    }

    /**
     * Replaces the year list with the server's values; each string becomes one row, created in
     * list order.
     */
    private fun saveYears(data: List<String>)
    {
        val realm = getRealmInstance(activity)

        realm.beginTransaction()
        realm.delete(YearsTable::class.java)
        realm.commitTransaction()

        for (i in data)
        {
            realm.beginTransaction()

            val yearsTable = realm.createObject(YearsTable::class.java)

            yearsTable.year = i

            realm.commitTransaction()
        }

    }

    /**
     * Settings go to preferences, then the menu and years go to Realm, all before the version
     * check, so they are saved even when an update is required.
     */
    private fun onDataResponse(response: SettingsResponse)
    {

        val sharedPrefManager = SharedPrefManager.getInstance(applicationContext)

        sharedPrefManager.saveSettings(response)

        saveMenuItemsInDB(response.menu)
        saveYears(response.years)

        // Only a server version_code of exactly 1 continues; any other value, such as 2, shows the
        // update dialog, and MainActivity is never opened.
        if(response.version_code == 1)
        {
            downloadMarketSummary()
        }
        else
        {
            MaterialDialog(activity).show {

                cancelable(false)

                title(R.string.MDTitleNeedUpdate)

                // The message text is chosen by the stored language, and the server's version_name
                // is appended to it.
                if(sharedPrefManager.getCurrentLanguage() == "ar")
                {
                    message(text = getText(R.string.MDMessageNeedUpdate).toString() +
                            "\n( \u0627\u0644\u0625\u0635\u062f\u0627\u0631 \u0627\u0644\u062d\u0627\u0644\u064a : 1.0 \u0627\u0644\u0625\u0635\u062f\u0627\u0631 \u0627\u0644\u0623\u062e\u064a\u0631 : " + response.version_name + " )")
                }
                else
                {
                    message(text = getText(R.string.MDMessageNeedUpdate).toString() +
                            "\n ( Current Version : 1.0 Last Version : " + response.version_name + " )")
                }

                negativeButton(R.string.MDNBTNTextCloseApp)
                {
                    it.cancel()
                    finish()
                }

                positiveButton(R.string.MDPBTNTextUpdate)
                {
                    val appPackageName = activity.packageName // getPackageName() from Context or Activity object

                    try
                    {
                        // This tries the store app's URI first; if no activity handles it,
                        // ActivityNotFoundException is thrown and the web URL below is opened
                        // instead.
                        startActivity(Intent(Intent.ACTION_VIEW , Uri.parse("market://details?id=$appPackageName")))
                        it.cancel()
                        // The splash closes after the store is launched, so returning from the
                        // store does not bring back this dialog.
                        finish()
                    }
                    catch (anfe: ActivityNotFoundException)
                    {
                        startActivity(Intent(Intent.ACTION_VIEW , Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                        it.cancel()
                        finish()
                    }

                }

            }
        }


    }



}
