/*
 * Runs one fixed action on an untyped target object, chosen by an integer task id, so that a
 * single Runnable type can be posted for many unrelated jobs. The target and id are set at
 * construction and never change, so every run of one instance repeats the same action. Ids 0 to 28
 * each cast the target to the type that branch expects and call into it. Any other id, negative
 * ones included, falls to the VideoEventLoggerV2 branch. A target whose type does not match its id
 * is not caught at construction; it fails with a ClassCastException only when run is called.
 */
package app.bridge

import emoji.FontRequestLoader
import metadata.ShortPlayBinding
import fontfile.FontFileMapper
import tracetags.TraceTags
import app.logging.TypefaceCompatLoader

import android.os.Trace
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.Illli1IiII_2
import androidx.activity.iIilIii1_2
import androidx.work.CoroutineWorker

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.communicator.CommunicatorMessageImpl
import com.applovin.impl.communicator.MessagingServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.b
import com.applovin.impl.sdk.f
import com.applovin.impl.sdk.l
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.appsflyer.AFLogger
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils
import com.facebook.appevents.internal.AppEventUtility
import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy
import com.facebook.appevents.suggestedevents.ViewObserver
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.ss.ttvideoengine.TTVideoEngineMonitor
import com.ss.ttvideoengine.TTVideoEnginePool
import com.ss.ttvideoengine.log.ContentDataReporter
import com.ss.ttvideoengine.log.VideoEventLoggerV2

import kotlin.jvm.functions.Function1

/**
 * 通用任务 Runnable
 *
 * 说明：
 * - 靠 [taskId] 区分具体任务，对 [target] 执行对应的操作。
 */
class TaskDispatcher(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * No threading happens here: the action runs on whichever thread executes this Runnable, and
     * only the task 3 branch uses synchronized in this method.
     */
    override fun run() {
        when (taskId) {
            // 任务 0：把视图从父容器中移除
            0 -> {
                val viewHolder = target as ViewHolder
                val itemView = viewHolder.itemView
                val parent = itemView.parent
                // A view that is already detached has a null parent and is skipped, so running
                // this task a second time on the same holder does nothing.
                if (parent is ViewGroup) {
                    parent.removeView(itemView)
                }
            }

            // 任务 1：ViewObserver 遍历根视图下的视图，对文本长度在 1..300 之间的非敏感视图调用 ViewOnClickListener
            1 -> {
                val observer = target as ViewObserver
                val activityRef = observer.i11I1l
                // When CrashShieldHandler.llIIlIlili returns true for ViewObserver, the branch
                // returns before any view is read.
                if (CrashShieldHandler.llIIlIlili(ViewObserver::class.java)) return
                try {
                    val rootView = AppEventUtility.iiII(activityRef.get())
                    val activity = activityRef.get()
                    // The reference is read twice, so both results are null-checked; if either the
                    // root view or the activity is missing, nothing is scanned.
                    if (rootView != null && activity != null) {
                        val clickableViews = SuggestedEventViewHierarchy.iiII(rootView)
                        for (clickableView in clickableViews) {
                            val isSensitive = SensitiveUserDataUtils.llIIlIlili(clickableView)
                            if (isSensitive) continue
                            val text = SuggestedEventViewHierarchy.iI111(clickableView)
                            val length = text.length
                            // Only labels of 1 to 300 characters pass: an empty label (length 0)
                            // or a 301-character one is skipped, while a 12-character button label
                            // goes on to the listener.
                            if (length <= 0 || length > 300) continue
                            // Each view that passes is handed over together with the root view and
                            // the activity's localClassName.
                            ViewOnClickListener.Companion.llIIlIlili(clickableView, rootView, activity.localClassName)
                        }
                    }
                } catch (e: Exception) {
                } catch (t: Throwable) {
                    // Ordinary Exceptions are caught by the previous clause and dropped without a
                    // report, so only non-Exception Throwables such as Errors reach
                    // CrashShieldHandler.iiII.
                    CrashShieldHandler.iiII(ViewObserver::class.java, t)
                }
            }

            // 任务 2：AsyncActionHelper
            2 -> {
                actions.AsyncActionHelper.runAction(target as actions.AsyncActionHelper)
            }

            // 任务 3：加载字体并构建 EmojiCompat 元数据
            3 -> {
                val loader = target as FontRequestLoader
                // The lock is held only for this check, not for the fetch. A loader whose callback
                // is already null has nobody to notify, so the branch returns without fetching.
                synchronized(loader.lock) {
                    if (loader.callback == null) return
                }
                try {
                    val result = loader.fetchFont()
                    val resultCode = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                            // 仅获取并释放锁
                        }
                    }
                    // Any code other than 0, including 2, becomes a RuntimeException that the
                    // outer catch hands to onFailed. For example, code 1 yields "fetchFonts result
                    // is not OK. (1)".
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // Trace sections nest as buildTypeface, then createFromFontInfo, then
                    // MetadataRepo.create. Each inner finally or catch ends its own section before
                    // the error moves outward, so the begin and end calls stay paired when a step
                    // fails.
                    val repo = try {
                        // 读取静态字段（结果未使用）
                        TraceTags.level
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(result)
                        // 读取静态字段（结果未使用）
                        TypefaceCompatLoader.impl
                        Trace.beginSection("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            // The fetched result is passed as a one-element array, so the typeface
                            // is built from that single font.
                            TypefaceCompatLoader.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = FontFileMapper.mapFile(loader.context, result.fontUri)
                        // Both the mapped buffer and the typeface are required; if either is
                        // missing, "Unable to open file." is raised and reaches onFailed through
                        // the outer catch.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        val created = try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            // The mapped buffer goes through com.bumptech.glide.iI111_2.illi, and
                            // its result is paired with the typeface to build the value later
                            // passed to onLoaded.
                            ShortPlayBinding(typeface, com.bumptech.glide.iI111_2.illi(buffer))
                        } catch (t: Throwable) {
                            TraceTags.level
                            Trace.endSection()
                            throw t
                        }
                        Trace.endSection()
                        created
                    } catch (t: Throwable) {
                        TraceTags.level
                        Trace.endSection()
                        throw t
                    }
                    // This closes the outermost buildTypeface section on the success path, after
                    // both inner sections have ended.
                    Trace.endSection()
                    // The callback is read again under the lock because it may have been cleared
                    // since the first check. If it is now null, the built result is dropped, but
                    // cleanUp still runs.
                    synchronized(loader.lock) {
                        if (loader.callback != null) {
                            loader.callback!!.onLoaded(repo)
                        }
                    }
                    loader.cleanUp()
                } catch (t: Throwable) {
                    // Failures from fetching, typeface creation, file mapping or repository
                    // construction all arrive here and are reported only if a callback is still
                    // set.
                    synchronized(loader.lock) {
                        if (loader.callback != null) {
                            loader.callback!!.onFailed(t)
                        }
                    }
                    // Both the success and failure paths finish with cleanUp, called after the
                    // lock is released.
                    loader.cleanUp()
                }
            }

            // ComponentActivity：刷新菜单
            4 -> {
                val activity = target as ComponentActivity
                activity.invalidateMenu()
            }

            // Illli1IiII_2：执行并清空其中保存的 Runnable
            5 -> {
                val dispatcher = target as Illli1IiII_2
                val task: Runnable? = dispatcher.iI11I
                // A null field means there is no work. After the stored Runnable runs, the field
                // is cleared, so a later dispatch with the same target finds null and does
                // nothing.
                if (task != null) {
                    task.run()
                    dispatcher.iI11I = null
                }
            }

            // iIilIii1_2
            6 -> {
                iIilIii1_2.iiII(target as iIilIii1_2)
            }

            // CoroutineWorker
            7 -> {
                val worker = target as CoroutineWorker
                worker.onStopped()
            }

            // AppLovinFullscreenActivity
            8 -> {
                val activity = target as AppLovinFullscreenActivity
                AppLovinFullscreenActivity.llIIlIlili(activity)
            }

            // MessagingServiceImpl
            9 -> {
                MessagingServiceImpl.iiII(target as CommunicatorMessageImpl)
            }

            // MaxFullscreenAdImpl
            10 -> {
                val impl = target as MaxFullscreenAdImpl
                MaxFullscreenAdImpl.I111l(impl)
            }

            // MaxFullscreenAdImpl.b
            11 -> {
                MaxFullscreenAdImpl.b.iI111(target as MaxFullscreenAdImpl.b)
            }

            // com.applovin.impl.sdk.b
            12 -> {
                b.iiII(target as b)
            }

            // com.applovin.impl.sdk.f
            13 -> {
                f.iiII(target as f)
            }

            // com.applovin.impl.sdk.l
            14 -> {
                l.llIIlIlili(target as l)
            }

            // com.applovin.impl.sdk.network.b
            15 -> {
                com.applovin.impl.sdk.network.b.iiII(
                    target as com.applovin.impl.sdk.network.b
                )
            }

            // MaxNativeAdView
            16 -> {
                MaxNativeAdView.llIIlIlili(target as MaxNativeAdView)
            }

            // MaxAdPlacer
            17 -> {
                MaxAdPlacer.il11i(target as MaxAdPlacer)
            }

            // AFLogger
            18 -> {
                // Only the target's toString text is passed to the logger; the function itself is
                // never invoked.
                AFLogger.afRDLog((target as Function1<*, *>).toString())
            }

            // AppEventQueue：按给定原因处理事件队列
            19 -> {
                val reason = target as FlushReason
                // This uses the same guard as task 1: the work is skipped when the handler flags
                // AppEventQueue. Any Throwable from processing the reason goes to
                // CrashShieldHandler.iiII instead of escaping run.
                if (!CrashShieldHandler.llIIlIlili(AppEventQueue::class.java)) {
                    try {
                        AppEventQueue.iI111(reason)
                    } catch (t: Throwable) {
                        CrashShieldHandler.iiII(AppEventQueue::class.java, t)
                    }
                }
            }

            // CodelessMatcher
            20 -> {
                val matcher = target as CodelessMatcher
                // The same guard applies to CodelessMatcher. Unlike task 1, ordinary Exceptions
                // here are reported to the handler rather than silently dropped.
                if (!CrashShieldHandler.llIIlIlili(CodelessMatcher::class.java)) {
                    try {
                        matcher.llIIlIlili()
                    } catch (t: Throwable) {
                        CrashShieldHandler.iiII(CodelessMatcher::class.java, t)
                    }
                }
            }

            // DefaultAnalyticsCollector
            21 -> {
                (target as DefaultAnalyticsCollector).release()
            }

            // SsMediaSource
            22 -> {
                (target as SsMediaSource).maybeThrowSourceInfoRefreshError()
            }

            // CarouselLayoutManager
            23 -> {
                (target as CarouselLayoutManager).requestLayout()
            }

            // MaterialBackOrchestrator
            24 -> {
                (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            }

            // FirebaseInstallations
            25 -> {
                FirebaseInstallations.iI111(target as FirebaseInstallations)
            }

            // TTVideoEngineMonitor
            26 -> {
                TTVideoEngineMonitor.iiII(target as TTVideoEngineMonitor)
            }

            // TTVideoEnginePool
            27 -> {
                (target as TTVideoEnginePool).doReleaseCoreEnginesAndCodecAsync()
            }

            // ContentDataReporter
            28 -> {
                ContentDataReporter.iiII(target as ContentDataReporter)
            }

            // 默认分支：VideoEventLoggerV2
            else -> {
                // Every id outside 0 to 28 reaches this branch. An unlisted id therefore still
                // runs this action when the target is a VideoEventLoggerV2, and throws
                // ClassCastException otherwise.
                VideoEventLoggerV2.iiII(target as VideoEventLoggerV2)
            }
        }
    }
}
