/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: initialize reports
 * completion to its listener after a post on the main thread; the age flag is only kept.
 */
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class MobileAds {
    private static volatile boolean ageRestrictedUser;

    private MobileAds() {
    }

    public interface InitializationListener {
        void onInitializationCompleted();
    }

    public static void setAgeRestrictedUser(boolean ageRestricted) {
        ageRestrictedUser = ageRestricted;
        Log.d("YandexMobileAds", "setAgeRestrictedUser " + ageRestricted);
    }

    public static void initialize(Context context, InitializationListener listener) {
        Log.d("YandexMobileAds", "initialize ageRestrictedUser=" + ageRestrictedUser);
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }
}
