/* Stand-in for an AppLovin SDK internal (an ad service, not rebuilt here): members called only, no behaviour. */
package com.applovin.impl.sdk.nativeAd

import com.applovin.impl.v4

object AppLovinNativeAdImpl {
    fun llIIlIlili(input: v4?): Any? = null
}
