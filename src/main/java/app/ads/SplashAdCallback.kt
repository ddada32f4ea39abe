/*
 * Tracks an app-open ad's full-screen lifecycle. It keeps AdManager.splashShowing in step, reports
 * an AdStateEnum to the result callback and counts shows and clicks per adId in adConfigStore.
 */
package app.ads

import app.bootstrap.AdConfigManager
import com.zenvovia.vivid.databean.AdSplashDataBean
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.view.base.BasicActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd

class SplashAdCallback(
    val adId: Long,
    val splashBean: AdSplashDataBean,
    val resultCallback: ((AdStateEnum) -> Any?)?,
    val appOpenAd: AppOpenAd,
    activity: BasicActivity<*>
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        AdManager.splashShowing = false
        resultCallback?.invoke(AdStateEnum.DramaAdClose)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdManager.splashShowing = false
        resultCallback?.invoke(AdStateEnum.DramaAdException)
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        AdManager.splashShowing = true
        splashBean.mDramaSplashAdExpire = true
        splashBean.mDramaSplashAdRandom1 = false
        // The key is built from adId, so adId 42 reads "DramaShowDaily_42", defaults to 0 and
        // stores 1 on the first show.
        var count = AdConfigManager.adConfigStore.decodeInt("DramaShowDaily_" + adId, 0)
        count++
        AdConfigManager.adConfigStore.encode("DramaShowDaily_" + adId, count)
        resultCallback!!.invoke(AdStateEnum.DramaAdSuccessPlay)
        try {
            // Type 1 takes onPaidEvent's default path, and any exception from the setter is
            // swallowed.
            appOpenAd.onPaidEventListener = MultiCallbackListener(1)

        } catch (e: Exception) {
        }
    }

    /**
     * Only the first click seen by this instance is counted.
     */
    var clicked = false
    override fun onAdClicked() {
        if (!clicked) {
            clicked = true
            var count = AdConfigManager.adConfigStore.decodeInt("DramaClickDaily_" + adId, 0)
            count++
            AdConfigManager.adConfigStore.encode("DramaClickDaily_" + adId, count)
        }
    }

}
