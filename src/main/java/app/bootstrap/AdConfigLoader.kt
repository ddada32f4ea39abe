package app.bootstrap

import app.storage.AppStorage
import kotlin.math.abs

internal suspend fun loadAdConfig(onDone: () -> Unit) {
    try {
        val kv = AppStorage.store
        // 距上次成功拉取超过 58 分钟才重新请求
        val resp = if (abs(System.currentTimeMillis() - kv.decodeLong("AdStp", 0L)) > 3480000L) {
            val deviceId = ApiClient.deviceId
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
        // The timestamp is saved only when items arrive, so an empty reply causes a retry on the
        // next call.
        if (items.isNullOrEmpty()) { onDone(); return }

        val kv2 = AppStorage.store
        kv2.encode("AdStp", System.currentTimeMillis())
        items.forEach { item ->
            val weight = item.weight
            val kv3 = AppStorage.store
            kv3.encode("DramaAdmobId_$weight", item.callbackUrl)

            val kv4 = AppStorage.store
            // The stored switch is true only when the value is "0".
            kv4.encode("DramaShowSwitch_$weight", item.mark.let { it == "0" })
            // Missing limits default to 100 shows and 10 clicks.
            kv4.encode("DramaShowLimitNum_$weight", item.sort ?: 100)
            kv4.encode("DramaClickLimitNum_$weight", item.ecpm ?: 10)
        }
        onDone()
    } catch (e: Exception) {
        e.message
        onDone()
    } finally {
        // Cleared on every exit path, including the early cached return.
        ApiClient.fetchStarted = false
    }
}
