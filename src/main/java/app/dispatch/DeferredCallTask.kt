/*
 * Packs one of twenty-five kinds of deferred call into a Runnable: an integer opcode plus four
 * untyped argument slots, which run() casts back to concrete types and passes on. Six secondary
 * constructors fix the opcode and place their arguments in the slots, sometimes in a different
 * order than the parameter list. The matching branch of run() reads the slots back in that same
 * layout. Other opcodes can only be built through the primary constructor. Most branches forward
 * to one static helper: opcode 0 runs an app-event prediction, opcodes 1 and 2 build a billing
 * query, opcode 23 cleans a work database, and any other opcode replaces the periodic work named
 * "notify_interval". A slot whose value does not match its branch's cast fails with
 * ClassCastException when run() is called, not at construction.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.work.IIill1I_2
import androidx.work.IlI1
import androidx.work.iIli11_2
import androidx.work.impl.WorkDatabase
import androidx.work.liIi1_2
import androidx.work.llIIlIlili_2
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1
import com.applovin.impl.g0
import com.applovin.impl.h
import com.applovin.impl.h2
import com.applovin.impl.i
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.k
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1
import com.applovin.impl.z1
import com.applovin.sdk.AppLovinAd
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.suggestedevents.FeatureExtractor
import com.facebook.appevents.suggestedevents.PredictionHistoryManager
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.ump.FormError
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.bt
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ts
import com.ironsource.vs
import com.vungle.ads.internal.downloader.iiII_2
import com.vungle.ads.internal.downloader.ilIliIi1_2
import com.vungle.ads.internal.llII_2
import com.vungle.ads.internal.load.il11i_2
import com.vungle.ads.internal.load.`il11i_2$llIIlIlili`
import com.vungle.ads.internal.load.`iliIiI$iiII`
import download.DownloadCallbacks
import lazyinit.LazyViewModel
import workimpl.TabSelectionListener
import workimpl.WorkCleaner
import workimpl.cleanWorkDatabase
import workimpl.scheduleWork
import workmodel.Operation
import workmodel.WorkSpec
import workmodel.WorkUpdate
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale

/**
 * Runnable that performs one of several deferred calls, chosen by [opcode],
 * with up to four stored arguments.
 */
class DeferredCallTask(
    val opcode: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?
) : Runnable {

    /**
     * Stores s in the second slot and controller in the third, swapping their order from the
     * parameter list; case 3 of run() reads them back from those slots.
     */
    constructor(host: a1, controller: com.applovin.impl.adview.a, activity: Activity, s: String) :
            this(3, host, s, controller, activity)

    /**
     * The listener goes to the fourth slot, after the two strings; case 5 passes it as the second
     * argument of i.iiII.
     */
    constructor(owner: i, listener: i.b, first: String, second: String) :
            this(5, owner, first, second, listener)

    /**
     * The JSON object goes to the first slot and the target to the third; case 13 restores the
     * order (target, s, callback, json) when it calls z1.iiII.
     */
    constructor(target: z1, s: String, callback: y1, json: JSONObject) :
            this(13, json, s, target, callback)

    /**
     * Uses the same slot layout as the z1 constructor: JSON first, string second, adapter third,
     * listener fourth. Case 21 restores the adapter's call order from these slots.
     */
    constructor(adapter: IronSourceNativeAdAdapter, json: JSONObject, listener: NativeAdSmashListener, s: String) :
            this(21, json, s, adapter, listener)

    /**
     * sdk goes to the first slot and the string to the second; case 12 swaps them back when it
     * calls ImageViewUtils.iI111.
     */
    constructor(s: String, sdk: k, imageView: ImageView, uri: Uri) :
            this(12, sdk, s, imageView, uri)

    /**
     * pathId goes to the third slot and the listener to the fourth, swapped from the parameter
     * order; case 0 casts them from those positions.
     */
    constructor(viewData: JSONObject, buttonText: String, listener: ViewOnClickListener, pathId: String) :
            this(0, viewData, buttonText, pathId, listener)

    /**
     * The unchecked casts cover the generic List, Map and ArrayList slots. Their element types
     * cannot be checked at runtime, so a wrong element type shows up only later, when the elements
     * are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts only its own slots, so the four slots carry different types depending
        // on the opcode.
        when (opcode) {
            0 -> {
                val viewData = firstArg as JSONObject
                val t = secondArg as String
                val c = fourthArg as ViewOnClickListener
                val pathId = thirdArg as String
                // The prediction runs only when this crash-shield check on ViewOnClickListener's
                // class returns false; otherwise this case does nothing.
                if (!CrashShieldHandler.llIIlIlili(ViewOnClickListener::class.java)) {
                    try {
                        try {
                            // The app name is lowercased with the default locale before it is
                            // used. The same string feeds both the feature vector and the text
                            // features.
                            val appName = Utility.iIilIii1(FacebookSdk.iiII()).lowercase(Locale.getDefault())
                            // A null feature vector skips the model entirely, and no prediction
                            // history is written.
                            val data = FeatureExtractor.iiII(appName, viewData)
                            val sb = FeatureExtractor.il11i(t, c.iIilIii1, appName)
                            if (data != null) {
                                val res =
                                    ModelManager.iliIiI(ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(data), arrayOf(sb))
                                if (res != null) {
                                    // Only the first result is read; exactly one input row and one
                                    // text entry were submitted.
                                    val event = res[0]
                                    PredictionHistoryManager.iiII(pathId, event)
                                    // Every prediction, including "other", is recorded under
                                    // pathId. Only an event other than "other" is passed on to the
                                    // listener companion, together with the button text and the
                                    // feature data.
                                    if (event != "other") {
                                        ViewOnClickListener.Companion.il11i(event, t, data)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored
                        }
                    } catch (e: Throwable) {
                        // The inner catch takes every Exception, so only other Throwables, such as
                        // Errors, reach the crash shield here.
                        CrashShieldHandler.iiII(ViewOnClickListener::class.java, e)
                    }
                }
            }
            1 -> {
                val instance = firstArg as InAppPurchaseBillingClientWrapperV2V4
                // Reads the response-listener interface class from the wrapper; the proxy below
                // implements it.
                val paramSkuDetailsClass = instance.l1l11liii
                val runnable = secondArg as Runnable
                val iapProductType = thirdArg as InAppPurchaseUtils.IAPProductType
                val skuList = fourthArg as ArrayList<String>
                if (!CrashShieldHandler.llIIlIlili(InAppPurchaseBillingClientWrapperV2V4::class.java)) {
                    try {
                        // Builds a dynamic proxy for that interface, whose handler is constructed
                        // around runnable. The proxy is passed as the last argument of iI111.
                        val skuDetailsParams = Proxy.newProxyInstance(
                            paramSkuDetailsClass.classLoader,
                            arrayOf(paramSkuDetailsClass),
                            instance.SkuDetailsResponseListenerWrapper(runnable)
                        )
                        // Builds the query parameters from the product type and the SKU list.
                        val querySkuDetailsParams = instance.i11I1l.iiII(iapProductType, skuList)
                        val billingClientClass = instance.llIIlIlili
                        val queryMethod = instance.ilIliIi1
                        // The client is read under its own crash-shield check on the instance. If
                        // that check trips or the read throws, billingClient stays null and is
                        // still passed on to iI111.
                        var billingClient: Any? = null
                        if (!CrashShieldHandler.llIIlIlili(instance)) {
                            try {
                                billingClient = instance.iiII
                            } catch (e: Throwable) {
                                CrashShieldHandler.iiII(instance, e)
                            }
                        }
                        // Hands the query method, client class, client, parameters and proxy to
                        // InAppPurchaseUtils.iI111, in that order.
                        InAppPurchaseUtils.iI111(
                            queryMethod,
                            billingClientClass,
                            billingClient,
                            querySkuDetailsParams,
                            skuDetailsParams
                        )
                    } catch (t: Throwable) {
                        CrashShieldHandler.iiII(InAppPurchaseBillingClientWrapperV2V4::class.java, t)
                    }
                }
            }
            2 -> {
                // Follows the same flow as case 1 for the other wrapper. Here the handler takes
                // the runnable inside an array, and the parameter builder may return null.
                val instance = firstArg as InAppPurchaseBillingClientWrapperV5V7
                val paramSkuDetailsClass = instance.iIilIii1
                val runnable = secondArg as Runnable
                val iapProductType = thirdArg as InAppPurchaseUtils.IAPProductType
                val skuList = fourthArg as ArrayList<String>
                if (!CrashShieldHandler.llIIlIlili(InAppPurchaseBillingClientWrapperV5V7::class.java)) {
                    try {
                        val skuDetailsParams = Proxy.newProxyInstance(
                            paramSkuDetailsClass.classLoader,
                            arrayOf(paramSkuDetailsClass),
                            instance.ListenerWrapper(arrayOf<Any>(runnable))
                        )
                        val querySkuDetailsParams = instance.l1l11liii(iapProductType, skuList)
                        // With null parameters no query is issued, and this branch reports
                        // nothing.
                        if (querySkuDetailsParams != null) {
                            val billingClientClass = instance.llIIlIlili
                            val queryMethod = instance.IiiI11
                            var billingClient: Any? = null
                            if (!CrashShieldHandler.llIIlIlili(instance)) {
                                try {
                                    billingClient = instance.iiII
                                } catch (e: Throwable) {
                                    CrashShieldHandler.iiII(instance, e)
                                }
                            }
                            InAppPurchaseUtils.iI111(
                                queryMethod,
                                billingClientClass,
                                billingClient,
                                querySkuDetailsParams,
                                skuDetailsParams
                            )
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.iiII(InAppPurchaseBillingClientWrapperV5V7::class.java, t)
                    }
                }
            }
            // Slots are read in the order first, third, fourth, second, which undoes the layout
            // chosen by the a1 constructor.
            3 -> a1.llIIlIlili(firstArg as a1, thirdArg as com.applovin.impl.adview.a, fourthArg as Activity, secondArg as String)
            4 -> {
                val host = firstArg as h2
                val container = secondArg as ViewGroup
                // The container comes from the second slot but is passed as the last argument.
                h2.l1l11liii(host, thirdArg as Activity, fourthArg as AppLovinFullscreenAdViewObserver, container)
            }
            5 -> i.iiII(firstArg as i, fourthArg as i.b, secondArg as String, thirdArg as String)
            6 -> l2.iIilIii1(firstArg as AppLovinAdViewEventListener, secondArg as AppLovinAd, thirdArg as AppLovinAdView, fourthArg as AppLovinAdViewDisplayErrorCode)
            7 -> MaxFullscreenAdImpl.iliIiI(firstArg as MaxFullscreenAdImpl, secondArg as Activity, thirdArg as Context, fourthArg as h)
            8 -> MaxFullscreenAdImpl.il11i(firstArg as MaxFullscreenAdImpl, secondArg as String, thirdArg as String, fourthArg as Activity)
            9 -> {
                // The first two slots are passed last, after the third and fourth, to match the
                // parameter order of l111ll.
                val cmpManager = firstArg as com.applovin.impl.privacy.cmp.a
                val error = secondArg as FormError
                com.applovin.impl.privacy.cmp.a.l111ll(thirdArg as g0, fourthArg as com.applovin.impl.privacy.cmp.a.a_2, cmpManager, error)
            }
            10 -> EventServiceImpl.llIIlIlili(firstArg as EventServiceImpl, secondArg as String, thirdArg as Map<String, String>, fourthArg as Map<String, String>)
            11 -> c.llIIlIlili(firstArg as c, secondArg as File, thirdArg as c.c_2, fourthArg as c.a)
            12 -> ImageViewUtils.iI111(secondArg as String, firstArg as k, thirdArg as ImageView, fourthArg as Uri)
            // Reorders the slots back to the z1 call order set up by its constructor.
            13 -> z1.iiII(thirdArg as z1, secondArg as String, fourthArg as y1, firstArg as JSONObject)
            14 -> MintegralMediationAdapter.iiII(firstArg as MintegralMediationAdapter, secondArg as Map<String, String>, thirdArg as Context, fourthArg as InitializationCompleteCallback)
            // From the first slot only the dispatcher's windowIndex is used. The listener in the
            // second slot receives the format change directly.
            15 -> (secondArg as MediaSourceEventListener).onDownstreamFormatChanged(
                (firstArg as MediaSourceEventListener.EventDispatcher).windowIndex,
                thirdArg as MediaSource.MediaPeriodId,
                fourthArg as MediaLoadData
            )
            16 -> bt.llIIlIlili(firstArg as ts, secondArg as Context, thirdArg as vs, fourthArg as Context)
            17 -> llII_2.iiII(firstArg as Context, secondArg as String, thirdArg as llII_2, fourthArg as LazyViewModel)
            18 -> `il11i_2$llIIlIlili`.iiII(firstArg as File, secondArg as `il11i_2$llIIlIlili`, thirdArg as ilIliIi1_2, fourthArg as il11i_2)
            19 -> `iliIiI$iiII`.llIIlIlili(firstArg as File, secondArg as File, thirdArg as DownloadCallbacks, fourthArg as File)
            20 -> `iliIiI$iiII`.iiII(firstArg as iiII_2, secondArg as ilIliIi1_2, thirdArg as DownloadCallbacks, fourthArg as File)
            // Restores the adapter, JSON, listener, string order from the slot layout of the
            // adapter constructor.
            21 -> IronSourceNativeAdAdapter.iiII(thirdArg as IronSourceNativeAdAdapter, firstArg as JSONObject, fourthArg as NativeAdSmashListener, secondArg as String)
            22 -> LevelPlayNativeAd.iiII(firstArg as LevelPlayNativeAd, secondArg as AdapterNativeAdData, thirdArg as AdapterNativeAdViewBinder, fourthArg as AdInfo)
            23 -> {
                // Each cleaner tracks the update's id before the clean starts, so every cleaner
                // has recorded it when cleanWorkDatabase runs with the same list. An empty list
                // still runs the clean.
                val cleaners = firstArg as List<WorkCleaner>
                val update = secondArg as WorkUpdate
                val config = thirdArg as llIIlIlili_2
                val dao = fourthArg as WorkDatabase
                for (c in cleaners) {
                    c.track(update.id)
                }
                cleanWorkDatabase(config, dao, cleaners)
            }
            else -> {
                // This branch is reached for every opcode outside 0 to 23, including negative
                // ones, so these casts apply to any unexpected opcode too.
                val t = firstArg as TabSelectionListener
                val operation = secondArg as Operation
                val enqueueNew = thirdArg as () -> Unit
                val request = fourthArg as iIli11_2

                // Replaces the periodic work named "notify_interval" with the given request
                val workSpecDao = t.workDatabase.i1ll11()
                var namedWorkSpecs = workSpecDao.findByName("notify_interval")
                // Two or more specs under the name form a chain, which this update cannot handle.
                // The operation fails without any work being changed.
                if (namedWorkSpecs.size > 1) {
                    operation.setState(
                        IIill1I_2(
                            UnsupportedOperationException(
                                "Can't apply UPDATE policy to the chains of work."
                            )
                        )
                    )
                    return
                }
                var existing = namedWorkSpecs.firstOrNull()
                // With no existing work, enqueueNew creates it; this branch sets no operation
                // state itself.
                if (null == existing) {
                    enqueueNew.invoke()
                } else {
                    // The full spec is looked up again by id. A name match whose spec is no longer
                    // found fails the operation.
                    var existingSpec = workSpecDao.getWorkSpec(existing.id)
                    if (null == existingSpec) {
                        operation.setState(
                            IIill1I_2(
                                IllegalStateException(
                                    "WorkSpec with ${existing.id}, that matches a name \"notify_interval\", wasn't found"
                                )
                            )
                        )
                        return
                    }
                    // The update must keep the worker's type, so a one-time spec under this name
                    // is rejected.
                    if (!existingSpec.isPeriodic) {
                        operation.setState(
                            IIill1I_2(
                                UnsupportedOperationException(
                                    "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                                )
                            )
                        )
                        return
                    }
                    // Cancelled work is deleted and then replaced through enqueueNew, rather than
                    // updated in place.
                    if (existing.state == liIi1_2.CANCELLED) {
                        workSpecDao.delete(existing.id)
                        enqueueNew.invoke()
                    } else {
                        // The new spec is built from the request's llIIlIlili and the existing id,
                        // so the name's current id is kept. The remaining arguments are passed as
                        // fixed values.
                        val newWorkSpec = WorkSpec.create(
                            request.llIIlIlili,
                            existing.id,
                            null,
                            null,
                            null,
                            0,
                            0L,
                            0,
                            0,
                            0L,
                            0,
                            8388606
                        )
                        try {
                            scheduleWork(
                                t.processor,
                                t.workDatabase,
                                t.configuration,
                                t.schedulers,
                                newWorkSpec,
                                request.il11i
                            )
                            // The success state is set only after scheduleWork returns. Any
                            // Throwable from scheduleWork becomes the failure state instead of
                            // propagating out of run().
                            operation.setState(IlI1.I111l)
                        } catch (throwable: Throwable) {
                            operation.setState(IIill1I_2(throwable))
                        }
                    }
                }
            }
        }
    }
}
