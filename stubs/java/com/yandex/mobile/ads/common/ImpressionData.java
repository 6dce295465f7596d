/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: impression details. The
 * placeholder ads here count no impressions, so none is ever produced.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
