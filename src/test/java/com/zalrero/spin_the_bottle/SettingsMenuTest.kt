/*
 * Checks the shared settings menu as opened from the main menu's settings button: which rows it
 * lists and what each action does. openMenu builds MainActivity, starts the menu from the intent
 * MainActivity started for result, and keeps both in fields. returnToMain can then deliver the
 * menu's result to that same main activity. Whether consent is required is set through
 * GoogleMobileAdsConsentManager before the menu opens, and the UMP state is cleared after each
 * test.
 */
package com.zalrero.spin_the_bottle

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dratanex.common.activities.SettingsMenuActivity
import com.dratanex.common.adsense.GoogleMobileAdsConsentManager
import com.dratanex.common.languages.LanguageManager
import com.google.android.ump.UserMessagingPlatform
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PremiumActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsMenuTest {
    /**
     * Set by each openMenu call and read by returnToMain; a later openMenu replaces both.
     */
    private lateinit var main: MainActivity
    private lateinit var menuIntent: Intent

    @Before
    fun setUp() = resetApp()

    // The UMP stand-in keeps its consent state for the process.
    @After
    fun tearDown() = setStatic(UserMessagingPlatform::class.java, "consentInformation", null)

    /** The main menu's settings button; the consent stand-in requires consent as under IS_DEBUG_CONSENT. */
    private fun openMenu(debugConsent: Boolean = false): SettingsMenuActivity {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMain()
        if (debugConsent) {
            // Gathers consent with the debug flag on, so consent counts as required; the idle that
            // follows lets the answer arrive.
            GoogleMobileAdsConsentManager.getInstance(main).gatherConsent(main, true, "") {}
            idleMain()
        }
        main.findViewById<View>(R.id.bt_settings).performClick()
        menuIntent = shadowOf(main).nextStartedActivityForResult.intent
        // Clears the main screen's started list, so later reads show only what the menu's result
        // makes it start.
        shadowOf(main).clearNextStartedActivities()
        return Robolectric.buildActivity(SettingsMenuActivity::class.java, menuIntent).setup().get()
    }

    private fun returnToMain(menu: Activity) =
        shadowOf(main).receiveResult(menuIntent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)

    @Test
    fun menuActionsReturnToMainOrOpenTheBrowser() {
        var menu = openMenu()
        menuRow(menu, R.string.remove_ads).performClick()
        assertTrue(menu.isFinishing)
        returnToMain(menu)
        assertEquals(PremiumActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The previous menu is finishing, so a fresh one is built from the same intent.
        menu = Robolectric.buildActivity(SettingsMenuActivity::class.java, menuIntent).setup().get()
        menuRow(menu, R.string.privacy_policy).performClick()
        var page = shadowOf(menu).nextStartedActivity
        // The privacy policy and terms rows each start an ACTION_VIEW intent for their page.
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://games-studio.example/apps/common/privacy-policy.php?app_id=0", page.dataString)

        menu = Robolectric.buildActivity(SettingsMenuActivity::class.java, menuIntent).setup().get()
        menuRow(menu, R.string.terms_and_conditions).performClick()
        page = shadowOf(menu).nextStartedActivity
        assertEquals("https://games-studio.example/apps/common/terms-and-conditions.php?app_id=0", page.dataString)
    }

    @Test
    fun privacyOptionsShowTheFormThenCloseTheMenu() {
        val menu = openMenu(debugConsent = true)
        menuRow(menu, R.string.privacy_options).performClick()
        assertTrue(ShadowLog.getLogsForTag("UserMessagingPlatform").any { it.msg == "privacy options form shown" })
        // The menu closes only once posted work runs, after the form was shown.
        assertFalse(menu.isFinishing)
        idleMain()
        assertTrue(menu.isFinishing)
        returnToMain(menu)
        // This result makes the main screen start nothing.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun menuRowsFollowPremiumLanguagesAndConsent() {
        val always = listOf(R.string.privacy_policy, R.string.terms_and_conditions, R.string.more_apps)
        var menu = openMenu()
        // Not premium and consent not required: Remove ads, then the three rows every menu here
        // has.
        assertEquals((listOf(R.string.remove_ads) + always).map(menu::getString), menuRowNames(menu))

        MainActivity.settings.isFreePremium = true
        LanguageManager.setSupportedLanguages(listOf("en", "ru"))
        // Free premium drops Remove ads, two supported languages add Language, and required
        // consent adds Privacy options.
        menu = openMenu(debugConsent = true)
        assertEquals((listOf(R.string.language, R.string.privacy_options) + always).map(menu::getString), menuRowNames(menu))

        MainActivity.settings.isFreePremium = false
        MainActivity.settings.isPremium = true
        // Paid premium also drops Remove ads. The two languages set above still apply, and without
        // debug consent Privacy options is gone.
        menu = openMenu()
        assertEquals((listOf(R.string.language) + always).map(menu::getString), menuRowNames(menu))
    }
}
