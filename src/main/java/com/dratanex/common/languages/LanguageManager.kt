/*
 * Keeps the app-wide language state in a singleton: on first access it reads the device locale's
 * two-letter code and the stored preferred language, and when nothing is stored it adopts the
 * device code and saves it. supportedLanguages stays empty until setSupportedLanguages fills it.
 */
package com.dratanex.common.languages

import com.dratanex.common.helpers.SettingsManager
import java.util.Locale

object LanguageManager {
    private const val PREFERRED_LANGUAGE_PREFS_NAME = "preferredLanguage"

    var deviceLanguage = ""
        private set
    var supportedLanguages: ArrayList<String> = arrayListOf()
        private set
    var preferredLanguage: String? = ""
        private set

    init {
        deviceLanguage = Locale.getDefault().language.lowercase(Locale.getDefault()).substring(0, 2)
        preferredLanguage = SettingsManager.loadString(PREFERRED_LANGUAGE_PREFS_NAME, null)
        if (preferredLanguage.isNullOrEmpty()) {
            setPreferredLanguage(deviceLanguage)
        }
        println("my_log LanguageManager initialized, deviceLanguage = $deviceLanguage; preferredLanguage = $preferredLanguage")
    }

    /**
     * Clears and refills the same list object, so anyone already holding supportedLanguages sees
     * the new values.
     */
    fun setSupportedLanguages(languages: List<String>) {
        supportedLanguages.clear()
        supportedLanguages.addAll(languages)
    }

    fun setPreferredLanguage(lang: String?) {
        this.preferredLanguage = lang
        // Saves under the same key that init reads back, so the choice survives restarts.
        SettingsManager.saveString(PREFERRED_LANGUAGE_PREFS_NAME, this.preferredLanguage!!)
    }
}
