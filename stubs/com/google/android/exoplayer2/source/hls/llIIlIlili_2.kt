/* Stand-in for a merged library callback that the Facebook stand-in's feature checks take: no behaviour. */
package com.google.android.exoplayer2.source.hls

import com.facebook.internal.FeatureManager

class llIIlIlili_2(val type: Int) : FeatureManager.Callback {
    override fun onCompleted(enabled: Boolean) {}
}
