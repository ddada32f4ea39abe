/* Stand-ins for AppLovin SDK internals (an ad service, not rebuilt here) that the merged listener lambdas reach: members called only, no behaviour. */
package com.applovin.impl

import android.content.DialogInterface
import android.net.Uri
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.impl.adview.l
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener

object l2 {
    @JvmStatic fun iI111(flag: Boolean, listener: MaxAdListener?, ad: MaxAd?) {}
    @JvmStatic fun l1IIl1i(flag: Boolean, listener: MaxAdListener?, ad: MaxAd?) {}
    @JvmStatic fun Ilii1lili1(flag: Boolean, listener: MaxAdListener?, ad: MaxAd?) {}
    @JvmStatic fun il11i(flag: Boolean, listener: MaxAdListener?, ad: MaxAd?) {}
    @JvmStatic fun i11ii1il(listener: AppLovinAdRewardListener?, ad: AppLovinAd?, code: Int) {}
    @JvmStatic fun llII(listener: AppLovinPostbackListener?, url: String?, code: Int) {}
    @JvmStatic fun i1ll11(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, view: AppLovinAdView?) {}
    @JvmStatic fun iI11I(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, view: AppLovinAdView?) {}
    @JvmStatic fun iIli11(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, view: AppLovinAdView?) {}
    @JvmStatic fun Illli1IiII(flag: Boolean, listener: MaxNativeAdListener?, ad: MaxAd?) {}
    @JvmStatic fun I111IlIi(flag: Boolean, listener: MaxNativeAdListener?, ad: MaxAd?) {}
    @JvmStatic fun IlI1(flag: Boolean, listener: MaxAdViewAdListener?, ad: MaxAd?) {}
    @JvmStatic fun ill11l1(flag: Boolean, listener: MaxAdViewAdListener?, ad: MaxAd?) {}
    @JvmStatic fun iIilIii1(listener: AppLovinAdViewEventListener?, ad: AppLovinAd?, view: AppLovinAdView?, code: com.applovin.adview.AppLovinAdViewDisplayErrorCode?) {}
}

class w0 {
    class c

    companion object {
        @JvmStatic fun iiII(target: w0, state: c, code: Int) {}
    }
}

class z0 {
    companion object {
        @JvmStatic fun l111ll(target: z0) {}
        @JvmStatic fun iI111(target: z0) {}
        @JvmStatic fun llIIlIlili(target: z0) {}
    }
}

object w1 {
    @JvmStatic fun llIIlIlili(view: l, timestamp: Long) {}
    @JvmStatic fun iiII(view: l, timestamp: Long) {}
}

class f3 {
    companion object {
        @JvmStatic fun llIIlIlili(target: f3, dialog: DialogInterface, which: Int) {}
    }
}

object p0 {
    @JvmStatic fun l1l11liii(uri: Uri, dialog: DialogInterface, which: Int) {}
}
