/*
 * Wraps the Play Billing client for one-time in-app products. Each public call first goes through
 * startConnection, which reuses a ready client or connects, then queries details for the single
 * given product ID. getProductPrice hands back the formatted price, while purchaseProduct launches
 * the purchase screen and stores its callback. The outcome of a purchase arrives later in
 * onPurchasesUpdated, because the manager registers itself as the client's listener; new purchases
 * are acknowledged there before success is reported to the stored callback. destroy ends the
 * client connection.
 */
package com.zalrero.spin_the_bottle.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams

class BillingManager(context: Context) : PurchasesUpdatedListener {

    private var billingClient: BillingClient
    /**
     * Set by purchaseProduct and read by the asynchronous purchase handlers; a later
     * purchaseProduct call replaces it.
     */
    private var purchaseCallback: ((Boolean, String?) -> Unit)? = null

    init {
        billingClient = BillingClient.newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(this)
            .build()
    }

    private fun startConnection(callback: (Boolean) -> Unit) {
        // An already connected client skips setup and reports success at once.
        if (billingClient.isReady) {
            Log.d("my_log", "billingClient Ready")
            callback(true)
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d("my_log", "onBillingSetupFinished")
                // Only an OK response code counts as connected; any other code reports false.
                callback(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }

            // A disconnection reported later by the service also goes to this same callback as
            // false.
            override fun onBillingServiceDisconnected() {
                Log.d("my_log", "onBillingServiceDisconnected")
                callback(false)
            }
        })
    }

    fun getProductPrice(productId: String, callback: (Boolean, String?) -> Unit) {
        startConnection { isConnected ->
            if (!isConnected) {
                Log.d("my_log", "Billing client not connected.")
                callback(false, "Billing client not connected.")
                return@startConnection
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                ).build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    // Only one product is queried, so the first entry is the match. The price is
                    // null when the product has no one-time offer details, in which case the
                    // callback still receives true with a null string.
                    val formattedPrice = productDetailsList[0].oneTimePurchaseOfferDetails?.formattedPrice
                    Log.d("my_log", "queryProductDetailsAsync price = $formattedPrice")
                    callback(true, formattedPrice)
                } else {
                    Log.d("my_log", "Failed to fetch product details.")
                    callback(false, "Failed to fetch product details.")
                }
            }
        }
    }

    fun purchaseProduct(activity: Activity, productId: String, callback: (Boolean, String?) -> Unit) {
        // Stored before connecting, so onPurchasesUpdated can report to this caller even though
        // the purchase result arrives outside this method.
        purchaseCallback = callback
        startConnection { isConnected ->
            if (!isConnected) {
                callback(false, "Billing client not connected.")
                return@startConnection
            }
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.INAPP)
                            .build()
                    )
                ).build()
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                if (
                    billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()
                ) {
                    val productDetails = productDetailsList[0]
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .build()
                    val flowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(listOf(productDetailsParams))
                        .build()
                    // This branch does not call the callback; success or failure comes back
                    // through onPurchasesUpdated once the user finishes or cancels the purchase
                    // screen.
                    billingClient.launchBillingFlow(activity, flowParams)
                } else {
                    Log.d("my_log", "Product not found or error occurred")
                    callback(false, "Product not found or error occurred.")
                }
            }
        }
    }

    /**
     * An OK code with a non-null list passes each purchase on for handling. Any other code, such
     * as a cancelled purchase, reports failure with the client's debug message.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.forEach { purchase ->
                handlePurchase(purchase)
            }
        } else {
            Log.d("my_log", "onPurchasesUpdated ${billingResult.debugMessage}")
            purchaseCallback?.invoke(false, billingResult.debugMessage)
        }
    }

    private fun handlePurchase(purchase: Purchase) {
        // Purchases in any other state, such as pending, produce no callback here.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // A new purchase is acknowledged first, and success is reported only once the
            // acknowledgement returns OK; otherwise the caller gets its debug message.
            if (!purchase.isAcknowledged) {
                val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Log.d("my_log", "Purchase success")
                        purchaseCallback?.invoke(true, null)
                    } else {
                        purchaseCallback?.invoke(false, billingResult.debugMessage)
                    }
                }
            }
            else {
                // An already acknowledged purchase counts as success without contacting the client
                // again.
                Log.d("my_log", "Purchase restored")
                purchaseCallback?.invoke(true, null)
            }
        }
    }

    fun destroy() {
        billingClient.endConnection()
    }
}
