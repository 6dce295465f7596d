/*
 * Stand-in for the Google Play Billing library, which no registry here serves: told the result of an
 * acknowledgement.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
