/* Stand-ins for AppLovin MAX native ads (an ad service, not rebuilt here): members called only, no behaviour. */
package com.applovin.mediation.nativeAds

class MaxNativeAd

class MaxNativeAdView {
    companion object {
        fun iiII(ad: MaxNativeAd, view: android.view.View?) {}
        fun llIIlIlili(view: MaxNativeAdView) {}
    }
}
