/*
 * An interstitial holder is usable only when it is non-null, its ad is present and unexpired, and
 * it was stamped within 58 minutes of now.
 */
@file:JvmName("AdInsertDataBeanKt")

package com.zenvovia.vivid.databean

import kotlin.math.abs

fun AdInsertDataBean?.canUse(): Boolean {
    return  this!=null
            &&(this.mDramaInsertAd!=null&&!this.mDramaInsertAdExpire)
            &&abs(System.currentTimeMillis()-this.mDramaInsertAdStp)<=3480000L
}
