// Stand-in for akexorcist's Localization library's com.akexorcist.localizationactivity.ui.LocalizationApplication:
// applies the stored language, or getDefaultLanguage until one is stored; see README.md.
package com.akexorcist.localizationactivity.ui

import android.app.Application
import android.content.Context
import com.akexorcist.localizationactivity.core.LanguageSetting
import java.util.Locale

abstract class LocalizationApplication : Application() {

    abstract fun getDefaultLanguage(context: Context): Locale

    override fun onCreate() {
        LanguageSetting.setLanguage(this, LanguageSetting.getLanguage(this) ?: getDefaultLanguage(this))
        super.onCreate()
    }
}
