/*
 * Stand-in for Xiaomi's GetApps install-referrer API, which AppsFlyer calls when it is present and
 * which no served package holds. This machine has no GetApps store: a connection reports an error
 * at once and no referrer.
 */
package com.miui.referrer.api

import android.content.Context

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)
    fun onGetAppsServiceDisconnected()
}

class GetAppsReferrerDetails {
    fun getInstallReferrer(): String = ""
    fun getInstallVersion(): String = ""
    fun getInstallBeginTimestampSeconds(): Long = 0
    fun getInstallBeginTimestampServerSeconds(): Long = 0
    fun getReferrerClickTimestampSeconds(): Long = 0
    fun getReferrerClickTimestampServerSeconds(): Long = 0
}

class GetAppsReferrerClient private constructor() {
    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun getInstallReferrer() = GetAppsReferrerDetails()

    fun endConnection() {}

    class Builder(private val context: Context) {
        fun build() = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context) = Builder(context)
    }
}
