/* Plain stand-ins for ad SDK internals (Vungle, Unity Ads, IronSource; ad services not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.vungle.ads.internal.load

class il11i_2 {
    companion object {
        fun iiII(loader: il11i_2?) {}
    }
}
