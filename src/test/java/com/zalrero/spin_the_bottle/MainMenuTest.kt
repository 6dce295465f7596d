/*
 * Drives the main menu under Robolectric on a 360×640 dp xhdpi screen: its buttons, the bottle
 * spin, the launch counter and rate prompt, the premium label, the ad banner and the share
 * chooser. MainActivity.settings is shared by the two menus built in the first test, so the launch
 * count and premium flag carry over from one launch to the next. frames() moves the paused main
 * looper's clock in 17 ms steps so that animations and posted work advance.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.zalrero.spin_the_bottle.activities.MainActivity
import com.zalrero.spin_the_bottle.activities.RateAppActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Wide enough (720 px) for the banner, which is not loaded below 480 px.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainMenuTest {
    @Before
    fun setUp() = resetApp()

    private fun frames(n: Int) = repeat(n) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17)) }

    @Test
    fun startSpinsTheBottleCountsLaunchesAsksForRatingOnOddCountsAndLoadsTheBanner() {
        assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        val menu = first.get()
        // Thirty 17 ms steps move the clock by 510 ms, after which the bottle's rotation must have
        // left 0.
        frames(30)
        for (id in listOf(R.id.bt_play, R.id.bt_settings, R.id.bt_rate, R.id.bt_share)) {
            assertTrue(menu.findViewById<View>(id).hasOnClickListeners())
        }
        assertNotEquals(0f, menu.findViewById<View>(R.id.bottle).rotation)
        // The counter includes this launch: 0 before it, 1 after.
        assertEquals(1, MainActivity.settings.launchCounter)
        // The prompt reads the count before this launch is added: 0 is even.
        assertNull(shadowOf(menu).nextStartedActivity)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.txt_premium).visibility)
        // Consent, then the ads SDKs, then the banner.
        assertEquals(1, menu.findViewById<ViewGroup>(R.id.container_ads).childCount)
        // Takes the first menu through the end of its lifecycle, so only the second one is live
        // for the checks below.
        first.pause().stop().destroy()

        // Set before the second launch, so the second menu is built for a premium user: label
        // shown, no banner.
        MainActivity.settings.isPremium = true
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        frames(30)
        assertEquals(2, MainActivity.settings.launchCounter)
        // The prompt reads 1, the count before this launch; 1 is odd, so RateAppActivity starts,
        // and the counter then becomes 2.
        assertEquals(RateAppActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.txt_premium).visibility)
        val ads = second.findViewById<ViewGroup>(R.id.container_ads)
        // A premium user gets no banner: the container stays empty and is hidden.
        assertEquals(0, ads.childCount)
        assertEquals(View.GONE, ads.visibility)
    }

    @Test
    fun shareOpensAChooserWithTheShareTextAppNameAndStoreLink() {
        val menu = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        menu.findViewById<View>(R.id.bt_share).performClick()
        val chooser = shadowOf(menu).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // getParcelableExtra(String) is deprecated from API 33 in favour of the typed overload;
        // the untyped call is kept and its warning silenced.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The extra text joins the share sentence, the app name and the store link for this
        // package into one string.
        assertEquals(
            "Let's play this party game together! Get Spin the Bottle " +
                "https://play.google.com/store/apps/details?id=com.zalrero.spin_the_bottle",
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }
}
