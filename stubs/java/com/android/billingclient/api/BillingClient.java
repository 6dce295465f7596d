/*
 * Stand-in for the Google Play Billing library, which no registry here serves: billing is unavailable.
 * startConnection reports BILLING_UNAVAILABLE and the client never becomes ready; queries answer
 * BILLING_UNAVAILABLE with no products, launchBillingFlow and acknowledgePurchase answer
 * BILLING_UNAVAILABLE (the flow's failure also goes to the purchases listener, with no purchases).
 * Listeners are called after a post on the main thread. Nothing here ever reports a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Collections;

public final class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    private static final String TAG = "BillingClient";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context argument is unused in this stub; the library requires a non-null one.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private static BillingResult unavailable() {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE,
                "Billing is not available on this device");
    }

    public boolean isReady() {
        return false;
    }

    public void startConnection(BillingClientStateListener listener) {
        Log.d(TAG, "startConnection");
        handler.post(() -> listener.onBillingSetupFinished(unavailable()));
    }

    public void endConnection() {
        Log.d(TAG, "endConnection");
        handler.removeCallbacksAndMessages(null);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
            ProductDetailsResponseListener listener) {
        Log.d(TAG, "queryProductDetailsAsync " + params);
        handler.post(() -> listener.onProductDetailsResponse(unavailable(), Collections.emptyList()));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.d(TAG, "launchBillingFlow " + params);
        BillingResult result = unavailable();
        if (purchasesUpdatedListener != null) {
            handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        }
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
            AcknowledgePurchaseResponseListener listener) {
        Log.d(TAG, "acknowledgePurchase token=" + params.getPurchaseToken());
        handler.post(() -> listener.onAcknowledgePurchaseResponse(unavailable()));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder() {
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Here build accepts a missing listener or a missing enablePendingPurchases call, and it
         * only logs the pending purchases setting. The library's build throws an
         * IllegalArgumentException in those cases.
         */
        public BillingClient build() {
            Log.d(TAG, "build " + pendingPurchasesParams);
            return new BillingClient(listener);
        }
    }
}
