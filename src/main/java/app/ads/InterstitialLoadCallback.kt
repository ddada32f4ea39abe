/*
 * Receives an interstitial load result, storing the ad and its load time in a new AdInsertDataBean
 * as AdManager.insertAd, and clears insertLoading in both outcomes so a later preloadInsertAd is
 * not blocked.
 */
package app.ads

import com.zenvovia.vivid.databean.AdInsertDataBean
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadCallback : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)

        try {
            AdInsertDataBean().also {
                it.mDramaInsertAd = interstitialAd
                it.mDramaInsertAdStp = System.currentTimeMillis()

                AdManager.insertAd = it
            }
        } finally {
            // The finally keeps the flag from staying set if building the bean throws.
            AdManager.insertLoading = false
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)

        AdManager.insertLoading = false
        loadAdError.message
    }
}
