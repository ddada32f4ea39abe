/*
 * Loads a batch of short plays under loadMutex, so overlapping calls run one after another. The
 * fetch runs on the IO dispatcher, the results are added to MediaDataManager.pendingList, and
 * playback starts at startIndex if that index exists.
 */
package app.drama.ui

import app.bootstrap.loadVideoList
import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun PlayerFragment.loadShortPlays(startCode: Int, startIndex: Int) {
    loadMutex.withLock {
        try {
            setLoadingVisible(true)
            val responseList = withContext(Dispatchers.IO) {
                val response = loadVideoList(
                    startCode,
                    preloadThreshold
                )
                response
            }
            RatingResources.schemaVersion += 1
            MediaDataManager.pendingList.addAll(responseList)
            setLoadingVisible(false)
            MediaDataManager.pendingList.getOrNull(startIndex)?.let { next ->
                playVideo(next)
            }
        } catch (e: Exception) {
            setLoadingVisible(false)
        }
    }
}
