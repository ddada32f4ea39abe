/* Plain stand-ins for short-play SDK internals (the SDK is not served; see the PSSDK stand-in) that the SDK fragments under core/ and episode/ reach: members called only, no behaviour. */
package com.bytedance.sdk.strategy.center

import android.content.Context
import android.os.Handler
import java.util.concurrent.ExecutorService
import org.json.JSONObject

class ConfigValues {
    fun getInt(key: String, defValue: Int): Int = defValue
    fun getString(key: String, defValue: String?): String? = defValue
}

interface RequestListener {
    fun onStart()
    fun onSuccess()
    fun onFail(errorCode: Int, errorMessage: String?)
}

interface StrategyProvider {
    fun getExecutor(): ExecutorService
    fun getContext(): Context?
    fun getStoreName(): String
    fun getHandler(): Handler
    fun getUrl(): String?
    fun getRequestBody(): JSONObject?
    fun getHeaders(): Map<String, String>
    fun parseResponse(resp: JSONObject): JSONObject
}

class StrategyCenter(val provider: StrategyProvider) {
    @JvmField var config: ConfigValues? = null
    @JvmField var listener: RequestListener? = null

    fun fetch() {}
}
