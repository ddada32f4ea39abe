/*
 * Holds a lazily built Retrofit AlbumApi service, reached through apiService, a flag that
 * startAdConfig checks and sets so ad config loads once, and a derived device identifier.
 */
package app.bootstrap

import android.os.Build
import android.provider.Settings
import core.AppScopeHolder
import app.digest.Md5Util
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    val apiHolder: AlbumApi by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("vivid.api.base") ?: "https://api.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AlbumApi::class.java)
    }
    var retrofit: Retrofit? = null
    var fetchStarted = false
    val deviceId: String
        get() {
            val timestamp = Build.TIME
            val androidId = Settings.Secure.getString(AppScopeHolder.context.contentResolver, Settings.Secure.ANDROID_ID)
            return try {
                // If md5Hex throws or returns null, the !! throws and the catch returns the
                // unhashed Android ID plus build time.
                Md5Util.md5Hex("$androidId$timestamp")!!
            } catch (e: Exception) {
                "$androidId$timestamp"
            }
        }
    val apiService: AlbumApi get() = apiHolder
}
