/*
 * Picks between a Google and a Yandex ad manager for banners and interstitials. It tries first the
 * network that last loaded successfully, then falls back once to the other if that fails. Each
 * public load call stores its container and unit IDs in fields and resets two per-network "tried"
 * flags. The private load helpers and the failure callbacks then hand control back and forth
 * through those fields. The winning network's name is kept in a field and in SettingsManager, and
 * the object follows the activity lifecycle, dropping its stored references on destroy.
 */
package com.dratanex.common.adsense

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dratanex.common.google.GoogleMobileAdsManager
import com.dratanex.common.helpers.SettingsManager
import com.dratanex.common.yandex.YandexMobileAdsManager

/**
 * Construct this with the activity whose lifecycle it should follow, because init registers it as
 * an observer right away.
 */
class CommonMobileAdsManager(
    private val activity: AppCompatActivity,
    private val isTestAdsense: Boolean
) : DefaultLifecycleObserver {

    private val googleManager = GoogleMobileAdsManager()
    private val yandexManager = YandexMobileAdsManager()

    /**
     * Only the exact value "yandex" makes Yandex go first. Any other stored string, such as
     * "google", sends both load methods to Google first. The value is "yandex" when nothing has
     * been saved.
     */
    private var lastSuccessfulAdNetwork: String = SettingsManager.loadString("lastSuccessfulAdNetwork", "yandex")!!

    init {
        activity.lifecycle.addObserver(this)
    }

    /**
     * Changes the preference read by the next load call and persists it under the same key that is
     * read at construction.
     */
    private fun saveLastSuccessfulAdNetwork(network: String) {
        lastSuccessfulAdNetwork = network
        SettingsManager.saveString("lastSuccessfulAdNetwork", network)
    }

    private var bannerContainer: ViewGroup? = null
    private var bannerAdUnitIdYandex: String? = null
    private var bannerAdUnitIdGoogle: String? = null
    private var triedGoogleBanner = false
    private var triedYandexBanner = false

    /**
     * Each call replaces the previous container and IDs and clears both flags, so each network
     * gets one attempt per call. With "yandex" stored, Yandex fails, then Google is tried and
     * fails. Its failure handler calls loadYandexBanner, which stops because triedYandexBanner is
     * already true.
     */
    fun loadBanner(container: ViewGroup, adUnitIDYandex: String, adUnitIDGoogle: String) {
        bannerContainer = container
        bannerAdUnitIdYandex = adUnitIDYandex
        bannerAdUnitIdGoogle = adUnitIDGoogle
        triedGoogleBanner = false
        triedYandexBanner = false

        if (lastSuccessfulAdNetwork == "yandex") {
            loadYandexBanner()
        } else {
            loadGoogleBanner()
        }
    }

    private fun loadGoogleBanner() {
        // The flag is set before the request, so a failure callback routed back here cannot start
        // a second Google request in the same cycle.
        if (bannerContainer != null && bannerAdUnitIdGoogle != null && !triedGoogleBanner) {
            triedGoogleBanner = true
            googleManager.loadBanner(activity, bannerContainer!!, bannerAdUnitIdGoogle!!, isTestAdsense,
                ::onGoogleBannerLoaded,
                ::onGoogleBannerFailedToLoad
            )
        }
    }

    private fun loadYandexBanner() {
        if (bannerContainer != null && bannerAdUnitIdYandex != null && !triedYandexBanner) {
            triedYandexBanner = true
            yandexManager.loadBanner(activity, bannerContainer!!, bannerAdUnitIdYandex!!, isTestAdsense,
                ::onYandexBannerLoaded,
                ::onYandexBannerFailedToLoad
            )
        }
    }

    fun onGoogleBannerLoaded() {
        saveLastSuccessfulAdNetwork("google")
    }

    fun onGoogleBannerFailedToLoad() {
        // Переключаемся на Яндекс
        loadYandexBanner()
    }

    fun onYandexBannerLoaded() {
        saveLastSuccessfulAdNetwork("yandex")
    }

    fun onYandexBannerFailedToLoad() {
        // Переключаемся на Гугл
        loadGoogleBanner()
    }

    private var interstitialAdUnitIdYandex: String? = null
    private var interstitialAdUnitIdGoogle: String? = null
    private var triedGoogleInterstitial = false
    private var triedYandexInterstitial = false

    /**
     * Uses the same one-attempt-per-network fallback as loadBanner, with no container involved.
     */
    fun loadInterstitialAd(adUnitIDYandex: String, adUnitIDGoogle: String) {
        interstitialAdUnitIdYandex = adUnitIDYandex
        interstitialAdUnitIdGoogle = adUnitIDGoogle
        triedGoogleInterstitial = false
        triedYandexInterstitial = false

        // Предпочитаем Яндекс или Google в зависимости от lastSuccessfulAdNetwork
        if (lastSuccessfulAdNetwork == "yandex") {
            loadYandexInterstitial()
        } else {
            loadGoogleInterstitial()
        }
    }

    private fun loadGoogleInterstitial() {
        if (interstitialAdUnitIdGoogle != null && !triedGoogleInterstitial) {
            triedGoogleInterstitial = true
            googleManager.loadInterstitialAd(activity, interstitialAdUnitIdGoogle!!, isTestAdsense,
                ::onGoogleInterstitialLoaded,
                ::onGoogleInterstitialFailedToLoad
            )
        }
    }

    private fun loadYandexInterstitial() {
        if (interstitialAdUnitIdYandex != null && !triedYandexInterstitial) {
            triedYandexInterstitial = true
            yandexManager.loadInterstitialAd(activity, interstitialAdUnitIdYandex!!, isTestAdsense,
                ::onYandexInterstitialLoaded,
                ::onYandexInterstitialFailedToLoad
            )
        }
    }

    private fun onGoogleInterstitialLoaded() {
        saveLastSuccessfulAdNetwork("google")
    }

    private fun onGoogleInterstitialFailedToLoad() {
        // Переключаемся на Яндекс
        loadYandexInterstitial()
    }

    private fun onYandexInterstitialLoaded() {
        saveLastSuccessfulAdNetwork("yandex")
    }

    private fun onYandexInterstitialFailedToLoad() {
        // Переключаемся на Гугл
        loadGoogleInterstitial()
    }

    /**
     * Returns true if either network holds a loaded ad, which need not be the network the saved
     * preference names.
     */
    fun isInterstitialAdLoaded(): Boolean {
        // Проверяем, загружено ли рекламное объявление в любой из менеджеров
        return googleManager.isInterstitialAdLoaded() || yandexManager.isInterstitialAdLoaded()
    }

    /**
     * Google is shown when both networks have a loaded ad, whatever lastSuccessfulAdNetwork says.
     * Nothing happens when neither is loaded. This parameter shadows the constructor's activity.
     */
    fun showInterstitialAd(activity: Activity) {
        // Показываем рекламу из активного менеджера
        if (googleManager.isInterstitialAdLoaded()) {
            googleManager.showInterstitialAd(activity)
        } else if (yandexManager.isInterstitialAdLoaded()) {
            yandexManager.showInterstitialAd(activity)
        }
    }

    /**
     * Once the IDs and container are cleared, the load helpers' null checks fail, so a fallback
     * callback arriving after destroy starts no new request.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        // Очистка ссылок
        bannerContainer = null
        bannerAdUnitIdYandex = null
        bannerAdUnitIdGoogle = null
        interstitialAdUnitIdYandex = null
        interstitialAdUnitIdGoogle = null
    }
}
