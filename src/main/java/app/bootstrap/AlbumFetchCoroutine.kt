/*
 * Fetches one album page through the shared API client and flattens the nested response into its
 * album list, returning an empty list on any failure.
 */
package app.bootstrap

import com.zenvovia.vivid.databean.AlbumDataBean
import com.zenvovia.vivid.databean.AlbumDataBeanCore
import kotlinx.coroutines.CoroutineScope

/**
 * 协程获取专辑分页数据。
 * 请求失败或结果为空时返回空列表。
 */
suspend fun CoroutineScope.fetchAlbumList(
    albumId: Int, page: Int
): List<AlbumDataBeanCore> {
    return try {
        // An exception from the network call or conversion goes to the catch below, so callers
        // never see it.
        val bean: AlbumDataBean? = ApiClient.apiService.fetchAlbum(albumId, page)
        // A null at any level of the chain, or an empty list, falls through to emptyList().
        bean?.data?.artist?.track?.disc?.info?.meta?.page?.albumList
            ?.takeIf { it.isNotEmpty() } ?: emptyList()
    } catch (_: Exception) {
        emptyList()
    }
}
