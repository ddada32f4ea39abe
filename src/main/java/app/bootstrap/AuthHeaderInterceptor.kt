/*
 * Adds a timestamp header and an MD5 signature header to each request that passes through this
 * OkHttp interceptor.
 */
package app.bootstrap

import core.AppScopeHolder
import app.digest.Md5Util
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val timestamp = System.currentTimeMillis().toString()

        val request = original.newBuilder()
        // 签名：应用 ID + 包名 + 密钥 + 时间戳
        val sign = "APP_ID_PLACEHOLDER${AppScopeHolder.appContext().packageName}SIGN_SECRET_PLACEHOLDER$timestamp"
            .let { Md5Util.md5Hex(it) }

        // Both headers use the same timestamp string, so the signed value and the "bubbles" header
        // always match.
        return chain.proceed(
            request.addHeader("bubbles", timestamp)
                .addHeader("Authorization", sign)
                .build()
        )
    }
}
