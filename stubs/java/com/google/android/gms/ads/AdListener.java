/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: banner events, each a
 * no-op unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
