/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: MobileAds.initialize
 * reports completion to its listener after a post on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.d("GoogleMobileAds", "initialize");
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
