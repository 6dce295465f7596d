/*
 * Loads and shows Yandex Mobile Ads interstitial and banner ads for an activity, keeping the ad
 * objects, the refresh job and a destroyed flag as shared state. For interstitials,
 * loadInterstitialAd stores the loaded ad, callers check isInterstitialAdLoaded and then call
 * showInterstitialAd, and the ad reference is dropped once it is dismissed or fails to show, so a
 * new load is needed before the next show. For banners, loadBanner waits on the container, creates
 * one BannerAdView that later calls reuse, sizes it from the container and window, and each
 * impression restarts a timer that requests a fresh ad. onDestroy sets the flag that late banner
 * callbacks check.
 */
package com.dratanex.common.yandex

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.banner.BannerAdView
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Registered as a lifecycle observer by each load call. On destroy it cancels the refresh timer,
 * destroys the banner and detaches the interstitial listeners.
 */
class YandexMobileAdsManager : DefaultLifecycleObserver {

    /**
     * The pending banner reload; replaced on each impression, so at most one reload is waiting at
     * a time.
     */
    private var job: Job? = null
    /**
     * Milliseconds from a banner impression to the next reload, that is 31 seconds.
     */
    private val updateInterval = 31000L
    private var bannerAdView: BannerAdView? = null
    private var interstitialAdLoader: InterstitialAdLoader? = null
    private var interstitialAd: InterstitialAd? = null
    private var isDestroyed = false // Flag to track destruction stage

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Set before the rest of the cleanup so that any banner load finishing afterwards sees it
        // and destroys the view.
        isDestroyed = true
        job?.cancel()
        bannerAdView?.destroy()
        // Detaches the callbacks passed to loadInterstitialAd from the loader before the loader
        // reference is dropped.
        interstitialAdLoader?.setAdLoadListener(null)
        interstitialAdLoader = null
        destroyInterstitialAd()
    }

    /**
     * After this, isInterstitialAdLoaded returns false until the next successful load.
     */
    private fun destroyInterstitialAd() {
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
    }

    /**
     * Measured in physical pixels, not dp: a screen 479 pixels wide counts as small and gets no
     * banner, one 480 wide does not.
     */
    private fun isSmallDevice(context: Context): Boolean {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels < 480
    }


    fun loadInterstitialAd(
        activity: AppCompatActivity,
        adUnitID: String,
        isTestAdsense: Boolean,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
    ) {
        activity.lifecycle.addObserver(this)
        Log.d("my_log", "Yandex: Loading Interstitial...")
        // Each call builds a new loader and replaces the one held before.
        interstitialAdLoader = InterstitialAdLoader(activity).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // Set before the callback, so onAdLoaded can show the ad at once.
                    this@YandexMobileAdsManager.interstitialAd = interstitialAd
                    onAdLoaded()
                    Log.d("my_log", "Yandex: onAdLoaded")
                }

                // A failed load leaves interstitialAd as it was, so an earlier loaded ad still
                // counts as loaded.
                override fun onAdFailedToLoad(error: AdRequestError) {
                    onAdFailedToLoad()
                    Log.d("my_log", "Yandex: onAdFailedToLoad error.description = ${error.description}")
                }
            })
        }

        // With isTestAdsense set, the passed adUnitID is ignored in favour of the fixed demo unit
        // string.
        val adRequestConfiguration = AdRequestConfiguration.Builder(if (isTestAdsense) "demo-interstitial-yandex" else adUnitID).build()
        interstitialAdLoader?.loadAd(adRequestConfiguration)
    }


    fun isInterstitialAdLoaded(): Boolean {
        return interstitialAd != null
    }

    /**
     * Does nothing when no ad is loaded. The event listener is attached just before show, so a
     * dismissal or a failure to show clears interstitialAd.
     */
    fun showInterstitialAd(activity: Activity) {
        interstitialAd?.let { ad ->
            ad.setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {
                    Log.d("my_log", "Yandex: onAdShown")
                }

                override fun onAdFailedToShow(adError: AdError) {
                    destroyInterstitialAd()
                }

                override fun onAdDismissed() {
                    destroyInterstitialAd()
                }

                override fun onAdClicked() {
                }

                override fun onAdImpression(impressionData: ImpressionData?) {
                    Log.d("my_log", "Yandex: onAdImpression")
                }
            })
            ad.show(activity)
        }
    }

    fun loadBanner(
        activity: AppCompatActivity,
        container: ViewGroup, adUnitID: String, isTestAdsense: Boolean,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
    ) {
        activity.lifecycle.addObserver(this)
        // post runs the block later on the UI thread, giving the container a chance to be laid out
        // so its width is known; getBannerAdSize still falls back to the window width if the width
        // is 0.
        container.post {
            // On small devices no view is created or loaded, and neither callback is ever called.
            if (isSmallDevice(activity).not()) {
                val adSize = getBannerAdSize(activity, container)

                var bannerAdUnitID = adUnitID
                if (isTestAdsense) bannerAdUnitID = "demo-banner-yandex" // Here is test banner ID

                // The view is created and added only once; later calls reuse it and only reload,
                // so repeated calls don't stack banners in the container.
                if (bannerAdView == null) {
                    bannerAdView = BannerAdView(activity)
                    container.addView(bannerAdView)
                }

                loadBannerAd(adSize, bannerAdUnitID, onAdLoaded, onAdFailedToLoad)
            }
        }
    }

    private fun loadBannerAd(
        adSize: BannerAdSize,
        adUnitID: String,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
    ) {
        Log.d("my_log", "Yandex: Loading banner...")

        // Not null here, because loadBanner creates the view before calling this.
        bannerAdView!!.apply {
            setAdSize(adSize)
            setAdUnitId(adUnitID)
            setBannerAdEventListener(object : BannerAdEventListener {
                override fun onAdLoaded() {
                    Log.d("my_log", "Yandex: onAdLoaded")
                    // A load that completes after onDestroy destroys the view instead of notifying
                    // the caller.
                    if (isDestroyed) {
                        bannerAdView?.destroy()
                    } else {
                        onAdLoaded()
                    }
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    onAdFailedToLoad()
                    Log.d("my_log", "Yandex: onAdFailedToLoad $error")
                }

                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                override fun onLeftApplication() {
                    // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
                }

                override fun onReturnedToApplication() {
                    // Called when user returned to application after click.
                }

                override fun onImpression(impressionData: ImpressionData?) {
                    Log.d("my_log", "Yandex: onImpression $impressionData")
                    // Reloads are driven by impressions, not by loads: a banner that never records
                    // an impression is never reloaded by the timer.
                    startBannerUpdateTimer()
                }
            })
        }

        bannerAdView!!.loadAd(AdRequest.Builder().build())
    }

    private fun startBannerUpdateTimer() {
        job?.cancel()
        // Runs on the main thread, where the view is touched; the scope is not tied to the
        // lifecycle, so the cancel in onDestroy is what stops a pending reload.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(updateInterval)
            // Load new ad
            bannerAdView?.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Only hides the view; the banner stays loaded and a pending reload still runs.
     */
    fun hideBannerAd() {
        bannerAdView?.visibility = View.GONE
    }

    /**
     * Returns the bounds of the activity's window in pixels.
     *
     * @param activity The activity containing the banner.
     *
     * @return The window's bounds in pixels.
     */
    private fun getWindowSize(activity: Activity): Rect {
        val windowSize: Rect

        // From API 30 the full window bounds are used; older versions use the visible display
        // frame, which leaves out areas covered by system decorations, so the computed height can
        // differ between versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowSize = activity.windowManager.currentWindowMetrics.bounds
        } else {
            val windowRect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(windowRect)

            windowSize = windowRect
        }

        return windowSize
    }

    /**
     * Calculate the optimal banner's adSize based on display size.
     *
     * @param activity         The activity containing the banner.
     * @param adContainerView The view to place the banner in.
     *
     * @return The optimal banner's adSize.
     */
    private fun getBannerAdSize(activity: Activity, adContainerView: View): BannerAdSize {
        val density = activity.resources.displayMetrics.density
        val windowSize = getWindowSize(activity)

        val adContainerWidth = adContainerView.width
        // Container width in pixels, or the whole window width when the container reports 0
        // because it has not been measured yet.
        val adWidth = (adContainerWidth.takeIf { it > 0 } ?: windowSize.width())

        // Example: a 1080 px width at density 2.75 gives 392.7, rounded to 393 dp; a 2400 px
        // window height gives 240 px, then 87.3, so the max height is 87 dp.
        val widthDp = (adWidth / density).roundToInt()
        // Banner height is capped at a tenth of the window height.
        val maxHeightDp = ((windowSize.height() * 0.1f) / density).roundToInt()

        Log.d("my_log", "Yandex: banner width = $widthDp, max height = $maxHeightDp")
        return BannerAdSize.inlineSize(adContainerView.context, widthDp, maxHeightDp)
    }
}
