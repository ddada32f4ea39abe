/* Plain stand-ins for short-play SDK internals (the SDK is not served; see the PSSDK stand-in) that the SDK fragments under core/ and episode/ reach: members called only, no behaviour. */
package com.bytedance.sdk.shortplay.core

import android.content.Context
import com.bytedance.sdk.shortplay.api.PSSDK
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

class SdkConfig {
    @JvmField var appId: String? = null
}

object SdkContext {
    @JvmStatic fun getContext(): Context? = null
    @JvmStatic fun getConfig(): SdkConfig = SdkConfig()
}

object ApiHelper {
    @JvmField val MEDIA_TYPE: MediaType = "application/json".toMediaType()
    @JvmStatic fun init() {}
    @JvmStatic fun buildUrl(path: String): String = path
    /**
     * In this stub encrypt gives null, encryptWithSalt always gives "{}" and decrypt returns its
     * data as is, so nothing that passes through here is ciphered.
     */
    @JvmStatic fun encrypt(params: JSONObject): JSONObject? = null
    @JvmStatic fun encryptWithSalt(params: JSONObject, salt: String?): String = "{}"
    @JvmStatic fun decrypt(data: String, salt: String?, appId: String?): String = data
}

object DeviceUtils {
    @JvmStatic fun getAppVersion(): String = ""
    @JvmStatic fun getDeviceCity(): String = ""
    @JvmStatic fun getGaid(): String = ""
    @JvmStatic fun getLanguage(): String = ""
    @JvmStatic fun getLocaleLanguage(): String = ""
    @JvmStatic fun getTimeZone(): String = ""
    @JvmStatic fun getUuid(): String = ""
    @JvmStatic fun getUserAgent(): String = ""
    @JvmStatic fun getDeviceId(): String = ""
    @JvmStatic fun digest(text: String): String = ""
}

object EventReporter {
    @JvmField var context: Context? = null
    @JvmStatic fun report(event: String, data: JSONObject?) {}
    @JvmStatic fun report(event: String, category: String?, label: String?, params: Any?) {}
}

object SaltGenerator {
    @JvmStatic fun generate(): String = ""
}

object SdkLog {
    @JvmStatic fun error(message: String, error: Throwable?) {}
}

object ThreadPools {
    private val pool: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    @JvmStatic fun getExecutor(): ExecutorService = pool
}

object TokenManager {
    @JvmStatic fun getAccessToken(): String? = null
    @JvmStatic fun requestToken(listener: PSSDK.ActionResultListener) {}
}

class ItemState
