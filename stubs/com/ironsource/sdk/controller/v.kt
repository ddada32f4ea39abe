/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.ironsource.sdk.controller

import com.ironsource.vh

class v {
    class r {
        companion object {
            fun iiII(target: r?, value: String?) {}
        }
    }

    companion object {
        fun il11i(controller: v, event: vh): Any? = null
        fun iiII(controller: v?, value: String?) {}
    }
}
