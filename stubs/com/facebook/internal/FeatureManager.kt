/* Stand-ins for the Facebook SDK's internals (an ad-attribution service, not rebuilt here): members called only. */
package com.facebook.internal

object FeatureManager {
    interface Callback {
        fun onCompleted(enabled: Boolean)
    }

    enum class Feature { CrashReport, ErrorReport, AnrReport }

    fun iiII(callback: Callback, feature: Feature) {}
}

object FetchedAppSettingsManager {
    interface FetchedAppSettingsCallback

    class FetchedAppSettings(val iI111: Int)

    val iiII = Unit
    val l1l11liii = mutableListOf<FetchedAppSettingsCallback>()

    fun iI111() {}

    fun llIIlIlili(applicationId: String): FetchedAppSettings? = null
}
