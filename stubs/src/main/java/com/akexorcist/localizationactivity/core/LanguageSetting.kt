// Stand-in for akexorcist's Localization library's com.akexorcist.localizationactivity.core.LanguageSetting: keeps
// the chosen language in SharedPreferences and applies it to a context's resources; see README.md.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LanguageSetting {
    private const val PREFERENCES = "localization_language"
    private const val KEY_LANGUAGE = "language"

    /** Stores [locale] and applies it to the context's resources and the default locale. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply()
        val resources = context.resources
        resources.updateConfiguration(configuration(context, locale), resources.displayMetrics)
    }

    /** The stored language, or null while none was stored. */
    fun getLanguage(context: Context): Locale? =
        preferences(context).getString(KEY_LANGUAGE, null)?.let { Locale.forLanguageTag(it) }

    /** A context whose resources use the stored language. */
    internal fun wrap(context: Context): Context =
        getLanguage(context)?.let { context.createConfigurationContext(configuration(context, it)) } ?: context

    private fun configuration(context: Context, locale: Locale): Configuration {
        Locale.setDefault(locale)
        return Configuration(context.resources.configuration).apply { setLocale(locale) }
    }

    private fun preferences(context: Context) = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
