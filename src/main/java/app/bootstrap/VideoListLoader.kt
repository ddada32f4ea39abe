/*
 * Loads one page of videos for category 0 and returns them sorted.
 */
package app.bootstrap

import com.zenvovia.vivid.databean.VideoDataBeanCore

internal suspend fun loadVideoList(page: Int, pageSize: Int): List<VideoDataBeanCore> {
    return try {
        val resp = ApiClient.apiService
            .fetchVideoByCategory(0, page, pageSize)
        // A null anywhere in this chain, an empty list, or any exception all yield an empty list.
        resp?.data?.artist?.track?.disc?.info?.meta?.page?.videoList
            ?.sortedWith(SortComparator(0))
            ?.ifEmpty { null }
            ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
