/*
 * Receives an app-open load result: on success it wraps the ad and its load time in a new
 * AdSplashDataBean stored as AdManager.splashAd, and in both outcomes clears splashLoading so the
 * next preload can run.
 */
package app.ads

import com.zenvovia.vivid.databean.AdSplashDataBean
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

internal class AppOpenLoadCallback : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)

        try {
            AdSplashDataBean().also {
                it.mDramaSplashAd = ad
                it.mDramaSplashAdStp = System.currentTimeMillis()
                it.mDramaSplashAdRandom1 = true

                AdManager.splashAd = it
            }
        } finally {
            AdManager.splashLoading = false
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        AdManager.splashLoading = false
        loadAdError.message
    }
}
