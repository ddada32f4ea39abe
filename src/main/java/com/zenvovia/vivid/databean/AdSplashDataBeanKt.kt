/*
 * A splash holder is usable only when it is non-null, its ad is present and unexpired, and its
 * timestamp is within 3480000 ms (58 minutes) of now.
 */
@file:JvmName("AdSplashDataBeanKt")

package com.zenvovia.vivid.databean

import kotlin.math.abs

fun AdSplashDataBean?.canUse(): Boolean {
    return  this!=null
            &&(this.mDramaSplashAd!=null&&!this.mDramaSplashAdExpire)
            &&abs(System.currentTimeMillis()-this.mDramaSplashAdStp)<=3480000L
}
