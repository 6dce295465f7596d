/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: the error given when a
 * loaded ad fails to show.
 */
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "AdError(" + description + ")";
    }
}
