/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.vungle.ads.internal.ui

import android.webkit.WebView

class llIIlIlili_2 {
    companion object {
        fun iiII(ui: llIIlIlili_2?, view: WebView?) {}
    }
}
