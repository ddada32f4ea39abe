/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.ss.texturerender

import android.view.Surface

class VideoSurface {
    interface OnSetSurfaceListener {
        fun onSetSurface(videoSurface: VideoSurface?, surface: Surface?): Int
    }
}
