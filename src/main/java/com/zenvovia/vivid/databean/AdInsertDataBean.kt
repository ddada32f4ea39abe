/*
 * Holds one cached interstitial ad with its expiry flag, load timestamp and an extra flag.
 */
package com.zenvovia.vivid.databean

import com.google.android.gms.ads.interstitial.InterstitialAd

class AdInsertDataBean {
    var mDramaInsertAd: InterstitialAd?=null
    var mDramaInsertAdExpire: Boolean = false
    var mDramaInsertAdStp: Long = 0L
    var mDramaInsertAdRandom1: Boolean = false
}
