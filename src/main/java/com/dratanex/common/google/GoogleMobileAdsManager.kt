/*
 * Wraps Google Mobile Ads interstitial and banner ads for an activity. An interstitial is loaded
 * into interstitialAd, checked with isInterstitialAdLoaded and shown with showInterstitialAd,
 * which clears it once dismissed, so each show needs a fresh load. loadBanner registers this
 * manager as a lifecycle observer, waits for the container to be laid out, skips narrow screens,
 * then builds one AdView sized to the container and requests an ad. onDestroy destroys that AdView
 * when the observed lifecycle ends. Callers learn outcomes only through the lambdas they pass.
 */
package com.dratanex.common.google

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.math.roundToInt

class GoogleMobileAdsManager : DefaultLifecycleObserver {
    private var bannerAdView: AdView? = null
    /**
     * Null means no interstitial is ready, either because none has loaded yet or because the last
     * one was dismissed.
     */
    var interstitialAd: InterstitialAd? = null
    private var isDestroyed = false

    fun loadInterstitialAd(
        activity: AppCompatActivity,
        adUnitID: String,
        isTest: Boolean,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
    ) {
        Log.d("my_log", "Google: Loading Interstitial...")

        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            if (isTest) "ca-app-pub-3940256099942544/1033173712" else adUnitID,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // Set before the callback, so onAdLoaded can show the ad at once.
                    interstitialAd = ad
                    onAdLoaded.invoke()
                    Log.d("my_log", "Google: onAdLoaded")
                }

                // A failed load leaves interstitialAd as it was, so an earlier unshown ad stays
                // available.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    onAdFailedToLoad.invoke()
                    Log.d("my_log", "Google: onAdFailedToLoad " + error.message)
                }
            }
        )
    }

    fun isInterstitialAdLoaded(): Boolean {
        return interstitialAd != null
    }

    fun showInterstitialAd(
        activity: Activity,
        onAdDismissedFullScreenContent: () -> Unit = {},
        onAdFailedToShowFullScreenContent: () -> Unit = {},
    ) {
        // The callback is attached before show so dismissal and show failures reach the caller;
        // with no loaded ad both null-checked calls do nothing and neither lambda runs.
        interstitialAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    onAdFailedToShowFullScreenContent.invoke()
                    Log.d("my_log", "Google: onAdFailedToShow " + adError.message);
                }

                override fun onAdDismissedFullScreenContent() {
                    onAdDismissedFullScreenContent.invoke()
                    Log.d("my_log", "Google: onAdDismissed");
                    // An interstitial shows only once, so the field is cleared and the next show
                    // needs another loadInterstitialAd.
                    interstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("my_log", "Google: onAdShowed");
                }
            }
        interstitialAd?.show(activity)
    }

    fun loadBanner(
        activity: AppCompatActivity,
        container: ViewGroup,
        adUnitID: String,
        isTestAdsense: Boolean,
        onAdLoaded: () -> Unit = {},
        onAdFailedToLoad: () -> Unit = {},
    ) {
        activity.lifecycle.addObserver(this)
        // Posting defers the work until after the container's layout pass, so container.width is
        // normally measured when getAdSize reads it.
        container.post {
            // Screens under 480 px wide get no banner, and neither lambda is called.
            if (isSmallDevice(activity)) {
                return@post
            }
            val adSize = getAdSize(activity, container)
            var bannerAdUnitID = adUnitID
            if (isTestAdsense) {
                bannerAdUnitID = "ca-app-pub-3940256099942544/9214589741"
            }
            // The view, listener, unit ID and size are set only on the first call; later calls
            // reuse them and just send a new request, so their new callbacks, unit ID and size are
            // not applied.
            if (bannerAdView == null) {
                bannerAdView = AdView(activity)
                container.addView(bannerAdView)
                bannerAdView!!.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        onAdLoaded.invoke()
                        Log.d("my_log", "Google: onAdLoaded");
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        onAdFailedToLoad.invoke()
                        Log.d("my_log", "Google: onAdFailedToLoad " + error.message);
                    }

                    override fun onAdImpression() {
                        Log.d("my_log", "Google: onAdImpressions");
                    }
                }
                bannerAdView!!.adUnitId = bannerAdUnitID
                bannerAdView!!.setAdSize(adSize)
            }

            val adRequest = AdRequest.Builder().build()
            Log.d("my_log", "Google: Loading banner...")
            bannerAdView!!.loadAd(adRequest)
        }
    }

    private fun isSmallDevice(activity: AppCompatActivity): Boolean {
        val displayMetrics = activity.resources.displayMetrics
        return displayMetrics.widthPixels < 480
    }

    private fun getWindowSize(activity: Activity): Rect {
        // Android 11 (R) and later report the full window bounds; older versions use the visible
        // display frame, which leaves out areas covered by system bars.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics.bounds
        } else {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            rect
        }
    }

    private fun getAdSize(activity: AppCompatActivity, container: ViewGroup): AdSize {
        val density = activity.resources.displayMetrics.density

        val windowSize = getWindowSize(activity)

        val containerWidth = container.width
        // Width 0 means the container is not measured yet, so the window width is used instead.
        // For example, 1080 px at density 2.75 gives 392.7, which rounds to 393 dp.
        val adWidthPixels = containerWidth.takeIf { it > 0 } ?: windowSize.width()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            container.context,
            (adWidthPixels / density).roundToInt()
        )
    }

    fun hideBannerAd() {
        // The view stays attached and loaded, and loadBanner never sets it visible again.
        bannerAdView?.visibility = View.GONE
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        isDestroyed = true
        // The AdView is destroyed but the field keeps the reference.
        bannerAdView?.destroy()
    }
}
