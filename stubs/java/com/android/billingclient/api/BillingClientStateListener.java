/*
 * Stand-in for the Google Play Billing library, which no registry here serves: told how setup ended,
 * and when the connection drops.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
