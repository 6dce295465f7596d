/*
 * Replaces each subclass's base context with one set to the preferred language's locale, so its
 * resources resolve strings in that language. Subclasses such as MoreAppsActivity and
 * SettingsMenuActivity get this behaviour.
 */
package com.dratanex.common.activities

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.dratanex.common.languages.LanguageManager
import java.util.Locale

/**
 * please use it as base class; it applies the preferred language in attachBaseContext()
 */
open class TranslatableActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        val deviceLanguage = LanguageManager.deviceLanguage
        val preferredLanguage = LanguageManager.preferredLanguage
        println("my_log deviceLanguage $deviceLanguage ; preferredLanguage $preferredLanguage")
        // The !! throws if LanguageManager has no preferred language yet, so it must be set before
        // any subclass starts.
        super.attachBaseContext(setLocale(newBase, preferredLanguage!!))
    }

    private fun setLocale(context: Context, language: String): ContextWrapper {
        val locale = Locale(language)
        val config = context.resources.configuration
        config.setLocale(locale)
        // createConfigurationContext returns a context whose resources use the new locale; it is
        // wrapped here so it can be passed to super.attachBaseContext.
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
