/*
 * Runs once when the app process starts, before any activity opens. It sets up settings first,
 * then Firebase with Crashlytics reporting switched on, then the language list and fonts.
 * Crashlytics is reached only after FirebaseApp.initializeApp, because getInstance needs the
 * default Firebase app.
 */
package com.zalrero.spin_the_bottle

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dratanex.common.helpers.FontManager
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.languages.LanguageManager

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()

        // init settings
        SettingsManager.initialize(applicationContext)

        // init firebase
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        // init languages
        val deviceLanguage = LanguageManager.deviceLanguage
        val languages = listOf("en", "de", "nl", "es", "fr", "it", "pt", "cs", "pl", "ro", "el", "hu", "sv", "ru", "tr", "th", "vi", "ko", "ja", "zh")
        // English is always first. The device language is added only if it is one of the 20 codes
        // above, so a "de" device gets [en, de] and an unlisted "uk" device gets just [en].
        val supportedLanguages = arrayListOf<String>("en")
        if (languages.contains(deviceLanguage)) {
            if (deviceLanguage != "en") {
                supportedLanguages.add(deviceLanguage)
            }
        }
        LanguageManager.setSupportedLanguages(supportedLanguages)
        // Init FontManager
        val fontPaths = mapOf(
            "medium" to "fonts/waffle_soft.otf",
        )

        // This set is narrower than the list above: ro, th, vi, ko, ja and zh are not in it.
        val supportedTextLanguages = setOf("en", "ru", "es", "fr", "de", "it", "pt", "pl", "tr", "nl", "el", "hu", "sv", "cs")

        FontManager.initialize(fontPaths, supportedTextLanguages, "medium")
    }
}
