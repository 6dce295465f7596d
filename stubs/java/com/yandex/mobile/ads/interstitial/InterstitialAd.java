/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: show reports shown at
 * once and dismissed after a post on the main thread; an ad shows once, a second show reports a
 * failure.
 */
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.yandex.mobile.ads.common.AdError;

public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        Log.d("YandexMobileAds", "InterstitialAd.show unit=" + adUnitId);
        InterstitialAdEventListener current = listener;
        if (shown) {
            if (current != null) {
                current.onAdFailedToShow(new AdError("The ad has already been shown"));
            }
            return;
        }
        shown = true;
        if (current != null) {
            current.onAdShown();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdEventListener later = listener;
            if (later != null) {
                later.onAdDismissed();
            }
        });
    }
}
