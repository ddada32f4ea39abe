/*
 * Handles PSSDK init. On success it checks play status through MultiCallbackListener(3). On
 * failure it runs the same load sequence as LazyInitializer index 11.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.PSSDK
import app.ads.MultiCallbackListener
import core.AppScopeHolder
import kotlinx.coroutines.launch

class SdkInitListener : PSSDK.PSSDKInitListener {
    override fun onInitFinished(success: Boolean, info: PSSDK.ErrorInfo?) {
        if (success) {
            PSSDK.checkPlayStatus(MultiCallbackListener(3))
        } else {
            // Once loadAdConfig returns, the ad callback marks startup done, then feed and popular
            // lists load.
            AppScopeHolder.appScope().launch {
                loadAdConfig { LazyInitializer(12)() }
                loadFeedList()
                loadPopularDrama()
            }
        }
    }
}
