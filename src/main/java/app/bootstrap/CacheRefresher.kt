package app.bootstrap

import com.bytedance.sdk.shortplay.api.ShortPlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The fetched list is cast unchecked; elements are only type-checked when read as ShortPlay.
 */
suspend fun refreshShortPlayList() {
    val fetchedList = withContext(Dispatchers.IO) {
        AlbumFetchCoroutine(targetId = 1, listCount = 10)
    } as List<ShortPlay>
    // Clear and add run after the IO switch returns, so the list is never left empty while the
    // fetch is still pending.
    MediaDataManager.refreshedList.clear()
    MediaDataManager.refreshedList.addAll(fetchedList)
}

suspend fun startAdConfig() {
    // Check-then-set guards a single start per process; it is not atomic, so concurrent callers
    // can both pass.
    if (!ApiClient.fetchStarted) {
        ApiClient.fetchStarted = true
        withContext(Dispatchers.IO) {
            AdConfigLoader(0x0C)
        }
    }
}
