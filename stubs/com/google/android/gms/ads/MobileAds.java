package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: loads answer at once
 * (a blank ad unit id fails, as the real SDK would), show() reports shown then dismissed.
 */
public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}
}
