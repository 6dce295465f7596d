package com.dratanex.common.adsense;

public final class R {

    private R() {
    }
}
