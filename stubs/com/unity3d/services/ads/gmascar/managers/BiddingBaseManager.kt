/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.unity3d.services.ads.gmascar.managers

import com.unity3d.services.ads.gmascar.models.BiddingSignals

class BiddingBaseManager {
    companion object {
        fun iiII(manager: BiddingBaseManager?, signals: BiddingSignals?) {}
        fun llIIlIlili(manager: BiddingBaseManager?, value: String?) {}
        fun il11i(manager: BiddingBaseManager?) {}
    }
}
