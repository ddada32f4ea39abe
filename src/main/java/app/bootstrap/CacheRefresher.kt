package app.bootstrap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Replaces the home albums (refreshedList) with the first page fetched from the server.
 */
suspend fun refreshAlbumList() {
    val fetchedList = withContext(Dispatchers.IO) {
        fetchAlbumList(1, 10)
    }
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
            loadAdConfig { LazyInitializer(0x0C)() }
        }
    }
}
