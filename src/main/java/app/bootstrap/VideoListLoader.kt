package app.bootstrap

internal suspend fun loadVideoList(page: Int, pageSize: Int): List<Any> {
    return try {
        val resp = ApiClient.getApiService()
            .fetchVideoByCategory(0, page, pageSize)
        // Any null along the path, an empty list, or an exception all give an empty list;
        // non-empty results are sorted.
        resp?.bdfbdr?.wjpzqdyv?.lpqnnxgjerauvv?.hvxdldpilzwlqp?.lswqlydwogs?.gyebraksosjvht?.vwc?.mVideoDataBeanCore
            ?.sortedWith(VideoCoreComparator(0))
            ?.ifEmpty { null }
            ?: emptyList()
    } catch (e: Exception) {
        emptyList()
    }
}
