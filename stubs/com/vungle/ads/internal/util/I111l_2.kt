/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.vungle.ads.internal.util

object I111l_2 {
    fun llIIlIlili(value: String?, callback: ((Any?, Any?) -> Unit)?) {}
    fun iiII(value: String?, callback: ((Any?) -> Unit)?) {}
}
