/*
 * Stand-in for the Google Play Billing library, which no registry here serves: told the outcome of a
 * purchase flow. Here it only ever hears of failures, with no purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
