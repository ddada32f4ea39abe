/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.applovin.impl.sdk

class c {
    class a
    class c_2

    companion object {
        fun llIIlIlili(target: c, file: java.io.File, state: c_2, listener: a) {}
    }

    interface b {
        fun a(adEvent: a?): Any?
    }
}

class d {
    companion object {
        fun llIIlIlili(target: d, adEvent: c.a?): Any? = null
    }
}
