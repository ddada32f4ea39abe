/*
 * Fetches one page of videos for a tag, unwraps the nested response down to its video list, and
 * sorts it with SortComparator(1).
 */
package app.bootstrap

import com.zenvovia.vivid.databean.VideoDataBean
import com.zenvovia.vivid.databean.VideoDataBeanCore

suspend fun fetchVideoList(
    requestType: String,
    pageK: Int,
    pageKSize: Int
): List<VideoDataBeanCore> {
    val response = try {
        ApiClient.apiService.fetchVideoByTag(
            tag = requestType,
            pageNum = pageK,
            pageSize = pageKSize
        )
    } catch (e: Exception) {
        // A failed request yields an empty list.
        return emptyList()
    }
    // A missing level, a response that is not a VideoDataBean, or an empty list all yield an empty
    // list.
    return try {
        (response as? VideoDataBean)
            ?.data
            ?.artist
            ?.track
            ?.disc
            ?.info
            ?.meta
            ?.page
            ?.videoList
            ?.sortedWith(SortComparator(1))
            ?.takeIf { it.isNotEmpty() }
            ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
