/* Plain stand-ins for ad SDK internals (Vungle, Unity Ads, IronSource; ad services not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.vungle.ads.internal

import adinit.InitListener

object ill11l1_2 {
    fun iiII(listener: InitListener?) {}
}

class llII_2 {
    companion object {
        fun llIIlIlili(target: llII_2?) {}
        fun iiII(context: android.content.Context, key: String, target: llII_2, model: lazyinit.LazyViewModel) {}
    }
}
