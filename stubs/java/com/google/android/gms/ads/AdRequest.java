/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: an ad request carries no
 * targeting; ERROR_CODE_INVALID_REQUEST is the code of a bad request.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
