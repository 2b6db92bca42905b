/*
 * Keeps the app's small persisted state in one private SharedPreferences file: settings from the
 * server, market ticker figures, the item the user last opened (news, information, FAQ, company,
 * brokerage company, forms category), language, menu state, messaging token and counters. Callers
 * get the single instance from getInstance, write through the save and set methods, and read back
 * through the read-only properties, which rebuild model objects field by field from the same keys.
 * All writes go through one editor made in init and end in apply(). Each getter falls back to a
 * default when its key was never written or after clear().
 */
package sy.scfms.utils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import sy.scfms.models.awareness.faqs.FAQ
import sy.scfms.models.brokerage_companies.BrokerageCompany
import sy.scfms.models.brokerage_companies.BrokerageCompanyPage
import sy.scfms.models.information.Information
import sy.scfms.models.joint_stock_companies.companies_and_disclosures.Company
import sy.scfms.models.manuals_and_forms.ManualAndForm
import sy.scfms.models.manuals_and_forms.MoreManualAndForm
import sy.scfms.models.manuals_and_forms.MoreManualsAndFormsPage
import sy.scfms.models.news.OneNews
import sy.scfms.models.responses.SettingsResponse

/**
 * The constructor is private, so getInstance is the only way to get an instance. mCtx is used only
 * in init and is not stored as a field.
 */
class SharedPrefManager private constructor(mCtx: Context) {
    /**
     * Both are set once in init. The editor is shared by every write method, and each method's
     * puts are applied by that method's own apply().
     */
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor


    /**
     * String getters pass "" as the default. getString returns that default when the key is
     * absent, so the !! does not fire in that case.
     */
    val copyrightTxt: String
        get() = sharedPreferences.getString("copyright_txt", "")!!

    val copyrightLink: String
        get() = sharedPreferences.getString("copyright_link", "")!!

    /**
     * -1 means no info id was ever saved. saveSettings skips this key when the server sends a null
     * id, so an older value survives.
     */
    val infoId: Int
        get() = sharedPreferences.getInt("info_id", -1)

    val infoContent: String
        get() = sharedPreferences.getString("info_content", "")!!

    val dateEn: String
        get() = sharedPreferences.getString("date_en", "")!!

    val dateAr: String
        get() = sharedPreferences.getString("date_ar", "")!!

    val facebookUrl: String
        get() = sharedPreferences.getString("facebook_url", "")!!

    val instagramUrl: String
        get() = sharedPreferences.getString("instagram_url", "")!!

    val exchangeReportUrl: String
        get() = sharedPreferences.getString("exchange_report_url", "")!!

    /**
     * Defaults to true, so English counts as enabled until saveSettings stores a lang_en value.
     */
    val langEn: Boolean
        get() = sharedPreferences.getBoolean("enable_lang_en", true)

    /**
     * Written only by setLastInfoId, never by saveSettings, and reads -1 until it is set.
     */
    val lastInfoId: Int
        get() = sharedPreferences.getInt("last_info_id", -1)


    /**
     * Ticker and market figures are kept as strings exactly as handed to their setters; nothing is
     * parsed here.
     */
    val tickerString: String
        get() = sharedPreferences.getString("ticker_string", "")!!


    val marketState: String
        get() = sharedPreferences.getString("market_state", "")!!

    val valueTraded: String
        get() = sharedPreferences.getString("value_traded", "")!!

    val volumeTraded: String
        get() = sharedPreferences.getString("volume_traded", "")!!

    val numTrades: String
        get() = sharedPreferences.getString("num_trades", "")!!

    /**
     * Rebuilds a OneNews from the keys saveCurrentNews writes. If nothing was saved, the id and
     * category id come back as 0 and the strings as empty.
     */
    val currentNews: OneNews
        get() {
            val n_id = sharedPreferences.getInt("one_news_id", 0)
            val n_name = sharedPreferences.getString("one_news_name", "")!!
            val n_name_en = sharedPreferences.getString("one_news_name_en", "")!!
            val n_text =  sharedPreferences.getString("one_news_text", "")!!
            val n_text_en = sharedPreferences.getString("one_news_text_en", "")!!
            val n_share =  sharedPreferences.getString("one_news_share", "")!!
            val n_share_en = sharedPreferences.getString("one_news_share_en", "")!!
            // src is read without !!, so it is passed on as a nullable String.
            val n_src = sharedPreferences.getString("one_news_src", "")
            val n_year = sharedPreferences.getString("one_news_year", "")!!
            val n_publish_date = sharedPreferences.getString("one_news_publish_date", "")!!
            val n_parent_id =  sharedPreferences.getInt("one_news_category_id", 0)
            return OneNews(n_id, n_name, n_name_en, n_text, n_text_en, n_share, n_share_en, n_src, n_year, n_publish_date, n_parent_id)
        }


    /**
     * Reads back the keys saveCurrentInformation writes. An item that was never saved comes back
     * with id 0 and empty strings.
     */
    val currentInformation: Information
        get() {
            val info_id = sharedPreferences.getInt("information_id", 0)
            val info_name = sharedPreferences.getString("information_name", "")!!
            val info_name_en = sharedPreferences.getString("information_name_en", "")!!
            val info_text = sharedPreferences.getString("information_text", "")!!
            val info_text_en = sharedPreferences.getString("information_text_en", "")!!
            val info_src = sharedPreferences.getString("information_src", "")!!
            val info_share = sharedPreferences.getString("information_share", "")!!
            val info_share_en = sharedPreferences.getString("information_share_en", "")!!

            return Information(info_id, info_name, info_name_en, info_text, info_text_en, info_src, info_share,
                info_share_en)
        }


    /**
     * Mirrors saveCurrentFAQ key for key, with id 0 and empty texts when nothing was saved.
     */
    val currentFAQ: FAQ
        get() {
            val faq_id = sharedPreferences.getInt("faq_id", 0)
            val faq_name = sharedPreferences.getString("faq_name", "")!!
            val faq_name_en = sharedPreferences.getString("faq_name_en", "")!!
            val faq_text = sharedPreferences.getString("faq_text", "")!!
            val faq_text_en = sharedPreferences.getString("faq_text_en", "")!!

            return FAQ(faq_id, faq_name, faq_name_en, faq_text, faq_text_en)
        }


    /**
     * Only the id and the two names are stored, so this is all a Company is rebuilt from.
     */
    val currentCompany: Company
        get() {
            val comp_id = sharedPreferences.getInt("company_id", 0)
            val comp_name = sharedPreferences.getString("company_name", "")!!
            val comp_name_en = sharedPreferences.getString("company_name_en", "")!!

            return Company(comp_id, comp_name, comp_name_en)
        }

    /**
     * Scalar fields come from their own keys. The pages are stored by saveCurrentBrokerageCompany
     * as one Gson JSON string and parsed back into a BrokerageCompanyPage here.
     */
    val currentBrokerageCompany: BrokerageCompany
        get() {
            val bk_id = sharedPreferences.getInt("brokerage_company_id", 0)
            val bk_name = sharedPreferences.getString("brokerage_company_name", "")!!
            val bk_name_en = sharedPreferences.getString("brokerage_company_name_en", "")!!
            val bk_text = sharedPreferences.getString("brokerage_company_text", "")!!
            val bk_text_en = sharedPreferences.getString("brokerage_company_text_en", "")!!
            val bk_src = sharedPreferences.getString("brokerage_company_src", "")!!

            val gson = Gson()
            // When the key is absent the default is "". Gson returns null for empty input, so
            // bk_pages is null for a company that was never saved.
            val json1: String? = sharedPreferences.getString("brokerage_company_page", "")

            val bk_pages = gson.fromJson(json1, BrokerageCompanyPage::class.java)

            return BrokerageCompany(bk_id, bk_name, bk_name_en, bk_text, bk_text_en, bk_src, bk_pages)
        }


    /**
     * Set by setCurrentBrokerageCompanyPosition, not by saveCurrentBrokerageCompany; reads 0 until
     * set.
     */
    val currentBrokerageCompanyPosition: Int
        get() = sharedPreferences.getInt("brokerage_company_position", 0)

    /**
     * Only the id, the two names and last_page are persisted, so the page object is rebuilt with
     * an empty item list, zeros for the other counters and an empty string. Example: a category
     * saved with last_page 4 reads back with last_page 4, current_page 0 and no items.
     */
    val currentFormsCategory: ManualAndForm
        get() {
            val mf_id = sharedPreferences.getInt("maf_id", 0)
            val mf_name = sharedPreferences.getString("maf_name", "")!!
            val mf_name_en = sharedPreferences.getString("maf_name_en", "")!!

            val items = ArrayList<MoreManualAndForm>()

            val current_page = 0
            val from = 0
            val last_page = sharedPreferences.getInt("maf_last_page", 0)
            val per_page = 0
            val to = 0
            val total = 0
            val mf_pages = MoreManualsAndFormsPage(items, current_page, from, last_page, "", per_page, to, total)

            return ManualAndForm(mf_id, mf_name, mf_name_en, mf_pages)
        }


    /**
     * Defaults to true, so notifications count as on until setSettings(11, false) is called.
     */
    val notifications: Boolean
        get() = sharedPreferences.getBoolean("notifications", true)


    /**
     * Defaults to "ar". The setter is renamed on the JVM to putCurrentLanguage because its default
     * name would collide with the setCurrentLanguage method, which it simply calls.
     */
    var currentLanguage: String
        get() = sharedPreferences.getString("current_language", "ar")!!
        @JvmName("putCurrentLanguage") set(value) = setCurrentLanguage(value)

    // Java-getter spelling some callers use; renamed on the JVM to not clash with the getter above.
    @JvmName("readCurrentLanguage") fun getCurrentLanguage() = currentLanguage

    val currentMenuState: Int
        get() = sharedPreferences.getInt("current_menu_state", 0)

    val firebaseMessagingToken: String
        get() = sharedPreferences.getString("firebase_messaging_token", "")!!

    /**
     * Both counters default to 0 and are replaced as whole values by their setters; nothing here
     * increments them.
     */
    val clearCounter: Int
        get() = sharedPreferences.getInt("clear_counter", 0)

    val notificationsCounter: Int
        get() = sharedPreferences.getInt("notifications_counter", 0)

    /**
     * Opens the private file named SHARED_PREF_NAME, which every getter and setter reads and
     * writes.
     */
    init {
        sharedPreferences = mCtx.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
    }

    /**
     * Copies the server settings into their keys and applies them together with a single apply()
     * at the end.
     */
    fun saveSettings(settings: SettingsResponse) {
        editor.putString("copyright_txt", settings.copyright_txt)
        editor.putString("copyright_link", settings.copyright_link)
        // The id is nullable. When it is null the put is skipped, and the previous info_id (or -1)
        // stays.
        if (settings.info.id != null) editor.putInt("info_id", settings.info.id!!)
        editor.putString("info_content", settings.info.content)
        editor.putString("date_en", settings.date_en)
        editor.putString("date_ar", settings.date_ar)
        editor.putString("facebook_url", settings.facebook_url)
        editor.putString("instagram_url", settings.instagram_url)
        editor.putString("exchange_report_url", settings.exchange_report_url)
        editor.putBoolean("enable_lang_en", settings.lang_en)

        editor.apply()
    }


    fun setLastInfoId(state: Int) {
        // put returns the same editor, so chaining apply() stores this key straight away.
        editor.putInt("last_info_id", state).apply()
    }


    fun setTickerString(tickerString: String) {
        editor.putString("ticker_string", tickerString).apply()
    }


    fun setMarketState(state: String) {
        editor.putString("market_state", state).apply()
    }

    fun setValueTraded(value: String) {
        editor.putString("value_traded", value).apply()
    }

    fun setVolumeTraded(volume: String) {
        editor.putString("volume_traded", volume).apply()
    }

    fun setNumTrades(num_trades: String) {
        editor.putString("num_trades", num_trades).apply()
    }


    /**
     * Writes every field of OneNews so that currentNews can rebuild it. The key names here must
     * stay in step with that getter.
     */
    fun saveCurrentNews(oneNews: OneNews) {
        editor.putInt("one_news_id", oneNews.id)
        editor.putString("one_news_name", oneNews.name)
        editor.putString("one_news_name_en", oneNews.name_en)
        editor.putString("one_news_text", oneNews.text)
        editor.putString("one_news_text_en", oneNews.text_en)
        editor.putString("one_news_share", oneNews.share)
        editor.putString("one_news_share_en", oneNews.share_en)
        editor.putString("one_news_src", oneNews.src)
        editor.putString("one_news_year", oneNews.year)
        editor.putString("one_news_publish_date", oneNews.publish_date)
        // parent_id goes under the category key, which currentNews reads back as n_parent_id.
        editor.putInt("one_news_category_id", oneNews.parent_id)
        editor.apply()
    }


    fun saveCurrentInformation(oneInformation: Information) {
        editor.putInt("information_id", oneInformation.id)
        editor.putString("information_name", oneInformation.name)
        editor.putString("information_name_en", oneInformation.name_en)
        editor.putString("information_text", oneInformation.text)
        editor.putString("information_text_en", oneInformation.text_en)
        editor.putString("information_src", oneInformation.src)
        editor.putString("information_share", oneInformation.share)
        editor.putString("information_share_en", oneInformation.share_en)
        editor.apply()
    }


    fun saveCurrentFAQ(faq: FAQ) {
        editor.putInt("faq_id", faq.id)
        editor.putString("faq_name", faq.name)
        editor.putString("faq_name_en", faq.name_en)
        editor.putString("faq_text", faq.text)
        editor.putString("faq_text_en", faq.text_en)
        editor.apply()
    }


    fun saveCurrentCompany(company: Company) {
        editor.putInt("company_id", company.id)
        editor.putString("company_name", company.name)
        editor.putString("company_name_en", company.name_en)
        editor.apply()
    }

    fun saveCurrentBrokerageCompany(brokerageCompany: BrokerageCompany) {
        editor.putInt("brokerage_company_id", brokerageCompany.id)
        editor.putString("brokerage_company_name", brokerageCompany.name)
        editor.putString("brokerage_company_name_en", brokerageCompany.name_en)
        editor.putString("brokerage_company_text", brokerageCompany.text)
        editor.putString("brokerage_company_text_en", brokerageCompany.text_en)
        editor.putString("brokerage_company_src", brokerageCompany.src)

        // pages is serialized as a BrokerageCompanyPage and read back by currentBrokerageCompany
        // with the same type.
        val gson = Gson()
        val json = gson.toJson(brokerageCompany.pages, BrokerageCompanyPage::class.java)
        editor.putString("brokerage_company_page", json)
        editor.apply()
    }

    /**
     * Kept apart from the company's own keys, so the position can change without rewriting the
     * company.
     */
    fun setCurrentBrokerageCompanyPosition(position: Int) {
        editor.putInt("brokerage_company_position", position)
        editor.apply()
    }

    fun saveCurrentFormsCategory(maf: ManualAndForm) {
        editor.putInt("maf_id", maf.id)
        editor.putString("maf_name", maf.name)
        editor.putString("maf_name_en", maf.name_en)
        // last_page must not be null, or the !! throws before apply() runs. It is the only page
        // field kept; currentFormsCategory fills in the rest with defaults.
        editor.putInt("maf_last_page", maf.pages.last_page!!)

        editor.apply()
    }

    // tag 11 is the notifications setting
    fun setSettings(tag: Int, state: Boolean) {
        // Only tag 11 is mapped to a key. Any other tag reaches apply() with nothing new to write.
        if (tag == 11)
            editor.putBoolean("notifications", state)
        editor.apply()
    }


    /**
     * The currentLanguage property setter also goes through this method.
     */
    fun setCurrentLanguage(currentLanguage: String) {
        editor.putString("current_language", currentLanguage).apply()
    }

    fun setMenuState(state: Int) {
        editor.putInt("current_menu_state", state).apply()
    }

    fun setFirebaseMessagingToken(token: String) {
        editor.putString("firebase_messaging_token", token).apply()
    }

    fun setClearCounter(counter: Int) {
        editor.putInt("clear_counter", counter).apply()
    }

    fun setNotificationsCounter(counter: Int) {
        editor.putInt("notifications_counter", counter).apply()
    }

    /**
     * Removes every key in this file, including the language, token and counters, so all getters
     * fall back to their defaults.
     */
    fun clear() {
        editor.clear().apply()
    }

    companion object {
        const val SHARED_PREF_NAME = "my_shared_pref"

        private var mInstance: SharedPrefManager? = null


        /**
         * Synchronized so that two threads cannot both see null and build two instances. The
         * context from the first call is the one used, and later contexts are ignored.
         */
        @Synchronized
        fun getInstance(mCtx: Context): SharedPrefManager {
            if (mInstance == null) {
                mInstance = SharedPrefManager(mCtx)
            }
            return mInstance as SharedPrefManager
        }


    }


}
