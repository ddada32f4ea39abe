/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.unity3d.services.ads.operation.show

import com.unity3d.ads.UnityAds

class ShowOperationState {
    companion object {
        fun llIIlIlili(state: ShowOperationState?, value: String?) {}
        fun iI111(state: ShowOperationState?, completion: UnityAds.UnityAdsShowCompletionState?) {}
        fun iiII(state: ShowOperationState?) {}
    }
}
