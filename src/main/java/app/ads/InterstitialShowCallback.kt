/*
 * Handles the full-screen events of one shown interstitial, updating AdManager.insertShowing, the
 * bean's flags and the daily show and click counters in AdConfigManager's store, and reporting
 * each outcome to the caller's callback. When the caller asked for a refresh, a successful show
 * schedules the next load of the same ad id 1.5 s later.
 */
package app.ads

import android.app.Activity
import com.zenvovia.vivid.databean.AdInsertDataBean
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import core.AppScopeHolder
import app.bootstrap.AdConfigManager

internal class InterstitialShowCallback(
    private val adId: Long,
    private val adBean: AdInsertDataBean,
    private val callback: ((AdStateEnum) -> Any?)?,
    private val shouldRetry: Boolean,
    private val interstitialAd: com.google.android.gms.ads.interstitial.InterstitialAd,
    private val activity: Activity
) : FullScreenContentCallback() {

    /**
     * Guards onAdClicked so repeated clicks on this one showing add only one to DramaClickDaily
     * for the ad id.
     */
    private var clicked: Boolean = false

    override fun onAdClicked() {
        if (!clicked) {
            this.clicked = true
            val store = AdConfigManager.adConfigStore
            val currentCount = store.decodeInt("DramaClickDaily_$adId", 0) + 1
            store.encode("DramaClickDaily_$adId", currentCount)
        }
    }

    override fun onAdDismissedFullScreenContent() {
        AdManager.insertShowing = false
        callback?.invoke(AdStateEnum.DramaAdClose)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        AdManager.insertShowing = false
        callback?.invoke(AdStateEnum.DramaAdException)
    }

    override fun onAdImpression() {
    }

    override fun onAdShowedFullScreenContent() {
        AdManager.insertShowing = true
        adBean.mDramaInsertAdExpire = true
        adBean.mDramaInsertAdRandom1 = false

        // 记录展示次数
        val store = AdConfigManager.adConfigStore
        // Read, increment, write with no locking; a missing key starts from 0, so the first show
        // after a reset stores 1.
        val currentCount = store.decodeInt("DramaShowDaily_$adId", 0) + 1
        store.encode("DramaShowDaily_$adId", currentCount)
        callback?.invoke(AdStateEnum.DramaAdSuccessPlay)

        // 如果需要重试加载
        if (shouldRetry) {
            AppScopeHolder.handler.postDelayed(
                TaskRunnable(AdManager, activity, adId, 0),
                1500L
            )
        }

        try {
            interstitialAd.onPaidEventListener =
                MultiCallbackListener(0)
        } catch (e: Exception) {

        }
    }
}
