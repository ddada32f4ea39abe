/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.ss.ttvideoengine.preRender

import com.ss.ttvideoengine.TTVideoEngine

class PreRenderController {
    companion object {
        fun il11i(controller: PreRenderController?, engine: TTVideoEngine?) {}
        fun llIIlIlili(controller: PreRenderController?) {}
    }
}

class TimerDefault {
    companion object {
        fun iiII(timer: TimerDefault?) {}
    }
}
