/* Plain stand-ins for ad SDK internals (Vungle, Unity Ads, IronSource; ad services not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.ironsource.mediationsdk.ads.nativead

class LevelPlayNativeAd {
    companion object {
        fun llIIlIlili(ad: LevelPlayNativeAd?) {}
        fun iiII(ad: LevelPlayNativeAd, data: AdapterNativeAdData, binder: com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder, info: com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) {}
    }
}
