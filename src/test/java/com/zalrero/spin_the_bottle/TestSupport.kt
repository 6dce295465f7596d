package com.zalrero.spin_the_bottle

import com.dratanex.common.adsense.GoogleMobileAdsConsentManager
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.languages.LanguageManager
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.data.database.AppDatabase
import com.zalrero.spin_the_bottle.logic.Settings
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * Robolectric keeps one class loader for the whole run, so the app's singletons outlive a test and
 * would hand the next one the last test's context, settings and database. Call first in each test.
 * Frames run only as a test moves the clock: the in-game theme previews cycle without end.
 */
fun resetApp() {
    ShadowChoreographer.setPaused(true)
    setStatic(SettingsManager::class.java, "appContext", RuntimeEnvironment.getApplication())
    setStatic(MainActivity::class.java, "cachedSettings", null)
    setStatic(AppDatabase::class.java, "INSTANCE", null)
    setStatic(GoogleMobileAdsConsentManager::class.java, "instance", null)
    LanguageManager.setPreferredLanguage(LanguageManager.deviceLanguage)
    Settings.interstitialAdCounter = 0
    Settings.loadInterstitialAd = false
}

fun setStatic(cls: Class<*>, name: String, value: Any?) {
    cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
}
