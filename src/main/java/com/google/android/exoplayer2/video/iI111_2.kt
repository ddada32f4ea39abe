/*
 * Packs one deferred call into a Runnable: the constructor stores a selector and two untyped
 * arguments, and run() casts both arguments to the types the chosen branch expects and makes that
 * single call. Most branches forward the pair to a static helper, while a few do the work inline,
 * such as pushing constraint states to listeners, switching a like icon or resuming a coroutine
 * continuation. The selector and the argument types must agree, or a cast throws when run() is
 * called.
 */
package com.google.android.exoplayer2.video

import adplatform.PlatformInfo

import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.view.Surface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.sdk.controller.v
import com.pandora.ttlicense2.loader.LicenseReader
import com.ss.ttvideoengine.SubDesInfoModelProvider
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.log.EventSaver
import com.ss.ttvideoengine.preRender.PreRenderController
import com.tencent.mmkv.MMKV
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.gmascar.models.BiddingSignals
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.store.core.api.Store
import com.vungle.ads.internal.util.I111l_2

import controllers.ConstraintController
import controllers.ControllerListener

import viewbinding.ShortDramaBinding

import app.drama.ui.ShortDramaFragment

import fonts.FontRetrievalCallback

import java.util.HashMap
import java.util.concurrent.CountDownLatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher

import params.ParamsHandler

import app.bootstrap.MediaDataManager

import trackers.StateTracker

import workconstraints.ConstraintsMet
import workconstraints.ConstraintsNotMet
import workconstraints.ConstraintsState

/**
 * Runs one of several deferred callbacks; [i11I1l] selects the callback and
 * [iI11I] and [Illli1IiII] are its two arguments.
 */
class iI111_2(
    @JvmField val i11I1l: Int,
    @JvmField val iI11I: Any?,
    @JvmField val Illli1IiII: Any?
) : Runnable {
    /**
     * Branches on the selector alone; if it does not match the runtime types of the arguments the
     * result is a ClassCastException, and a non-null cast of a null argument throws as well.
     */
    override fun run() {
        // Selectors 0 to 28 each have a branch; any other value, negative ones included, goes to
        // the font callback with a possibly null Typeface.
        when (i11I1l) {
            // The codec error is reported only when a dispatcher was supplied, and the exception
            // is cast to non-null only after that check.
            0 -> {
                (iI11I as VideoRendererEventListener.EventDispatcher?)?.videoCodecError(
                    Illli1IiII as Exception)
            }
            // The texture is released only when both the view and the texture are non-null; the
            // view is otherwise unused.
            1 -> {
                (iI11I as SphericalGLSurfaceView?)?.let { (Illli1IiII as SurfaceTexture?)?.release() }
            }
            2 -> {
                (iI11I as RemovalListener<Any?, Any?>?)?.onRemoval(
                    Illli1IiII as RemovalNotification<Any?, Any?>)
            }
            // Cases 3 to 20 forward both arguments to a static helper, and the nullable casts pass
            // a null argument through rather than throwing.
            3 -> {
                IronSourceThreadManager.iiII(iI11I as Runnable?, Illli1IiII as CountDownLatch?)
            }
            4 -> {
                v.iiII(iI11I as v?, Illli1IiII as String?)
            }
            5 -> {
                v.r.iiII(iI11I as v.r?, Illli1IiII as String?)
            }
            6 -> {
                LicenseReader.il11i(iI11I as LicenseReader.Callback?, Illli1IiII as LicenseReader.Request?)
            }
            7 -> {
                TTVideoEngineImpl.i1lI1I1l(iI11I as TTVideoEngineImpl?, Illli1IiII as Surface?)
            }
            8 -> {
                TTVideoEngineImpl.i11I1l(iI11I as TTVideoEngineImpl?, Illli1IiII as SubDesInfoModelProvider?)
            }
            9 -> {
                EventSaver.iiII(iI11I as EventSaver?, Illli1IiII as String?)
            }
            10 -> {
                PreRenderController.il11i(iI11I as PreRenderController?, Illli1IiII as TTVideoEngine?)
            }
            11 -> {
                UnityAdsImplementation.iiII(iI11I as IUnityAdsLoadListener?, Illli1IiII as String?)
            }
            12 -> {
                BiddingBaseManager.iiII(iI11I as BiddingBaseManager?, Illli1IiII as BiddingSignals?)
            }
            13 -> {
                BiddingBaseManager.llIIlIlili(iI11I as BiddingBaseManager?, Illli1IiII as String?)
            }
            14 -> {
                ShowOperationState.llIIlIlili(iI11I as ShowOperationState?, Illli1IiII as String?)
            }
            15 -> {
                ShowOperationState.iI111(
                    iI11I as ShowOperationState?, Illli1IiII as UnityAds.UnityAdsShowCompletionState?)
            }
            16 -> {
                com.vungle.ads.internal.load.iI111_2.iiII.iiII(
                    iI11I as com.vungle.ads.internal.load.iI111_2?, Illli1IiII as Throwable?)
            }
            17 -> {
                com.vungle.ads.internal.platform.iiII_2.llIIlIlili(
                    iI11I as com.vungle.ads.internal.platform.iiII_2?, Illli1IiII as PlatformInfo?)
            }
            18 -> {
                com.vungle.ads.internal.ui.llIIlIlili_2.iiII(
                    iI11I as com.vungle.ads.internal.ui.llIIlIlili_2?, Illli1IiII as WebView?)
            }
            19 -> {
                I111l_2.llIIlIlili(iI11I as String?, Illli1IiII as ((Any?, Any?) -> Unit)?)
            }
            20 -> {
                I111l_2.iiII(iI11I as String?, Illli1IiII as ((Any?) -> Unit)?)
            }
            21 -> {
                val view = iI11I as View
                val observer = Illli1IiII as MetadataViewObserver
                // When the crash shield has flagged MetadataViewObserver the whole step is
                // skipped; otherwise any Throwable from the observer goes to the handler instead
                // of escaping run().
                if (!CrashShieldHandler.llIIlIlili(MetadataViewObserver::class.java)) {
                    try {
                        if (view is EditText) {
                            observer.llIIlIlili(view)
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.iiII(MetadataViewObserver::class.java, e)
                    }
                }
            }
            22 -> {
                ParamsHandler.handleParams(iI11I as ParamsHandler?, Illli1IiII as HashMap<String, Any?>?)
            }
            23 -> {
                Store.iiII(iI11I as Int?, Illli1IiII as String?)
            }
            24 -> {
                // Only the List type is checked at run time here, so an element of the wrong type
                // surfaces as a ClassCastException inside the loop.
                val listeners = iI11I as List<ControllerListener>
                val tracker = Illli1IiII as StateTracker
                for (listener in listeners) {
                    // The tracker state is read again for each listener, so listeners later in the
                    // list can see a newer state.
                    val currentState = tracker.currentState
                    val controller: ConstraintController = listener.controller
                    // For example, a constrained controller yields ConstraintsNotMet carrying its
                    // reasonCode(), and an unconstrained one yields the shared
                    // ConstraintsMet.INSTANCE.
                    val state: ConstraintsState = if (controller.isConstrained(currentState)) {
                        ConstraintsNotMet(controller.reasonCode())
                    } else {
                        ConstraintsMet.INSTANCE
                    }
                    // trySend never suspends; if the channel is full or closed, the failed result
                    // is ignored and that state is dropped.
                    listener.scope.channel.trySend(state)
                }
            }
            25 -> {
                val page = iI11I as ShortDramaFragment
                val binding = Illli1IiII as ShortDramaBinding
                // The play comes from the fragment's own binding at the pager's current page,
                // while the icon belongs to the binding passed in.
                val currentItem = (page.binding as ShortDramaBinding).viewPager.currentItem
                val play = page.dramaList[currentItem] as ShortPlay
                val likeIcon: ImageView = binding.likeIcon
                val mmkv: MMKV = MediaDataManager.mmkv
                // The icon is chosen from whether the play id was already stored, checked before
                // the upsert below runs.
                likeIcon.setImageResource(
                    if (MediaDataManager.containsShortPlayId(play.id)) R.drawable.icon_frag_2_like else R.drawable.icon_frag_2_like_select)
                MediaDataManager.upsertShortPlay(play, MediaDataManager.myDramaList, true)
            }
            // The let block runs even when the policy is null, so the violation's stack trace is
            // always printed.
            26 -> {
                (iI11I as FragmentStrictMode.Policy?).let { (Illli1IiII as Violation).printStackTrace() }
            }
            27 -> {
                // The violation is thrown on the thread running this Runnable, so whatever
                // executor or looper runs it receives the exception.
                throw Illli1IiII as Violation
            }
            // The continuation is the receiver because resumeUndispatched is an extension declared
            // inside CancellableContinuation; it resumes with Unit in the calling thread instead
            // of dispatching again when the dispatcher matches the continuation's own.
            28 -> {
                (iI11I as CancellableContinuation<Unit>).run { (Illli1IiII as CoroutineDispatcher).resumeUndispatched(Unit) }
            }
            else -> {
                (iI11I as FontRetrievalCallback).onFontRetrieved(Illli1IiII as Typeface?)
            }
        }
    }
}
