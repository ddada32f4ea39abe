/* Plain stand-ins for ad and video SDK internals (AppLovin, IronSource, Unity Ads, Vungle, Pangle, ByteDance, Facebook; ad services or engines not rebuilt here) that merged library cases reach under renamed names: members called only, no behaviour. */
package com.unity3d.services.ads

import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsTokenListener

object UnityAdsImplementation {
    fun iiII(listener: IUnityAdsLoadListener?, placement: String?) {}
    fun llIIlIlili(listener: IUnityAdsTokenListener?) {}
}
