/*
 * Checks the Premium screen on both of its paths. On the free path, the unlock shows
 * congratulations, sets the free-premium flag and returns RESULT_SUCCESS on OK. On the paid path,
 * billing cannot report a price, so the screen shows an error with a retry and stays unpaid. The
 * result code starts as RESULT_CANCEL, so leaving at any point before OK reports a cancel.
 * Visibility checks go through visibility(), and frames() moves the main looper's clock in 17 ms
 * steps.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.PremiumActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Before
    fun setUp() = resetApp()

    private val intent = Intent(RuntimeEnvironment.getApplication(), PremiumActivity::class.java)

    private fun frames(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    private fun visibility(activity: PremiumActivity, id: Int) = activity.findViewById<View>(id).visibility

    @Test
    fun freeUnlockShowsCongratulationsAndOkReturnsSuccess() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, intent).setup().get()
        // In the free mode, the price line offers the unlock and the buy caption is hidden.
        assertEquals("Get premium for free", premium.findViewById<TextView>(R.id.txt_price).text.toString())
        assertEquals(View.GONE, visibility(premium, R.id.txt_buy))
        assertEquals(PremiumActivity.RESULT_CANCEL, shadowOf(premium).resultCode)

        premium.findViewById<View>(R.id.bt_buy).performClick()
        assertEquals(View.GONE, visibility(premium, R.id.container_buy))
        assertEquals(View.VISIBLE, visibility(premium, R.id.container_congratulations))
        // The free unlock sets only isFreePremium; isPremium, the paid flag, stays false.
        assertTrue(MainActivity.settings.isFreePremium)
        assertFalse(MainActivity.settings.isPremium)

        premium.findViewById<View>(R.id.bt_ok).performClick()
        assertTrue(premium.isFinishing)
        assertEquals(PremiumActivity.RESULT_SUCCESS, shadowOf(premium).resultCode)
    }

    @Test
    fun paidPathOnTheBillingStandInShowsTheErrorRetriesAndStaysUnpaid() {
        // The controller is created without setup, so the field can be changed on the instance
        // before its lifecycle runs.
        val controller = Robolectric.buildActivity(PremiumActivity::class.java, intent)
        // The app ships the free unlock; nothing public selects the paid path.
        PremiumActivity::class.java.getDeclaredField("isFreePremiumAvailable")
            .apply { isAccessible = true }.setBoolean(controller.get(), false)
        // Billing is unavailable: the price query fails and the error offers a retry.
        val premium = controller.setup().get()
        assertEquals(View.VISIBLE, visibility(premium, R.id.container_error))
        assertEquals(View.GONE, visibility(premium, R.id.progress_bar))
        assertEquals(View.GONE, visibility(premium, R.id.bt_buy))
        premium.findViewById<View>(R.id.bt_try_again).performClick()
        // Retry shows the progress bar and hides the error at once; two frames later the failed
        // query brings the error back.
        assertEquals(View.VISIBLE, visibility(premium, R.id.progress_bar))
        assertEquals(View.GONE, visibility(premium, R.id.container_error))
        frames(2)
        assertEquals(View.VISIBLE, visibility(premium, R.id.container_error))

        // Neither flag is set, the congratulations stay hidden and the result is still
        // RESULT_CANCEL.
        assertFalse(MainActivity.settings.isPremium || MainActivity.settings.isFreePremium)
        assertEquals(View.GONE, visibility(premium, R.id.container_congratulations))
        assertEquals(PremiumActivity.RESULT_CANCEL, shadowOf(premium).resultCode)
    }
}
