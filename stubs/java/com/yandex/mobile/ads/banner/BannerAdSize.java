/*
 * Stand-in for the Yandex Mobile Ads SDK, which no registry here serves: an inline banner size in
 * dp, the given width and a height of 15% of it, at least 50 dp and at most the given maximum.
 */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public final class BannerAdSize {
    private final int width;
    private final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize inlineSize(Context context, int width, int maxHeight) {
        int height = Math.min(maxHeight, Math.max(50, Math.round(width * 0.15f)));
        return new BannerAdSize(width, height);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
