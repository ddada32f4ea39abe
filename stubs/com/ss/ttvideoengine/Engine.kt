/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.ss.ttvideoengine

import android.view.Surface

open class TTVideoEngine

class SubDesInfoModelProvider

class TTVideoEngineImpl : TTVideoEngine() {
    companion object {
        fun i1lI1I1l(engine: TTVideoEngineImpl?, surface: Surface?) {}
        fun i11I1l(engine: TTVideoEngineImpl?, provider: SubDesInfoModelProvider?) {}
        fun l111ll(engine: TTVideoEngineImpl, videoSurface: com.ss.texturerender.VideoSurface?, surface: Surface?): Int = 0
    }
}
