/* Plain stand-ins for androidx.webkit internals (renamed, not public in the served webkit library) that webkit/compat reaches: members called only, no behaviour. */
package webkit.compat

import android.os.Build

interface Feature

abstract class VersionedFeature(name: String, alias: String, val level: Int) : FeatureFlag(name, alias) {
    override fun isFrameworkSupported(): Boolean = Build.VERSION.SDK_INT >= level
}

object FeatureRegistry {
    @JvmField val requiredFeature: FeatureFlag = object : VersionedFeature("", "", 0) {}
    @JvmStatic fun unsupportedOperation(): RuntimeException = UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK")
}

class ProviderStatics {
    fun isMultiProcessEnabled(): Boolean = false
}

class ProviderFactory {
    fun getStatics(): ProviderStatics = ProviderStatics()
    /**
     * Always an empty feature list, unlike androidx.webkit, which reads the features of the
     * installed WebView APK.
     */
    fun getFeatures(): Array<String> = emptyArray()
}

object ProviderFactoryHolder {
    @JvmField val factory = ProviderFactory()
}

class CompatConverter {
    @JvmField var boundary: Any? = null
}

object ConverterHolder {
    @JvmField val converter = CompatConverter()
}
