/*
 * Static helpers kept in a companion object: device checks, compat paths for layout suppression
 * and themed drawable loading, serializer lookup by name or by runtime class, array-backed
 * collection formatting, media paging comparison, session-token extraction and system-property
 * reading. The flags reflectionEnabled and resourcesFallbackEnabled are shared process-wide. Each
 * flag switches off after the first matching error, so later calls skip that path. The instance
 * members are empty defaults for subclasses.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.ViewGroup
import androidx.core.view.i1ll1IlI_2
import androidx.versionedparcelable.ParcelImpl
import com.bytedance.applog.log.LoggerImpl
import compat.ResourceDrawables
import encoding.SerialDecoder
import encoding.SerialEncoder
import globals.AppGlobals
import logging.DrawableLoader
import app.logging.IdentifierCache
import logging.JsonUtil
import logging.ObjectPool
import result.WrappedException
import serialization.PolymorphicBase
import serialization.PolymorphicErrors
import serializers.PolymorphicModule
import serializers.TypeSerializer
import text.StringBuilderFactory
import theming.ThemeContextWrapper
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Locale

abstract class CompatUtils : i1ll1IlI_2 {
  companion object {
    @JvmField
    val lockPool: ObjectPool = ObjectPool(3)
    @Volatile
    @JvmField
    var resourcesFallbackEnabled = true
    /**
     * Cleared after the first NoSuchMethodError in suppressLayout and never set back here.
     */
    @JvmField
    var reflectionEnabled = true

    @JvmStatic
    fun isFlymeOs(): Boolean {
      // Since && binds tighter than ||, a build user equal to the lowercase marker is enough on
      // its own, even with an empty display string.
      val displayId = Build.DISPLAY
      return !TextUtils.isEmpty(displayId) && displayId.contains("Flyme") || "flyme" == Build.USER
    }

    @JvmStatic
    fun suppressLayout(viewGroup: ViewGroup?, suppress: Boolean) {
      // From API 29 the call is made directly. Below that it is attempted until a
      // NoSuchMethodError switches reflectionEnabled off.
      if (Build.VERSION.SDK_INT >= 29) {
        viewGroup?.suppressLayout(suppress)
      } else {
        if (reflectionEnabled) {
          try {
            viewGroup?.suppressLayout(suppress)
          } catch (noSuchMethodError: NoSuchMethodError) {
            reflectionEnabled = false
          }
        }
      }
    }

    @JvmStatic
    fun loadDrawable(context: Context, resources: Context, resId: Int, theme: Resources.Theme?): Drawable? {
      // Themed loading is tried first. NoClassDefFoundError disables it for good.
      // IllegalStateException is handled through ResourceDrawables only when the resources belong
      // to another package, and is rethrown otherwise. NotFoundException falls through to the
      // plain lookup below.
      if (resourcesFallbackEnabled) {
        try {
          return loadThemedDrawable(resources, resId, theme)
        } catch (noClassDefFoundError: NoClassDefFoundError) {
          resourcesFallbackEnabled = false
        } catch (illegalStateException: IllegalStateException) {
          if (context.packageName != resources.packageName) {
            return ResourceDrawables.getDrawable(resources, resId)
          }
          throw illegalStateException
        } catch (notFoundException: Resources.NotFoundException) {
        }
      }
      // With no theme given, the resources context's own theme is used.
      val resolvedTheme = theme ?: resources.theme
      val threadLocal = AppGlobals.sharedThreadLocal
      return resources.resources.getDrawable(resId, resolvedTheme)
    }

    @JvmStatic
    fun decodePolymorphic(polymorphicBase: PolymorphicBase, decoder: SerialDecoder, name: String?): TypeSerializer {
      // The serializer registered under name for the base class wins. Otherwise the base class's
      // default deserializer is applied to name, and if both give null the not-registered error is
      // raised.
      val primaryGroup = decoder.getModule()
      val baseClass = (polymorphicBase as PolymorphicModule).baseClass
      @Suppress("UNCHECKED_CAST")
      return primaryGroup.namedSerializers[baseClass]?.get(name) as? TypeSerializer
        ?: (primaryGroup.defaultDeserializers[baseClass] as? (String?) -> TypeSerializer?)?.invoke(name)
        ?: PolymorphicErrors.throwSubtypeNotRegistered(name, baseClass)
    }

    @JvmStatic
    fun isMiui(): Boolean {
      return try {
        // Presence of the vendor build class decides the result; any Throwable, including
        // ClassNotFoundException, gives false.
        Class.forName("miui.os.Build").name.isNotEmpty()
      } catch (th: Throwable) {
        false
      }
    }

    @JvmStatic
    fun putString(sharedPreferences: SharedPreferences, key: String, value: String) {
      // apply() writes asynchronously and reports no failure to the caller.
      sharedPreferences.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun encodePolymorphic(polymorphicBase: PolymorphicBase, encoder: SerialEncoder, value: Any): TypeSerializer {
      val primaryGroup = encoder.getModule()
      val baseClass = (polymorphicBase as PolymorphicModule).baseClass
      @Suppress("UNCHECKED_CAST")
      val serializer = if (baseClass.isInstance(value)) {
        primaryGroup.subclassSerializers[baseClass]?.get(value.javaClass.kotlin) as? TypeSerializer
          ?: (primaryGroup.defaultSerializers[baseClass] as? (Any) -> TypeSerializer?)?.invoke(value)
      } else {
        null
      }
      return serializer
        ?: PolymorphicErrors.throwSubtypeNotRegistered(
          value.javaClass.kotlin.simpleName ?: value.javaClass.kotlin.toString(), baseClass)
    }

    @JvmStatic
    fun roomTriggerName(tableName: String, triggerType: String): String {
      // For table user and type INSERT this yields `room_table_modification_trigger_user_INSERT`,
      // the backticks quoting it as an SQL identifier.
      return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }

    @JvmStatic
    fun createBuilder(str: String): StringBuilder? {
      return StringBuilderFactory.newBuilder(str)
    }

    @JvmStatic
    fun wrapException(exception: Throwable): WrappedException {
      return WrappedException(exception)
    }

    @JvmStatic
    fun collectionToString(
      elements: Array<Any?>,
      offset: Int,
      count: Int,
      collection: AbstractCollection<*>,
    ): String {
      // Reserves about three characters per element plus brackets, e.g. count 4 reserves 14; the
      // builder grows if more is needed.
      val sb = StringBuilder(count * 3 + 2)
      sb.append("[")
      var x = 0
      // For elements [a, b, c], offset 1 and count 2, the result is "[b, c]"; count 0 gives "[]".
      while (x < count) {
        if (x > 0) {
          sb.append(", ")
        }
        // Reads count elements starting at offset, so offset + count must not exceed the array size.
        val obj = elements[offset + x]
        // The reference check keeps a collection that holds itself from recursing back into its
        // own string form.
        if (obj === collection) {
          sb.append("(this Collection)")
        } else {
          sb.append(obj)
        }
        x++
      }
      sb.append("]")
      return sb.toString()
    }

    @JvmStatic
    fun loadThemedDrawable(context: Context, resId: Int, theme: Resources.Theme?): Drawable? {
      // With a theme, a wrapper context carries it along with its resources' configuration, so the
      // drawable resolves attributes against that theme. Otherwise the given context is used as
      // is.
      val context2: Context = if (theme != null) {
        val wrapper = ThemeContextWrapper(context)
        wrapper.overrideTheme = theme
        val resources = theme.resources
        wrapper.applyConfiguration(resources.configuration)
        wrapper
      } else {
        context
      }
      return DrawableLoader.loadDrawable(context2, resId)
    }

    @JvmStatic
    fun bundlePagesEqual(bundle: Bundle?, bundle2: Bundle?): Boolean {
      // The same reference, including both null, is equal. A null bundle matches one whose page
      // and page size are both absent, read as -1. Otherwise both keys must match, e.g. page 2
      // size 20 against page 2 size 10 gives false.
      return if (bundle === bundle2) {
        true
      } else if (bundle == null) {
        bundle2!!.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle2.getInt(
          "android.media.browse.extra.PAGE_SIZE",
          -1) == -1
      } else if (bundle2 == null) {
        bundle.getInt("android.media.browse.extra.PAGE", -1) == -1 && bundle.getInt(
          "android.media.browse.extra.PAGE_SIZE",
          -1) == -1
      } else {
        bundle.getInt("android.media.browse.extra.PAGE",
          -1) == bundle2.getInt("android.media.browse.extra.PAGE",
          -1) && bundle.getInt("android.media.browse.extra.PAGE_SIZE",
          -1) == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1)
      }
    }

    @JvmStatic
    fun rethrowWrapped(obj: Any?) {
      // Any other value, including null, returns normally.
      if (obj is WrappedException) {
        throw obj.exception
      }
    }

    @JvmStatic
    fun isOppoOrRealme(): Boolean {
      val manufacturer = Build.MANUFACTURER
      // The manufacturer is lowercased in the default locale and matched by substring against two
      // vendor names.
      return !TextUtils.isEmpty(manufacturer) && (manufacturer.lowercase(Locale.getDefault()).contains("oppo") || manufacturer.lowercase(Locale.getDefault())
        .contains("realme"))
    }

    /**
     * Returns the session token stored in the bundle, or null if none is found.
     */
    @JvmStatic
    fun getSessionToken(bundle: Bundle?): SessionToken? {
      try {
        // The token sits in a nested bundle whose class loader is set to this class's loader so
        // the inner parcelable can be unparceled. Any RuntimeException, including the
        // invalid-parcel case below, ends in null.
        var tokenBundle = bundle?.getParcelable<Bundle?>("android.support.v4.media.session.SESSION_TOKEN2")
        if (tokenBundle != null) {
          tokenBundle.classLoader = CompatUtils::class.java.classLoader
          val parcelable = tokenBundle.getParcelable<Parcelable?>("a")
          if (parcelable !is ParcelImpl) {
            throw IllegalArgumentException("Invalid parcel")
          }
          return parcelable.getVersionedParcel<SessionToken>()
        }
      } catch (e: RuntimeException) {
      }
      return null
    }

    /**
     * Reads a system property, falling back to the getprop command.
     */
    @JvmStatic
    fun getSystemProperty(propName: String?): String? {
      // A non-empty cached value is returned at once. Otherwise an empty name yields an empty
      // string without starting a process.
      val value = IdentifierCache.lookup(propName)
      if (!TextUtils.isEmpty(value)) {
        return value
      }
      if (TextUtils.isEmpty(propName)) {
        return ""
      }
      var bufferedReader: BufferedReader? = null
      var readLine: String? = ""
      try {
        // Only the first output line is read, or null if the command printed nothing. On failure
        // the error is logged and the initial empty string is returned.
        val process = Runtime.getRuntime().exec("getprop $propName")
        bufferedReader = BufferedReader(InputStreamReader(process.inputStream), 1024)
        readLine = bufferedReader.readLine()
        process.destroy()
      } catch (th: Throwable) {
        try {
          LoggerImpl.global().error("getSysPropByExec error", th, *arrayOfNulls<Any>(0))
        } catch (th2: Throwable) {
          // If logging itself throws, the reader is closed before that error propagates.
          JsonUtil.closeQuietly(bufferedReader)
          throw th2
        }
      }
      JsonUtil.closeQuietly(bufferedReader)
      return readLine
    }

    @JvmStatic
    fun clearRange(elements: Array<Any?>, fromIndex: Int, toIndex: Int) {
      // Nulls indices from fromIndex up to but not including toIndex; an empty or inverted range
      // changes nothing.
      var index = fromIndex
      while (index < toIndex) {
        elements[index] = null
        index++
      }
    }
  }

  override fun iiII() {
    // Default implementation - no-op
  }

  override fun onAnimationCancel() {
    // Default implementation - no-op
  }
}
