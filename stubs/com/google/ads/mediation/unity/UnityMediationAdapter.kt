/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.google.ads.mediation.unity

import com.google.android.gms.ads.mediation.rtb.SignalCallbacks

object UnityMediationAdapter {
    fun iiII(callbacks: SignalCallbacks, token: String?) {}
}
