/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.vungle.ads.internal.platform

import adplatform.PlatformInfo

class iiII_2 {
    companion object {
        fun llIIlIlili(platform: iiII_2?, info: PlatformInfo?) {}
        fun iiII(platform: iiII_2, info: com.google.android.gms.appset.AppSetIdInfo) {}
    }
}
