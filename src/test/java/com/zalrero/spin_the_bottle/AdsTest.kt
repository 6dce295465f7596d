/*
 * Robolectric tests of banner and interstitial loading through the common ads manager, which asks
 * one network first and falls back to the other when a load fails. After a successful load the
 * manager saves that network under lastSuccessfulAdNetwork, and that becomes the first choice next
 * time, so the asserts in aFailedNetworkFallsBackToTheOther depend on their order. Each check
 * starts an ad request, advances the main looper a few frames so callbacks arrive, then reads the
 * banner container's children, the saved network and the log lines the ad classes write.
 */
package com.zalrero.spin_the_bottle

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dratanex.common.adsense.CommonMobileAdsManager
import com.dratanex.common.google.GoogleMobileAdsManager
import com.dratanex.common.helpers.SettingsManager
import com.google.android.gms.ads.AdView
import com.dratanex.common.yandex.YandexMobileAdsManager
import com.yandex.mobile.ads.banner.BannerAdView
import com.zalrero.spin_the_bottle.activities.EditPlayersActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Banners are asked for only on screens at least 480 px wide, hence the phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AdsTest {
    @Before
    fun setUp() = resetApp()

    /** The ad stand-ins answer after a post, which a pending layout holds until the next frame. */
    private fun frames() = repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /**
     * Null until some load has succeeded and saved a network name.
     */
    private fun lastNetwork() = SettingsManager.loadString("lastSuccessfulAdNetwork", null)

    /**
     * Labels each child by its view type, in child order, so a failed request that left its view
     * in the container shows up before the one that loaded; any other view becomes "other".
     */
    private fun kinds(container: ViewGroup) = (0 until container.childCount).map {
        when (container.getChildAt(it)) {
            is BannerAdView -> "yandex"
            is AdView -> "google"
            else -> "other"
        }
    }

    /**
     * Runs the screen's full lifecycle, then three frames so its banner request has been answered
     * before any assert.
     */
    private fun startPlayers() =
        Robolectric.buildActivity(EditPlayersActivity::class.java, Intent()).setup().get().also { frames() }

    @Test
    fun playersScreenShowsABanner() {
        val activity = startPlayers()
        assertEquals(listOf("yandex"), kinds(activity.findViewById(R.id.container_ads)))
        assertEquals("yandex", lastNetwork())
    }

    @Test
    fun aFailedNetworkFallsBackToTheOther() {
        val activity = startPlayers()
        val google = activity.getString(R.string.ads_google_banner_id)
        val yandex = activity.getString(R.string.ads_yandex_banner_id)
        // Each call builds a fresh container, attaches it to the activity so it is laid out, and
        // uses a fresh manager; only the saved last network carries over between calls.
        fun banner(yandexId: String, googleId: String): List<String> {
            val container = LinearLayout(activity)
            activity.addContentView(container, ViewGroup.LayoutParams(-1, -2))
            CommonMobileAdsManager(activity, false).loadBanner(container, yandexId, googleId)
            frames()
            return kinds(container)
        }

        // Yandex fails (empty unit id), Google is asked next and loads; it becomes the first choice.
        assertEquals(listOf("yandex", "google"), banner("", google))
        // Google loaded, so it is saved and will be asked first next time.
        assertEquals("google", lastNetwork())
        // Google is asked first now; its empty id fails, Yandex loads, and Yandex becomes the
        // first choice again.
        assertEquals(listOf("google", "yandex"), banner(yandex, ""))
        assertEquals("yandex", lastNetwork())
        // Both fail: each is asked once, no endless switching.
        val before = ShadowLog.getLogs().count { it.msg.contains("AdView.loadAd") }
        assertEquals(listOf("yandex", "google"), banner("", ""))
        // Exactly two more matching log lines means one attempt per network and no further
        // retries.
        assertEquals(before + 2, ShadowLog.getLogs().count { it.msg.contains("AdView.loadAd") })
        // Failed loads save nothing, so the choice from the previous call stays.
        assertEquals("yandex", lastNetwork())

        // Interstitials fall back the same way.
        val interstitials = CommonMobileAdsManager(activity, false)
        // The empty Yandex id makes Yandex fail, so the Google interstitial is the one loaded.
        interstitials.loadInterstitialAd("", activity.getString(R.string.ads_google_interstitial_id))
        frames()
        assertTrue(interstitials.isInterstitialAdLoaded())
        assertEquals("google", lastNetwork())
        interstitials.showInterstitialAd(activity)
        // One show log under the Google tag shows that showing goes to the network that loaded.
        assertEquals(1, ShadowLog.getLogsForTag("GoogleMobileAds").count { it.msg.startsWith("InterstitialAd.show") })
    }

    @Test
    fun eachNetworksInterstitialCanBeShownFromItsLoadedCallback() {
        val activity = startPlayers()
        val google = GoogleMobileAdsManager()
        val yandex = YandexMobileAdsManager()
        var dismissed = 0
        // Showing from inside onAdLoaded checks that the ad is ready to show by the time that
        // callback runs.
        google.loadInterstitialAd(activity, activity.getString(R.string.ads_google_interstitial_id), false,
            onAdLoaded = { google.showInterstitialAd(activity, onAdDismissedFullScreenContent = { dismissed++ }) })
        yandex.loadInterstitialAd(activity, activity.getString(R.string.ads_yandex_interstitial_id), false,
            onAdLoaded = { yandex.showInterstitialAd(activity) })
        frames()
        // The dismissal callback fired within the same frames, so Google's show ran to completion.
        assertEquals(1, dismissed)
        assertEquals(1, ShadowLog.getLogsForTag("YandexMobileAds").count { it.msg.startsWith("InterstitialAd.show") })
    }
}
