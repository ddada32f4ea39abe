/*
 * Adapts one object to the many callback interfaces it implements, from Android views, media
 * players, networking, JSON construction and ad libraries. Each method casts target to the type
 * that callback expects and forwards the call to it, so a target of the wrong type fails with a
 * ClassCastException only when the callback fires. Where one interface serves several uses (window
 * insets, canvas drawing, object construction, preload results), kind is compared with the
 * companion constants, and any unmatched value takes the else branch. The longest path reads a
 * weights file into tensors, renames their keys, builds a Model and passes it to each queued task
 * handler.
 */
package app.bridge

import accessibility.CommandArguments
import accessibility.ViewCommand

import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Display
import android.view.Surface
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.arch.core.util.Function
import androidx.core.view.IIill_2
import androidx.core.view.iliIiI
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.l1l11liii_2
import androidx.core.view.WindowInsetsCompat

import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.c
import com.applovin.impl.sdk.d
import com.applovin.impl.v4
import com.bytedance.sdk.shortplay.api.PSSDK
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.MTensor
import com.facebook.appevents.ml.Model
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.Utils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.ads.mediation.unity.UnityMediationAdapter
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.ss.texturerender.VideoSurface
import com.ss.ttvideoengine.TTVideoEngineImpl
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import com.ss.ttvideoengine.strategy.preload.StrategyPreload
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView

import config.ConfigFactory
import config.ConfigHolder
import app.config.request.ConfigRequestParams

import content.ContentCompat

import helpers.Helpers

import inputcontent.InputContentImpl

import insets.EdgeInsets

import tracker.AdRevenueTracker

import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

import kotlin.text.Charsets

import kotlinx.coroutines.CompletableDeferred

import okhttp3.Call
import okhttp3.EventListener

import org.json.JSONObject

// One listener type for many callbacks: [target] is the object the callback forwards to,
// and [kind] picks the behaviour where several uses share one interface.
class SwitchingDelegate(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Any(), ViewCommand, ConfigFactory, IUnityAdsTokenListener, OnCompleteListener<Any?>, OnApplyWindowInsetsListener, OnSuccessListener<Any?>, Function<Any?, Any?>, CanvasCompat.CanvasOperation,
    VideoSurface.OnSetSurfaceListener, FileDownloadTask.Callback, TrackSelectionUtil.AdaptiveTrackSelectionFactory, ObjectConstructor<Any?>, c.b,
    PreloadListener, EventListener.Factory, PSSDK.ShortPlayDetailPageCloseListener {

    /**
     * Wraps a CompletableDeferred. The let discards complete's Boolean so the method returns Unit.
     * If the task failed, reading task.result throws instead of completing the deferred.
     */
    override fun onComplete(task: Task<Any?>) =
        (target as CompletableDeferred<Any?>).complete(task.result).let { }

    /**
     * Whatever branch runs, its value is the insets returned to the view. The storage branch
     * returns them unchanged rather than consumed.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {

        return when (kind) {
            STORAGE_TO_LISTENER -> {
                val result = target as InsetsDispatcher
                val original = result.listeners
                val systemInsets = windowInsets
                // nav joins the visible insets of the two type masks. Lines below build ges from
                // the same masks with visibility ignored.
                val statusBars = systemInsets.getInsets(519)
                val systemBars = systemInsets.getInsets(64)
                val nav = EdgeInsets.combine(statusBars, systemBars)

                val insetsNavBars = systemInsets.getInsetsIgnoringVisibility(519)
                val insetsGes = systemInsets.getInsetsIgnoringVisibility(64)
                val ges = EdgeInsets.combine(insetsNavBars, insetsGes)

                // Stored insets change, and listeners are visited, only when either value differs
                // by equals, so repeated identical insets are a no-op.
                if (!nav.equals(result.insets) || !ges.equals(result.stableInsets)) {
                    result.insets = nav
                    result.stableInsets = ges
                    // Groups are walked from the last registered to the first.
                    for (i in original.size - 1 downTo 0) {
                        val children = (original[i] as InsetsGroup).children
                        val last = children.size - 1
                        if (last >= 0) {
                            throw Helpers.elementError(children, last)
                        }
                    }
                }
                windowInsets
            }

            // The helper's return value becomes the result, so that helper decides what insets the
            // view receives.
            WEB_VIEW_CONTAINER_DISPATCH_APPLY_WINDOW_INSETS -> {
                AndroidWebViewContainer.llIIlIlili(
                    target as AndroidWebViewContainer,
                    v,
                    windowInsets
                )
            }

            else -> {
                // Any kind other than the two named ones lands here, with target expected to be a
                // WebView.
                WebView.iiII(target as WebView, v, windowInsets)
            }
        }
    }

    override fun apply(t: Any?): Any? =
        b.Illli1IiII(target as com.applovin.impl.sdk.ad.llIIlIlili_2, t as v4)


    override fun a(adEvent: c.a?) =
        d.llIIlIlili(target as d, adEvent)


    /**
     * Any command reaching this delegate is treated as a click on the drag handle, and its Boolean
     * result is passed back.
     */
    override fun perform(view: View, info: CommandArguments?): Boolean =
        (target as BottomSheetDragHandleView).performClick()


    // Reads a weights file (little-endian header length, a JSON table of tensor shapes, then float data),
    // builds the model and hands it to every waiting task.
    override fun iiII(weightFile: File) {
        // Task handlers waiting for this model. The list is only read after a model is built, so
        // an unreadable file leaves them untouched.
        val handlers = target as ArrayList<*>

        // When CrashShieldHandler.llIIlIlili returns true for Utils, parsing is skipped entirely
        // and tensors stays null.
        val tensors: HashMap<String, MTensor>? = if (CrashShieldHandler.llIIlIlili(Utils::class.java)) {
            null
        } else {
            try {
                try {
                    val stream: InputStream = FileInputStream(weightFile)
                    // available() is taken as the file size, and readFully then reads exactly that
                    // many bytes.
                    val available = stream.available()
                    val dataStream = DataInputStream(stream)
                    val bytes = ByteArray(available)
                    // Closed whether or not the read finishes.
                    dataStream.use { it.readFully(bytes) }
                    if (available < 4) {
                        null
                    } else {
                        val header = ByteBuffer.wrap(bytes, 0, 4)
                        header.order(ByteOrder.LITTLE_ENDIAN)
                        // The first four bytes, read little-endian, give the JSON header length.
                        // Bytes 14 00 00 00 give 20, so float data starts at offset 24.
                        val jsonLength = header.getInt()
                        var offset = jsonLength + 4
                        if (available < offset) {
                            null
                        } else {
                            // The header maps each tensor name to its shape array.
                            val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                            val names = json.names()
                            val length = names.length()
                            val keys = arrayOfNulls<String>(length)
                            for (index in 0 until length) {
                                keys[index] = names.getString(index)
                            }
                            // Names are sorted before the data is read, so the float blocks in the
                            // file must follow sorted-name order, not the JSON's key order.
                            if (length > 1) {
                                Arrays.sort(keys)
                            }
                            val parsed = HashMap<String, MTensor>()
                            var complete = true
                            for (name in keys) {
                                if (name == null) {
                                    continue
                                }
                                val shapeArray = json.getJSONArray(name)
                                val rank = shapeArray.length()
                                val shape = IntArray(rank)
                                // count is the product of the shape. Shape [2, 3] gives 6 floats,
                                // read as 24 bytes.
                                var count = 1
                                for (dim in 0 until rank) {
                                    shape[dim] = shapeArray.getInt(dim)
                                    count *= shape[dim]
                                }
                                val byteCount = count * 4
                                val end = offset + byteCount
                                // With offset 24 and 24 bytes needed, end is 48. A 40-byte file
                                // marks the result incomplete, and the whole map is dropped rather
                                // than returned partly filled.
                                if (end > available) {
                                    complete = false
                                    break
                                }
                                val data = ByteBuffer.wrap(bytes, offset, byteCount)
                                data.order(ByteOrder.LITTLE_ENDIAN)
                                val tensor = MTensor(shape)
                                // The floats are copied into the tensor's own array,
                                // little-endian, and the next tensor starts right after them.
                                data.asFloatBuffer().get(tensor.il11i, 0, count)
                                parsed[name] = tensor
                                offset = end
                            }
                            if (complete) parsed else null
                        }
                    }
                } catch (e: Exception) {
                    // Parse errors such as malformed JSON give null quietly. Other throwables
                    // reach the outer catch and are reported to CrashShieldHandler.iiII.
                    null
                }
            } catch (e: Throwable) {
                CrashShieldHandler.iiII(Utils::class.java, e)
                null
            }
        }

        // Renames tensor keys through the key map read from Model. Keys absent from the map keep
        // their name.
        val models: HashMap<String, MTensor>? = if (tensors == null) {
            null
        } else run {
            val remapped = hashMapOf<String, MTensor>()
            val modelKeyMap = if (!CrashShieldHandler.llIIlIlili(Model::class.java)) {
                try {
                    Model.iIilIii1
                } catch (e: Throwable) {
                    CrashShieldHandler.iiII(Model::class.java, e)
                    null
                }
            } else {
                null
            }
            for ((key2, value) in tensors) {
                var key: String? = key2
                // A key whose mapped name is null aborts the whole remap, so no model is built.
                if (modelKeyMap!!.containsKey(key2)) {
                    key = modelKeyMap[key2] as String?
                    if (key == null) {
                        return@run null
                    }
                }
                remapped[key!!] = value
            }
            remapped
        }

        // A constructor failure also yields no model, and handlers then receive nothing.
        val model: Model? = if (models != null) {
            try {
                Model(models)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (i in 0 until handlers.size) {
                val handler2 = handlers[i] as ModelManager.TaskHandler
                // The rule name joins two handler fields with underscores. Fields "x" and "y" give
                // "x_y_rule".
                val str = "${handler2.iiII}_${handler2.iI111}_rule"
                val taskKey = handler2.il11i
                val c2 = com.facebook.appevents.codeless.iiII_2(15, handler2, model)
                // Each handler is registered with its task key, rule name and a wrapper that holds
                // the handler and the new model.
                ModelManager.TaskHandler.Companion.llIIlIlili(taskKey, str, c2)
            }
        }
    }

    /**
     * For AD_REQUEST_FACTORY_GET_INFO the target is a ready Constructor. Otherwise it is a Class
     * built through its no-argument declared constructor. Reflection exceptions are not caught and
     * reach the caller.
     */
    override fun construct(): Any? {
        val result: Any?
        when (kind) {
            AD_REQUEST_FACTORY_GET_INFO -> {
                result = ((target) as Constructor<*>).newInstance()
            }

            else -> {
                result = ((target) as Class<*>).getDeclaredConstructor().newInstance()
            }
        }
        return result
    }

    // Requests read permission when asked to, then hands the committed content to the edit text.
    fun performContentCommit(contentUri: ContentCompat, flags: Int, opts: Bundle?): Boolean {
        val contentEt = target as AppCompatEditText
        var optsFinal = opts
        // Permission is requested only on API 25 and above, and only when the lowest flag bit is
        // set. A failed request ends the commit with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                val source = contentUri.impl as InputContentImpl
                source.requestPermission()
            } catch (e: Exception) {
                return false
            }
            val contentUriOpts = (contentUri.impl as InputContentImpl).unwrap() as Parcelable
            // The caller's bundle is copied, not modified, and a null bundle becomes an empty one
            // before the content info is added.
            optsFinal = opts?.let { Bundle(opts) } ?: Bundle()
            optsFinal.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentUriOpts)
        }
        val source = contentUri.impl as InputContentImpl
        // The clip carries the content's description and a single item for its content URI.
        val clip: ClipData = ClipData(source.getDescription(), ClipData.Item(source.getContentUri()))
        val builder: l1l11liii_2
        // On API 31 and above ContentCompat builds the payload. Older releases fill the iliIiI
        // builder's fields directly with the same clip and value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = ContentCompat(clip, 2)
        } else {
            val compat = iliIiI()
            builder = compat
            compat.iI11I = clip
            compat.Illli1IiII = 2
        }
        builder.iiII(source.getLinkUri())
        builder.setExtras(optsFinal)
        // Succeeds only when IIill_2.i11I1l returns null for the edit text and the built payload.
        return IIill_2.i11I1l(contentEt, builder.build()) == null
    }

    /**
     * The token, which may be null, is passed straight on with the signal callbacks held in
     * target.
     */
    override fun onUnityAdsTokenReady(token: String?) {
        UnityMediationAdapter.iiII(target as SignalCallbacks, token)
    }

    /**
     * Builds a random selection from the definition's group, tracks and type. Each call uses a
     * fresh unseeded Random, so choices are not repeatable across calls.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        val adaptiveFactory = (target) as RandomTrackSelection.Factory
        return RandomTrackSelection(definition.group, definition.tracks, definition.type, java.util.Random())
    }

    /**
     * Any display change, including a null display, resets the frame release helper's position.
     */
    fun onDefaultDisplayChanged(defaultDisplay: Display?) {
        (target as VideoFrameReleaseHelper).onPositionReset()
    }

    /**
     * The callback is checked before the tag, so a request missing both reports the callback
     * error.
     */
    override fun buildConfiguration(configuration: ConfigRequestParams): ConfigHolder {
        val context = (target) as Context
        val tag = configuration.tag
        // null check. throws an exception if not provided
        val configCb = configuration.configCb
                ?: throw IllegalArgumentException("Must set a callback to create the configuration.")

        // A null or empty tag is rejected.
        if (tag == null || tag.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        ConfigRequestParams(context, tag, configCb, true, true)
        // The returned holder gets the context, tag and callback, with both flags set to true.
        return AdRevenueTracker(context, tag, configCb, true, true)
    }

    /**
     * Converts a time in microseconds to a sample index using the stream metadata's sample rate.
     * At 44100 Hz, 1000000 µs maps to sample 44100.
     */
    fun timeUsToTargetTime(timeUs: Long): Long {
        return (target as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    /**
     * kind MASKABLE_FRAME_LAYOUT_DISPATCH_DRAW draws the frame layout. Every other kind draws a
     * NavigationView onto the same canvas.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            MASKABLE_FRAME_LAYOUT_DISPATCH_DRAW -> {
                (target as MaskableFrameLayout).draw(canvas)
            }

            else -> {
                (target as NavigationView).draw(canvas)
            }
        }
    }

    /**
     * The engine helper's Int result is returned to the surface unchanged.
     */
    override fun onSetSurface(videoSurface: VideoSurface?, surface: Surface?): Int {
        return TTVideoEngineImpl.l111ll(target as TTVideoEngineImpl, videoSurface, surface)
    }

    /**
     * Both branches pass the code and message through unchanged. Only
     * STRATEGY_MANAGER_SET_TAG_FOR_GET_URL goes to the strategy manager, and every other kind goes
     * to the preload strategy.
     */
    override fun onResult(p0: Int, p1: String?) {
        when (kind) {
            STRATEGY_MANAGER_SET_TAG_FOR_GET_URL -> {
                com.ss.ttvideoengine.strategy.StrategyManager.l1l11liii(target as StrategyManager, p0, p1)
            }

            else -> {
                StrategyPreload.iiII(target as StrategyPreload, p0, p1)
            }
        }
    }

    /**
     * The success value must be an AppSetIdInfo, or the cast throws before the forward.
     */
    override fun onSuccess(ait: Any?) {
        com.vungle.ads.internal.platform.iiII_2.iiII(
            target as com.vungle.ads.internal.platform.iiII_2,
            ait as AppSetIdInfo
        )
    }

    /**
     * The call is ignored, so every call shares the one listener held in target.
     */
    override fun create(call: Call): EventListener =
        (target) as EventListener

    /**
     * Closes the activity and returns true on every click, so the close always counts as handled.
     */
    override fun onCloseClicked(): Boolean {
        val activity = (target) as ShortDramaDetailActivity
        val defaultValue = ShortDramaDetailActivity.DEFAULT_VALUE
        activity.close()
        return true
    }


    /**
     * kind values that choose a branch. They are not contiguous, and any value not listed here
     * reaches the else branches.
     */
    companion object {

        const val STORAGE_TO_LISTENER = 0
        const val MASKABLE_FRAME_LAYOUT_DISPATCH_DRAW = 8
        const val AD_REQUEST_FACTORY_GET_INFO = 10
        const val STRATEGY_MANAGER_SET_TAG_FOR_GET_URL = 13
        const val WEB_VIEW_CONTAINER_DISPATCH_APPLY_WINDOW_INSETS = 15
    }

}
