/*
 * Holds one cached app-open ad with its expiry flag, load timestamp and an extra flag.
 */
package com.zenvovia.vivid.databean

import com.google.android.gms.ads.appopen.AppOpenAd

class AdSplashDataBean {
    var mDramaSplashAd: AppOpenAd?=null
    var mDramaSplashAdExpire: Boolean = false
    var mDramaSplashAdStp: Long = 0L
    var mDramaSplashAdRandom1: Boolean = false
}
