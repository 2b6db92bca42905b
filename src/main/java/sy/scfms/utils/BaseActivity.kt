/*
 * Base class for activities that adds a stored-language check, a data wipe on start, and helpers
 * for navigation, sharing the store link and opening URLs. onStart compares the stored
 * clearCounter with getClearRequired(). When the stored value is lower, clearApplicationData
 * clears the preferences and deletes everything under the app's data directory except "lib", and
 * then the new value is stored, so each raised value causes one wipe. Subclasses supply viewId and
 * activity, and activity is the context used for the intents in start and shareAppLink.
 */
package sy.scfms.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import java.io.File

abstract class BaseActivity : LocalizationActivity(), Base {

    @get:IdRes
    abstract var viewId: Int

    abstract val activity: Activity

    /**
     * Read from preferences on every access, and true only when the stored language is exactly
     * "ar".
     */
    val isArabic: Boolean
        get() = SharedPrefManager.getInstance(applicationContext).currentLanguage == "ar"

    //////////////////////////////////////////////////////////////////////////////////////

    @CallSuper
    override fun onStart() {

        super.onStart()

        val prefManager = SharedPrefManager.getInstance(applicationContext)

        // Example: the stored counter is 1 and the required value is 2, so the data is wiped and 2
        // is stored; on the next start 2 < 2 is false and nothing is wiped.
        if (prefManager.clearCounter < getClearRequired()) {

            clearApplicationData()
            // Written after the wipe, so the recorded value outlasts the preference clear in
            // clearApplicationData.
            prefManager.setClearCounter(getClearRequired())
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////

    protected fun start(target: Class<*>) {

        startActivity(Intent(activity, target))
        // finishAffinity closes this activity and those below it with the same affinity, so Back
        // cannot return to them.
        finishAffinity()
    }

    fun shareAppLink() {

        val prefManager = SharedPrefManager.getInstance(activity)

        try {

            val share = Intent(Intent.ACTION_SEND)

            share.type = "text/plain"
            // Any stored language other than "ar" gets the English subject, message and chooser
            // title.
            share.putExtra(Intent.EXTRA_SUBJECT, if (prefManager.currentLanguage == "ar") "هيئة الأوراق والأسواق المالية السورية" else "SCFMS")
            share.putExtra(
                Intent.EXTRA_TEXT,
                """
        ${if (prefManager.currentLanguage == "ar") "\nأنصحك بتثبيت تطبيق هيئة الأوراق والأسواق المالية السورية ، إليك الرابط :\n\n" else "\nApplication Link : \n\n"}https://play.google.com/store/apps/details?id=sy.scfms
        
        
        """.trimIndent()
            )

            startActivity(Intent.createChooser(share, if (prefManager.currentLanguage == "ar") "اختر واحداً" else "Choose One"))

        } catch (e: Exception) {
            // Any exception raised while building or launching the chooser is passed to
            // showDebugMessage rather than thrown.
            showDebugMessage(activity, e.toString())
        }
    }

    private fun clearApplicationData() {

        val prefManager = SharedPrefManager.getInstance(applicationContext)

        prefManager.clear()

        val cacheDirectory = cacheDir
        // The parent of cacheDir is the app's private data directory; both !! here and on the
        // list() call throw if it is missing.
        val applicationDirectory = File(cacheDirectory.parent!!)

        if (applicationDirectory.exists()) {

            val fileNames = applicationDirectory.list()!!

            for (fileName in fileNames) {

                if (fileName != "lib") {

                    deleteFile(File(applicationDirectory, fileName))
                }
            }
        }
    }

    /**
     * Walks into directories and deletes only plain files, so directories are emptied but kept.
     * Returns true for null, and otherwise true only if every file delete succeeded.
     */
    private fun deleteFile(file: File?): Boolean {

        var deletedAll = true

        if (file != null) {

            if (file.isDirectory) {

                val children = file.list()!!

                for (i in children.indices) {

                    // The recursive call comes before && so that one failure does not
                    // short-circuit and skip the remaining children.
                    deletedAll = deleteFile(File(file, children[i])) && deletedAll
                }

            } else {

                deletedAll = file.delete()
            }
        }

        return deletedAll
    }

    fun openUrl(url: String) {

        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        // No exception is caught here, unlike in shareAppLink.
        startActivity(openURL)
    }

}
