/*
 * Shared helper interface whose default methods give implementing classes server addresses,
 * Retrofit clients, date parsing, WebView rendering, Realm access and asset reading. Two Retrofit
 * clients are built on the same API interface, one against the commission base and one against the
 * exchange API path, and both use Gson. HTML goes through fillWebView, which wraps it with
 * htmlStyle and picks the Arabic or English text by the saved language. It also serves the bundled
 * font through an asset loader on a fixed origin. Because the builders read the URL getters on
 * every call, overriding those getters redirects every client.
 */
package sy.scfms.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.webkit.WebViewAssetLoader

import io.realm.Realm
import io.realm.RealmConfiguration

import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import sy.scfms.api.API
import sy.scfms.models.awareness.monthly_newsletters.MonthlyNewsLetter

interface Base {
    /**
     * When this is true, showDebugMessage also shows a toast; the log line is written either way.
     */
    fun getDebugMode(): Boolean = false
    fun getClearRequired(): Int = 9
    fun getServerUrl(): String = "http://api.commission.example/"
    /**
     * Follows getServerUrl, so overriding the server URL also moves the API base.
     */
    fun getApiUrl(): String = getServerUrl()
    fun getImagesUrl(): String = "http://commission.example/pages/photos/"
    
    fun getDseUrl(): String = "http://exchange.example/"
    /**
     * The exchange API base is the exchange URL plus a fixed path, so overriding getDseUrl moves
     * both.
     */
    fun getDseApiUrl(): String = getDseUrl() + "mobile/v1/mob-api/"

    /**
     * Builds a new Retrofit instance on every call, so callers that want reuse must keep the
     * returned API themselves.
     */
    fun initRetrofitRequest(): API = Retrofit.Builder().baseUrl(getApiUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(API::class.java)

    /**
     * Same interface as initRetrofitRequest, but its relative endpoint paths resolve against the
     * exchange API base instead.
     */
    fun initRetrofitRequestDse(): API = Retrofit.Builder().baseUrl(getDseApiUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(API::class.java)

    fun showDebugMessage(context: Context, msg: String) {
        if (getDebugMode()) Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        Log.w("From Our Debug Function", msg)
    }

    /**
     * Turns a yyyy-MM-dd string into epoch milliseconds in the default time zone. A string that
     * cannot be parsed, such as "abc", returns 0. Text after a valid date prefix is ignored, so
     * "2021-05-03T10:00" gives the same value as "2021-05-03".
     */
    fun milliseconds(date: String?): Long {
        // This format is lenient by default, so out-of-range fields roll over instead of failing;
        // for example, 2021-02-30 becomes March 2.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        var timeMilliseconds: Long = 0
        try {
            val mDate = dateFormat.parse(date!!)
            timeMilliseconds = mDate?.time!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeMilliseconds
    }

    /**
     * The asset loader intercepts requests to this origin, and pages are loaded with it as their
     * base URL.
     */
    fun getWvBaseUrl(): String = "https://appassets.androidplatform.net"

    /**
     * Maps /res/ paths on that origin to the app's packaged resources, which is how the font URL
     * in htmlStyle resolves.
     */
    fun assetLoader(context: Context): WebViewAssetLoader {
        return WebViewAssetLoader.Builder()
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context))
            .build()
    }

    /**
     * The body text is inserted as-is, so it must already be HTML.
     */
    fun htmlStyle(context: Context, text: String): String {
        return """
    <html>
    <head>
        <style>
            @font-face {
                font-family: 'font_ge_flow_regular';
                src: url('${getWvBaseUrl()}/res/font/font_ge_flow_regular.otf');
            }
            body {
                font-family: font_ge_flow_regular;
                line-height: 1.5;
                text-align: justify;
            }
        </style>
    </head>
    <body>${text}</body>
    </html>
    """.trimIndent()
    }

    /** A list page (newsletters, training, economic facts, jobs): each item's name linked to its PDF, then its description. */
    fun fillWebView(context: Context, wv: WebView, items: List<MonthlyNewsLetter>) = fillWebView(context, wv,
        items.joinToString("") { "<h3><a href=\"${it.pdf}\">${it.name}</a></h3>${it.description}" },
        items.joinToString("") { "<h3><a href=\"${it.pdf}\">${it.name_en}</a></h3>${it.description_en}" })

    fun fillWebView(context: Context, wv: WebView, content_ar: String, content_en: String) {
        // Replaces any client already set on the WebView, so both handlers below apply to every
        // page loaded here.
        wv.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                // Requests under /res/ are answered from resources, and a null result lets the
                // WebView load the URL itself. A new loader is built for each request.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) assetLoader(context).shouldInterceptRequest(request.url) else null
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links the user follows, such as the PDF links from the list overload, are opened
                // by whatever external app handles ACTION_VIEW.
                val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(url))
                ContextCompat.startActivity(context, viewIntent, null)

                return true // The WebView will no longer attempt to load URL on it's own.
            }
        }
        // Only the stored value "ar" shows the Arabic content; any other language falls back to
        // the English content.
        if (SharedPrefManager.getInstance(context).getCurrentLanguage() == "ar") wv.loadDataWithBaseURL(
            getWvBaseUrl(),
            htmlStyle(context, content_ar),
            "text/html",
            "utf-8",
            null
        ) else wv.loadDataWithBaseURL(
            getWvBaseUrl(),
            htmlStyle(context, content_en),
            "text/html",
            "utf-8",
            null
        )
    }

    /**
     * Initializes Realm and opens the database file named scfms.realm. Each call returns an
     * instance that the caller must close.
     */
    fun getRealmInstance(context: Context): Realm {
        Realm.init(context)
        return Realm.getInstance(RealmConfiguration.Builder().name("scfms.realm").build())
    }

    /**
     * Reads the whole asset as UTF-8 text. It returns null if the file is missing or cannot be
     * read, after logging the error and, in debug mode, showing it as a toast.
     */
    fun getJsonDataFromAsset(context: Context, fileName: String): String? {
        try {
            return context.assets.open(fileName).bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            showDebugMessage(context, ex.message.toString())
            return null
        }
    }


}
