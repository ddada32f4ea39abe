/* Stand-in for an AppLovin MAX SDK class (an ad service, not rebuilt here): type only, no behaviour. */
package com.applovin.mediation.nativeAds

open class MaxNativeAdListener
