/*
 * Both loaders read a JSON string from MMKV by key and parse it with the shared Gson; a missing or
 * empty value, or any parse error, yields null.
 */
package app.bootstrap

fun loadAlbumCache(cacheKey: String): List<*>? = try {
    MediaDataManager.mmkv.decodeString(cacheKey)
        ?.takeIf { it.isNotEmpty() }
        ?.let { MediaDataManager.gson.fromJson<List<*>>(it, AlbumCacheTypeToken().type) }
} catch (e: Exception) {
    null
}

fun loadShortPlayCache(cacheKey: String): List<*>? = try {
    MediaDataManager.mmkv.decodeString(cacheKey)
        ?.takeIf { it.isNotEmpty() }
        ?.let { MediaDataManager.gson.fromJson<List<*>>(it, ShortPlayListType().type) }
} catch (e: Exception) {
    null
}
