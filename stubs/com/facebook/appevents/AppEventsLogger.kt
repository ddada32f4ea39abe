/*
 * Stand-ins for the Facebook SDK's app events, an ad-attribution service that is not rebuilt here:
 * the members called, with no behaviour.
 */
package com.facebook.appevents

import android.content.Context
import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

class AppEventsLogger private constructor() {
    /**
     * Logs nothing, unlike the Facebook SDK.
     */
    fun logEvent(eventName: String, valueToSum: Double, parameters: Bundle?) {}

    fun logPurchase(purchaseAmount: BigDecimal, currency: Currency) {}

    companion object {
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}

object AppEventsConstants {
    const val EVENT_PARAM_CURRENCY = "fb_currency"
    const val EVENT_NAME_AD_IMPRESSION = "AdImpression"
}

object AppEventsManager {
    val iiII = Unit
}

class `AppEventsManager$start$1` : com.facebook.internal.FetchedAppSettingsManager.FetchedAppSettingsCallback
