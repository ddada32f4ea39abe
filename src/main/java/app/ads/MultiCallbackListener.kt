/*
 * Several unrelated callback interfaces share one class, and the constructor's type code picks the
 * behaviour wherever a callback has more than one. Paid ad events become decimal amounts sent to
 * AdManager, and apply and a pass their input to helper methods. The service check sets
 * BasicApp.pendingTasks and then starts work on the application scope. onCompleted registers
 * follow-up work only when its flag is true. Instances share no state, and type is fixed at
 * construction.
 */
package app.ads

import app.bootstrap.launchStartupLoads
import app.bootstrap.refreshAlbumList
import core.AppScopeHolder
import androidx.arch.core.util.Function
import androidx.transition.Transition
import com.applovin.impl.a3
import com.applovin.impl.h3
import com.applovin.impl.j3
import com.applovin.impl.q2
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.v4
import com.bytedance.sdk.shortplay.api.PSSDK
import com.zenvovia.vivid.BasicApp
import com.facebook.FacebookSdk
import com.facebook.UserSettingsManager
import com.facebook.appevents.AppEventsManager
import com.facebook.appevents.`AppEventsManager$start$1`
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.instrument.InstrumentManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import java.math.BigDecimal
import java.util.Objects
import kotlinx.coroutines.launch
import okhttp3.logging.HttpLoggingInterceptor

// type selects which of the implemented callbacks' behaviours this instance provides
class MultiCallbackListener(val type: Int) : OnPaidEventListener, HttpLoggingInterceptor.Logger,
    PSSDK.ServiceCheckResultListener, Function<Any?, Any?>, h3.a,
    FacebookSdk.GraphRequestCreator, FeatureManager.Callback {
    override fun onPaidEvent(adValue: AdValue) {
        when(type){
            else ->{
                // Every type code takes this path. Dividing valueMicros by one million turns
                // 2,500,000 micros into 2.5, and the same amount goes to the impression log and
                // then the purchase log. A power-of-ten divisor always terminates, so divide
                // without a rounding mode cannot throw.
                val valueInUSD = BigDecimal(adValue.valueMicros)
                    .divide(BigDecimal(1000000))

                val currencyCode = adValue.currencyCode
                AdManager.logAdImpression(currencyCode, valueInUSD)
                AdManager.logPurchase(currencyCode, valueInUSD)
            }
        }

    }
    /**
     * The prefix means even an empty message gives one window. Windows are 4000 characters, with
     * the last clamped to the string end, so 9,000 characters give windows 0–4000, 4000–8000 and
     * 8000–9000.
     */
    override fun log(message: String) {
        val requestInfo = "requestInfo: $message"
        val chunkSize = 4000
        var start = 0
        while (start < requestInfo.length) {
            var end = start + chunkSize
            if (end > requestInfo.length) {
                end = requestInfo.length
            }
            val segment = requestInfo.substring(start, end)
            start = end
        }
    }
    /**
     * Code 11 goes to a3, 13 to 17 go to q2, and 18 to 24 go to b. Every other code, 12 included,
     * goes to AppLovinNativeAdImpl. Null input is passed on, and input of another type throws
     * ClassCastException.
     */
    override fun apply(input: Any?): Any? {
        when(type){
            11 ->{
                return a3.iiII(input as v4?)
            }
            13 ->{
                return q2.il11i(input as v4?)
            }
            14 ->{
                return q2.l111ll(input as v4?)
            }
            15 ->{
                return q2.iliIiI(input as v4?)
            }
            16 ->{
                return q2.iI111(input as v4?)
            }
            17 ->{
                return q2.l1l11liii(input as v4?)
            }
            18 ->{
                return b.I11i1i1lii(input as v4?)
            }
            19 ->{
                return b.IiiI11(input as v4?)
            }
            20 ->{
                return b.I111l(input as v4?)
            }
            21 ->{
                return b.iI11I(input as v4?)
            }
            22 ->{
                return b.i1ll11(input as v4?)
            }
            23 ->{
                return b.lliIll(input as v4?)
            }
            24 ->{
                return b.l11iill(input as v4?)
            }
            else ->{
                return AppLovinNativeAdImpl.llIIlIlili(input as v4?)
            }
        }
    }
    /**
     * Ignores type, and null or non-Long input throws before j3 is reached.
     */
    override fun a(input: Any?): Any? {
        return j3.iiII(input as Long)
    }
    /**
     * Only an identity match on NOT_SUPPORT sets pendingTasks to 0 and refreshes albums. Any other
     * result, null included, sets 1 and starts the startup loads.
     */
    override fun onCheckResult(result: PSSDK.ServiceAvailableResult?) {
        Objects.toString(result)
        if (result === PSSDK.ServiceAvailableResult.NOT_SUPPORT) {
            BasicApp.pendingTasks = 0
            AppScopeHolder.appScope().launch { refreshAlbumList() }
        } else {
            BasicApp.pendingTasks = 1
            AppScopeHolder.appScope().launchStartupLoads()
        }
    }
    /**
     * This is not an interface method. Codes 6 to 9 map to start, end, cancel and pause, and any
     * other code maps to resume. Only start and end receive isReversed.
     */
    fun notifyListener(
        listener: Transition.TransitionListener,
        transition: Transition,
        isReversed: Boolean
    ) {
        when(type){
            6 ->{
                listener.onTransitionStart(transition, isReversed)
            }
            7 ->{
                listener.onTransitionEnd(transition, isReversed)
            }
            8 ->{
                listener.onTransitionCancel(transition)
            }
            9 ->{
                listener.onTransitionPause(transition)
            }
            else ->{
                listener.onTransitionResume(transition)
            }
        }
    }
    /**
     * A false flag does nothing. Type 27 registers the crash, error and ANR features, but only if
     * UserSettingsManager.il11i() is true.
     */
    override fun onCompleted(enabled: Boolean) {
        when(type){
            27 ->{
                FacebookSdk.iiII.let {
                    if (enabled) {
                        InstrumentManager.iiII.let {
                            if (UserSettingsManager.il11i()) {
                                FeatureManager.iiII(com.google.android.exoplayer2.source.hls.llIIlIlili_2(26), FeatureManager.Feature.CrashReport)
                                FeatureManager.iiII(com.google.android.exoplayer2.source.hls.llIIlIlili_2(27), FeatureManager.Feature.ErrorReport)
                                FeatureManager.iiII(com.google.android.exoplayer2.source.hls.llIIlIlili_2(28), FeatureManager.Feature.AnrReport)
                            }
                        }
                    }
                }
            }
            else ->{
                FacebookSdk.iiII.let {
                    if (enabled) {
                        AppEventsManager.iiII.let {
                            // This runs only while CrashShieldHandler.llIIlIlili reports false for
                            // AppEventsManager. Any Throwable goes to CrashShieldHandler.iiII
                            // instead of propagating.
                            if (!CrashShieldHandler.llIIlIlili(AppEventsManager::class.java)) {
                                try {
                                    val startCallback = `AppEventsManager$start$1`()
                                    FetchedAppSettingsManager.iiII.let {
                                        // The callback is added before iI111 is called.
                                        FetchedAppSettingsManager.l1l11liii.add(startCallback)
                                        FetchedAppSettingsManager.iI111()
                                    }
                                } catch (th: Throwable) {
                                    CrashShieldHandler.iiII(AppEventsManager::class.java, th)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
