/*
 * Stand-in for the Google Play Billing library, which no registry here serves: whether pending one-time
 * purchases are enabled.
 */
package com.android.billingclient.api;

/**
 * Holds only a one-time-products flag, false until enableOneTimeProducts, and read here only by
 * toString.
 */
public final class PendingPurchasesParams {
    private final boolean oneTimeProductsEnabled;

    private PendingPurchasesParams(boolean oneTimeProductsEnabled) {
        this.oneTimeProductsEnabled = oneTimeProductsEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "PendingPurchasesParams(oneTimeProducts=" + oneTimeProductsEnabled + ")";
    }

    public static final class Builder {
        private boolean oneTimeProductsEnabled;

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            oneTimeProductsEnabled = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProductsEnabled);
        }
    }
}
