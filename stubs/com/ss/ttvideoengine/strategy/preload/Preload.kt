/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.ss.ttvideoengine.strategy.preload

interface PreloadListener {
    fun onResult(p0: Int, p1: String?)
}

class StrategyPreload {
    companion object {
        fun iiII(preload: StrategyPreload, code: Int, url: String?) {}
    }
}
