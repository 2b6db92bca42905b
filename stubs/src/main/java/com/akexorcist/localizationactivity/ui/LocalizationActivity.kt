// Stand-in for akexorcist's Localization library's com.akexorcist.localizationactivity.ui.LocalizationActivity: an
// AppCompatActivity whose resources use the language stored by LanguageSetting; see README.md.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting

open class LocalizationActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LanguageSetting.wrap(newBase))
    }
}
