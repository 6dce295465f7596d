/*
 * Stand-in for the Google Play Billing library, which no registry here serves: told the result of a
 * product details query.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
