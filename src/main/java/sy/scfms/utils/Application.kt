/*
 * Makes Arabic the default locale that the localization library applies across the app.
 */
package sy.scfms.utils

import android.content.Context

import com.akexorcist.localizationactivity.ui.LocalizationApplication

import java.util.Locale

class Application : LocalizationApplication() {
    override fun getDefaultLanguage(context: Context): Locale {
        return Locale("ar")
    }
}
