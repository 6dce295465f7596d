/*
 * Drives the rate prompts under Robolectric: the app's own rate screen (RateAppActivity), opened
 * from the main menu and by its initialize check, and the shared RateDialog alert. Every check
 * goes through the stored "rateDialogStatus" in SettingsManager. A status saved before a screen or
 * dialog is built decides what it shows, and the status a button leaves behind is read back. The
 * review flow answers on another thread, so those checks poll with waitUntil. Other button results
 * are read once idleMain has run the posted work.
 */
package com.zalrero.spin_the_bottle

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dratanex.common.helpers.RateDialog
import com.dratanex.common.helpers.SettingsManager
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.RateAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class RateAppTest {
    @Before
    fun setUp() = resetApp()

    /**
     * Reads the stored status, or -1 when none is saved.
     */
    private fun status() = SettingsManager.loadInt("rateDialogStatus", -1)

    /**
     * Saves the status before the screen is built, so the screen reads it when it starts. The
     * button must close the screen, and the activity is returned so the intents it started can be
     * checked.
     */
    private fun rateScreen(status: Int, button: Int): RateAppActivity {
        SettingsManager.saveInt("rateDialogStatus", status)
        val rate = Robolectric.buildActivity(RateAppActivity::class.java).setup().get()
        rate.findViewById<View>(button).performClick()
        assertTrue(rate.isFinishing)
        return rate
    }

    @Test
    fun secondLaunchAsksForARatingAndRateRunsTheReviewFlow() {
        // The counter is stored with saveSettings before MainActivity is built, so the new
        // activity starts from it.
        MainActivity.settings.launchCounter = 1
        MainActivity.saveSettings()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val prompt = shadowOf(main).nextStartedActivity
        assertEquals(RateAppActivity::class.java.name, prompt.component!!.className)

        // The rate screen is built from the very intent MainActivity started.
        val rate = Robolectric.buildActivity(RateAppActivity::class.java, prompt).setup().get()
        rate.findViewById<View>(R.id.bt_rate).performClick()
        assertTrue(rate.isFinishing)
        // No Play Store here: the review library reports its error, and the status is saved as rated.
        waitUntil("the review flow's answer") { status() == RateAppActivity.RATE_DIALOG_RATE }
    }

    @Test
    fun rateDialogAsksOnEverySecondLaunchAndSavesTheAnswer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RateDialog.initialize(main)
        // The first call shows no dialog; only the second one does.
        assertNull(ShadowDialog.getLatestDialog())
        RateDialog.initialize(main)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The review library finds no Play Store (-1), which the prompt also takes as rated.
        waitUntil("the review flow's answer") { status() == 1 }
    }

    @Test
    fun rateStatuses() {
        // The rate screen opens on odd launch counts while the status is INIT or NOT_NOW.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops whatever the main menu's own launch started, so each check below sees only the
        // start made by its own initialize call. nextStartedActivity also removes what it returns.
        shadowOf(main).clearNextStartedActivities()
        for ((status, counter, opens) in listOf(
            Triple(RateAppActivity.RATE_DIALOG_INIT, 2, false),
            Triple(RateAppActivity.RATE_DIALOG_NOT_NOW, 3, true),
            Triple(RateAppActivity.RATE_DIALOG_NO, 3, false),
            Triple(RateAppActivity.RATE_DIALOG_RATE, 3, false),
            Triple(RateAppActivity.RATE_REQUEST_FLOW_SHOWED, 3, false),
        )) {
            SettingsManager.saveInt("rateDialogStatus", status)
            MainActivity.settings.launchCounter = counter
            RateAppActivity.initialize(main)
            assertEquals("status $status, launch $counter", opens, shadowOf(main).nextStartedActivity != null)
        }

        rateScreen(RateAppActivity.RATE_DIALOG_INIT, R.id.bt_no)
        assertEquals(RateAppActivity.RATE_DIALOG_NO, status())
        rateScreen(RateAppActivity.RATE_DIALOG_INIT, R.id.bt_not_now)
        assertEquals(RateAppActivity.RATE_DIALOG_NOT_NOW, status())
        // Once the review flow was shown, Rate opens the store page instead.
        val rate = rateScreen(RateAppActivity.RATE_REQUEST_FLOW_SHOWED, R.id.bt_rate)
        val store = shadowOf(rate).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.zalrero.spin_the_bottle", store.dataString)
        // Runs posted work before reading the status: opening the store page leaves it at
        // RATE_REQUEST_FLOW_SHOWED.
        idleMain()
        assertEquals(RateAppActivity.RATE_REQUEST_FLOW_SHOWED, status())

        // The shared prompt: Not now keeps counting launches, No ends them.
        SettingsManager.saveInt("rateDialogStatus", 0)
        SettingsManager.saveInt("launchCounter", 1)
        RateDialog.initialize(main)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // Runs the click's posted work, so the status read next is the one the neutral button
        // saved.
        idleMain()
        assertEquals(3, status())
        RateDialog.initialize(main)
        // Two calls are needed: with Not now saved, the prompt still shows only on every second
        // counted launch.
        RateDialog.initialize(main)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleMain()
        assertEquals(2, status())
        // After No, this call no longer counts. The three earlier calls took the saved 1 up to 4,
        // and the counter stays there.
        RateDialog.initialize(main)
        assertEquals(4, SettingsManager.loadInt("launchCounter", 0))
    }
}
