/*
 * Caches at most one interstitial and one app-open ad, loads them on demand and shows them. Each
 * step is gated on per-id daily switches and counters kept in AdConfigManager's store.
 * preloadInsertAd and preloadSplashAd set a loading flag and hand the result to
 * InterstitialLoadCallback or AppOpenLoadCallback. Those callbacks store the bean in insertAd or
 * splashAd and clear the flag. Showing attaches a full-screen callback that later updates the
 * showing flags and counters and may schedule a reload through TaskRunnable; revenue events go to
 * AppsFlyer and the Facebook app-events logger.
 */
package app.ads

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.bootstrap.AdConfigManager
import core.AppScopeHolder
import com.appsflyer.AppsFlyerLib
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.databean.AdInsertDataBean
import com.zenvovia.vivid.databean.AdSplashDataBean
import com.zenvovia.vivid.databean.canUse
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.view.base.BasicActivity
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.LinkedHashMap

object AdManager {

    /**
     * 剧主页广告管理
     */

    // 插屏广告
    internal var insertAd: AdInsertDataBean? = null
    @JvmField internal var splashAd: AdSplashDataBean? = null

    /** 插屏广告 **/

    @JvmStatic fun getInsertAd(): AdInsertDataBean? {
        // A bean that canUse() rejects comes back as null, which callers treat as no cache; it
        // stays in insertAd until the next load replaces it.
        return if (insertAd.canUse()) {
            insertAd
        } else {
            null
        }
    }

    /**
     * These flags have no locking; the loading flags block duplicate requests until a load
     * callback clears them, and the showing flags make show calls answer DramaAdBgOrPlaying.
     */
    internal var insertShowing = false
    internal var splashShowing = false
    internal var splashLoading = false
    internal var insertLoading = false

    /**
     * 检查某个短剧的广告开关是否开启，并自动处理每日重置
     */
    fun shouldShowAd(adId: Long): Boolean {
        val global = AdConfigManager.adConfigStore
        // The switch is read first but applied last, so the daily reset below still runs for an id
        // whose switch is off.
        val isAdEnabled = global.decodeBool("DramaShowSwitch_$adId", false)

        return try {
            val dateKey = "LastShowStp_$adId"
            val lastDate = global.decodeString(dateKey, "")
            val currentDate = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

            // 如果日期变了，重置这个广告的每日计数
            if (lastDate.isNullOrBlank() || lastDate != currentDate) {
                global.encode(dateKey, currentDate)
                AdConfigManager.resetDailyDramaCounters(adId)
                true
            } else {
                AdConfigManager.isDramaShowAllowed(adId)
            }
        } catch (e: Exception) {
            // A store failure counts as allowed, leaving the switch alone to decide.
            true
        } && isAdEnabled
    }

    /**
     * 检查是否有任何广告可用（用于决定是否加载）
     */
    private fun hasEnabledDrama(): Boolean {
        // The splash paths pass when either of these two ids is allowed, whatever adId they were
        // given.
        val adIds = listOf(1947542183201083392L, 1947545449704329216L)
        return adIds.any { shouldShowAd(it) }
    }

    fun logPurchase(currency: String, revenue: BigDecimal) {
        try {
            val params = LinkedHashMap<String, Any>()
            params["af_currency"] = currency
            params["af_revenue"] = revenue
            AppsFlyerLib.getInstance().logEvent(AppScopeHolder.appContext, "af_purchase", params)
        } catch (e: Exception) {

        }
    }

    fun logAdImpression(currency: String, revenue: BigDecimal) {
        try {
            AppEventsLogger.newLogger(AppScopeHolder.appContext).apply {
                // Construct AppEvents parameters using Bundle
                val loggingParams = Bundle().apply {
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
                }
                // Convert revenue to Double
                logEvent(AppEventsConstants.EVENT_NAME_AD_IMPRESSION, revenue.toDouble(), loggingParams)
                // Inside apply this resolves to the logger's own logPurchase taking revenue and a
                // Currency; Currency.getInstance throws for an unknown code, which the catch
                // absorbs after the impression is already logged.
                logPurchase(revenue, Currency.getInstance(currency))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 预加载插屏广告
     */
    @JvmStatic fun preloadInsertAd(manager: AdManager, act: Activity, adId: Long) = manager.preloadInsertAd(act, adId)

    // The names the mode-1 feed calls these under.
    fun loadAd(act: Activity, adId: Long) = preloadInsertAd(act, adId)
    fun loadedAd() = getInsertAd()
    fun showAd(act: FragmentActivity, adId: Long, fresh: Boolean, callback: ((AdStateEnum) -> Any?)?) = showInsertAd(act, adId, fresh, callback)

    fun preloadInsertAd(act: Activity, adId: Long) {
        try {
            // shouldShowAd may reset this id's daily counters even when the load is then skipped.
            if (insertLoading || !shouldShowAd(adId)) {
                return
            }

            if (getInsertAd() != null) {
                return
            }

            val adUnitId = AdConfigManager.getDramaAdmobId(adId)
            if (adUnitId.isNullOrBlank()) {
                return
            }

            // Set only after every early return, so a skipped call never leaves it stuck;
            // InterstitialLoadCallback clears it on success or failure.
            insertLoading = true

            val request = AdRequest.Builder().build()
            InterstitialAd.load(act, adUnitId, request, InterstitialLoadCallback())
        } catch (e: Exception) {
            insertLoading = false
            e.message
        }
    }

    /**
     * 预加载开屏广告
     */
    fun preloadSplashAd(act: Activity, adId: Long) {
        try {
            // Unlike the interstitial path, this checks the fixed ids in hasEnabledDrama rather
            // than adId.
            if (splashLoading || !hasEnabledDrama()) {
                return
            }

            val cachedAd = if (splashAd.canUse()) splashAd else null
            if (cachedAd != null) {
                return
            }

            val adUnitId = AdConfigManager.getDramaAdmobId(adId)
            if (adUnitId.isNullOrBlank()) {
                return
            }

            splashLoading = true

            val request = AdRequest.Builder().build()
            AppOpenAd.load(act, adUnitId, request, AppOpenLoadCallback())
        } catch (e: Exception) {
            splashLoading = false
            e.message
        }
    }

    /**
     * 展示插屏广告
     */
    fun showInsertAd(
        act: FragmentActivity,
        adId: Long,
        isNeedFreshWhenShowSuccess: Boolean,
        callback: ((AdStateEnum) -> Any?)?
    ) {
        try {
            if (BasicApp.appReady || insertShowing || splashShowing) {
                callback?.invoke(AdStateEnum.DramaAdBgOrPlaying)
                return
            }

            val adUnitId = AdConfigManager.getDramaAdmobId(adId)
            if (adUnitId.isNullOrBlank()) {
                callback?.invoke(AdStateEnum.DramaAdLimit)
                return
            }

            // 检查是否有任何开关开启
            val hasEnabledSwitch = listOf(1947542056852262912L, 1947596922295029760L)
                .any { shouldShowAd(it) }

            // Only the two fixed ids above decide here; adId picks the unit id and is passed to
            // the show callback and any retry.
            if (!hasEnabledSwitch) {
                callback?.invoke(AdStateEnum.DramaAdLimit)
                return
            }

            val cachedAd = getInsertAd()
            val cachedBean = cachedAd
            val interstitialAd = cachedBean?.mDramaInsertAd

            // With nothing usable cached the caller gets DramaAdNoCache, and if a refresh was
            // requested a load for the same adId runs 1.5 s later through TaskRunnable type 0.
            if (cachedBean == null || interstitialAd == null) {
                if (isNeedFreshWhenShowSuccess) {
                    AppScopeHolder.handler.postDelayed(TaskRunnable(this, act, adId, 0), 1500L)
                }
                callback?.invoke(AdStateEnum.DramaAdNoCache)
                return
            }

            // Set before show so the ad's full-screen events reach it; it resets insertShowing and
            // counts the daily show.
            interstitialAd.fullScreenContentCallback = InterstitialShowCallback(
                adId,
                cachedBean,
                callback,
                isNeedFreshWhenShowSuccess,
                interstitialAd,
                act
            )

            interstitialAd.show(act)
        } catch (e: Exception) {
            insertShowing = false
            e.message
            callback?.invoke(AdStateEnum.DramaAdException)
        }
    }

    /**
     * 展示开屏广告
     */
    fun showSplashAd(
        act: BasicActivity<*>,
        adId: Long,
        callback: (AdStateEnum) -> Any?
    ) {
        try {
            if (BasicApp.appReady || insertShowing || splashShowing) {
                callback(AdStateEnum.DramaAdBgOrPlaying)
                return
            }

            val adUnitId = AdConfigManager.getDramaAdmobId(adId)

            // 检查每日上线和开关状态
            val canShow = !adUnitId.isNullOrBlank() && hasEnabledDrama()

            if (!canShow) {
                callback(AdStateEnum.DramaAdLimit)
                return
            }

            // 检查缓存
            val cachedAd = if (splashAd.canUse()) splashAd else null
            val adInstance = cachedAd?.mDramaSplashAd

            // Unlike showInsertAd, no reload is scheduled when the cache is empty.
            if (cachedAd == null || adInstance == null) {
                callback(AdStateEnum.DramaAdNoCache)
                return
            }

            adInstance.fullScreenContentCallback = SplashAdCallback(
                adId = adId,
                splashBean = cachedAd,
                resultCallback = callback,
                appOpenAd = adInstance,
                activity = act
            )

            adInstance.show(act)

        } catch (e: Exception) {
            splashShowing = false
            e.message
            callback(AdStateEnum.DramaAdException)
        }
    }
}
