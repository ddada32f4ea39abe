/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.unity3d.ads.adplayer

import android.view.View
import androidx.core.view.WindowInsetsCompat

class AndroidWebViewContainer {
    companion object {
        fun llIIlIlili(container: AndroidWebViewContainer, view: View, insets: WindowInsetsCompat) = insets
    }
}
