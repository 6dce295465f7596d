/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: loadAd reports a loaded
 * ad after a post on the main thread, or an invalid request when the ad unit ID is empty. The
 * listener set at delivery time is the one told, so clearing it drops a pending result.
 */
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

public class InterstitialAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        final String adUnitId = configuration.getAdUnitId();
        Log.d("YandexMobileAds", "InterstitialAdLoader.loadAd unit=" + adUnitId);
        handler.post(() -> {
            InterstitialAdLoadListener current = listener;
            if (current == null) {
                return;
            }
            if (adUnitId != null && !adUnitId.isEmpty()) {
                current.onAdLoaded(new InterstitialAd(adUnitId));
            } else {
                current.onAdFailedToLoad(new AdRequestError(AdRequestError.INVALID_REQUEST,
                        "Invalid request: empty ad unit ID"));
            }
        });
    }
}
