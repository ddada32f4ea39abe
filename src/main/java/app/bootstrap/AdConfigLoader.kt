/*
 * Fetches ad configuration at most once per throttle window and writes per-drama ad settings into
 * AppStorage, keyed by drama id. Every exit path, including exceptions, calls onDone, and
 * ApiClient.fetchStarted is then cleared.
 */
package app.bootstrap

import app.storage.AppStorage
import kotlin.math.abs

internal suspend fun loadAdConfig(onDone: () -> Unit) {
    try {
        val kv = AppStorage.store
        // 距上次成功拉取超过 58 分钟才重新请求
        val resp = if (abs(System.currentTimeMillis() - kv.decodeLong("AdStp", 0L)) > 3480000L) {
            // This branch runs when the gap from the stored AdStp stamp passes the threshold.
            // Because of abs, a clock set backwards also refetches. A missing stamp reads as 0, so
            // the first run always fetches.
            val deviceId = ApiClient.deviceId
            // An empty or blank refer falls back to the device id plus "_organic".
            val refer = kv.decodeString("DramaReferStr").orEmpty()
            ApiClient.apiService.fetchAdConfig(
                "APP_ID_PLACEHOLDER", deviceId,
                if (refer.isBlank()) deviceId + "_organic" else refer
            )
        } else {
            onDone()
            return
        }

        val items = resp?.setting?.group?.network?.placement?.source?.items?.ads
        if (items.isNullOrEmpty()) { onDone(); return }

        // The stamp is saved only after a non-empty item list, so empty or failed responses are
        // retried on the next call.
        kv.encode("AdStp", System.currentTimeMillis())
        items.forEach { item ->
            val dramaId = item.dramaId
            kv.encode("DramaAdmobId_$dramaId", item.admobId)

            // Only the exact string "0" stores true; null or any other value stores false.
            kv.encode("DramaShowSwitch_$dramaId", item.showSwitch == "0")
            kv.encode("DramaShowLimitNum_$dramaId", item.showLimit ?: 100)
            kv.encode("DramaClickLimitNum_$dramaId", item.clickLimit ?: 10)
        }
        onDone()
    } catch (e: Exception) {
        // Catching Exception also catches coroutine cancellation, so onDone still runs when the
        // coroutine is cancelled.
        onDone()
    } finally {
        ApiClient.fetchStarted = false
    }
}
