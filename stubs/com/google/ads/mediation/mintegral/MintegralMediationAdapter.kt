/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.google.ads.mediation.mintegral

import android.content.Context
import com.google.android.gms.ads.mediation.InitializationCompleteCallback

class MintegralMediationAdapter {
    companion object {
        fun iiII(adapter: MintegralMediationAdapter, settings: Map<String, String>, context: Context, callback: InitializationCompleteCallback) {}
    }
}
