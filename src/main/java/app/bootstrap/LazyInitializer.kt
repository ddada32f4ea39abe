/*
 * Supplies a value for each integer index as a zero-argument function. Index 0 builds the shared
 * Retrofit client once and returns an AlbumApi, and 1 to 10 return fixed objects or readings.
 * Index 11 launches the startup data load, and every other index sets BasicApp.startupDone. The
 * file-level suppression lets the code reference kotlinx's internal DebugProbesImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bootstrap

import androidx.lifecycle.viewmodel.CreationExtras
import com.zenvovia.vivid.BasicApp
import com.google.gson.Gson
import app.state.StateHolder
import app.state.StateSource
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.coroutines.launch
import app.defaults.PrimaryDefault
import app.defaults.QuaternaryDefault
import app.defaults.QuinaryDefault
import app.defaults.SecondaryDefault
import app.defaults.TertiaryDefault
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.ads.MultiCallbackListener
import core.AppScopeHolder

/** 按索引提供延迟初始化的值 */
class LazyInitializer(val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            if (ApiClient.retrofit == null) {
                val client = OkHttpClient().newBuilder().apply {
                    readTimeout(30, TimeUnit.SECONDS)
                    writeTimeout(30, TimeUnit.SECONDS)
                    connectTimeout(30, TimeUnit.SECONDS)
                    retryOnConnectionFailure(true)
                    // As a network interceptor, it signs every network attempt, including retries
                    // and redirects.
                    addNetworkInterceptor(AuthHeaderInterceptor())
                    addInterceptor(HttpLoggingInterceptor(MultiCallbackListener(2)).apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
                ApiClient.retrofit = Retrofit.Builder()
                    .baseUrl("https://api.streaming.example")
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // Retrofit is cached in ApiClient, but create runs on every invoke and returns a new
            // proxy each time.
            ApiClient.retrofit!!.create(AlbumApi::class.java)
        }
        1 -> Gson()
        2 -> CreationExtras.Empty
        3 -> System.currentTimeMillis()
        4 -> StateHolder(StateSource, 0)
        5 -> DebugProbesImpl.isInstalled
        6 -> PrimaryDefault
        7 -> SecondaryDefault
        8 -> TertiaryDefault
        9 -> QuaternaryDefault
        10 -> QuinaryDefault
        11 -> {
            AppScopeHolder.appScope().launch {
                // The ad-config callback runs index 12 to mark startup done. loadAdConfig
                // suspends, so the feed-list and popular-drama requests start only after it
                // returns.
                loadAdConfig { LazyInitializer(12)() }
                loadFeedList()
                loadPopularDrama()
            }
            Unit
        }
        else -> {
            // Reached by index 12 and also by any negative or larger index.
            BasicApp.startupDone = true
            Unit
        }
    }
}
