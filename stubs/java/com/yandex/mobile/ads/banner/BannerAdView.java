/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: a placeholder banner view
 * (a grey box reading "Ad"). loadAd reports loaded to the listener after a post on the main
 * thread, or an invalid request when the ad unit ID is empty. Nothing is reported after destroy.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

public class BannerAdView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BannerAdEventListener listener;
    private String adUnitId;
    private BannerAdSize adSize;
    private boolean destroyed;

    public BannerAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
        setMinHeight(Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density));
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.d("YandexMobileAds", "BannerAdView.loadAd unit=" + adUnitId + " size=" + adSize);
        final boolean valid = adUnitId != null && !adUnitId.isEmpty();
        handler.post(() -> {
            if (destroyed || listener == null) {
                return;
            }
            if (valid) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.INVALID_REQUEST,
                        "Invalid request: empty ad unit ID"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
