/* Plain stand-ins for ad SDK internals (Vungle, Unity Ads, IronSource; ad services not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.unity3d.services.banners

class BannerView {
    companion object {
        fun iiII(view: BannerView?) {}
    }
}
