/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.facebook.appevents.codeless

class iiII_2(val kind: Int, val handler: Any?, val model: Any?) : Runnable {
    override fun run() {}
}
