/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.ss.ttvideoengine.strategy

class StrategyManager {
    companion object {
        fun l1l11liii(manager: StrategyManager, code: Int, url: String?) {}
    }
}
