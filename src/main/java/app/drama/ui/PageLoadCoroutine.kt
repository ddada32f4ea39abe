package app.drama.ui

import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import app.bootstrap.loadVideoList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the next page of videos, appends it to the pending list and plays
 * the first video of the new page.
 */
suspend fun PlayerFragment.loadVideoPage(pageSize: Int) {
    try {
        setLoadingVisible(true)
        // This runs on the IO dispatcher, and the code after it runs back on the caller's
        // dispatcher.
        val videos = withContext(Dispatchers.IO) { loadVideoList(pageSize, preloadThreshold) }
        setLoadingVisible(false)
        val videoList = MediaDataManager.pendingList
        videoList.addAll(videos)
        // The counter goes up on every successful page load.
        RatingResources.schemaVersion++
        val newStartIndex = maxOf(0, videoList.size - videos.size)
        // This plays the first video of the page just added; an empty page would index past the
        // end and fall into the catch.
        playVideo(videoList[newStartIndex])
    } catch (e: Exception) {
        // Hides the loading indicator on failure too, so it never stays on the screen.
        setLoadingVisible(false)
    }
}
