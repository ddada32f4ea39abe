package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (an ad service, not rebuilt here); see MobileAds. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
