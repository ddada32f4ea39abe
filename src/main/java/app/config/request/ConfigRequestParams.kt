/*
 * Carries a config request's context, cdi, callback and the debug and test flags, and tag and
 * configCb are getters over two of them.
 */
package app.config.request

import android.content.Context
import app.drama.lambda.ConfigCallback

class ConfigRequestParams(
    val context: Context,
    val cdi: String?,
    val liciencecallback: ConfigCallback,
    val isDebug: Boolean,
    val isTestMode: Boolean,
) {
    // The names SwitchingDelegate reads them under.
    val tag get() = cdi
    val configCb: ConfigCallback? get() = liciencecallback
}
