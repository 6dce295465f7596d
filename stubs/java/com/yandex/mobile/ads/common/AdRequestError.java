/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: the error given when an
 * ad fails to load; INVALID_REQUEST is the code of a bad request.
 */
package com.yandex.mobile.ads.common;

public class AdRequestError {
    public static final int INVALID_REQUEST = 1;

    private final int code;
    private final String description;

    public AdRequestError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdRequestError(code=" + code + ", description=" + description + ")";
    }
}
