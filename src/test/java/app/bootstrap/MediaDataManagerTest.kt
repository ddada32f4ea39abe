/*
 * Checks MediaDataManager's in-memory list upserts and its MMKV-backed caches. The first test
 * drives upsertShortPlay and upsertAlbum with the remove flag off and on. The second writes Gson
 * JSON straight into MediaDataManager.mmkv and reads it back through loadAlbumCache and
 * loadShortPlayCache.
 */
package app.bootstrap

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.tencent.mmkv.MMKV
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaDataManagerTest {
    /**
     * Dramas built here differ only by id, and the title is derived from it.
     */
    private fun play(id: Long) = ShortPlay().apply { this.id = id; title = "drama $id" }
    /**
     * Two albums built with the same id and the default name compare equal, which the read-back
     * and removal checks below rely on.
     */
    private fun album(id: String, name: String = "album $id") = AlbumCacheDataBean(3, id, name, "desc", "cover", "src$id")

    @Test
    fun newItemsGoToTheFrontAndDuplicatesAreIgnoredOrRemoved() {
        val plays = mutableListOf<ShortPlay>()
        MediaDataManager.upsertShortPlay(play(1), plays, false)
        MediaDataManager.upsertShortPlay(play(2), plays, false)
        // Trace: 1 gives [1], then 2 goes in front giving [2, 1], and the repeated 1 leaves the
        // list as it is.
        MediaDataManager.upsertShortPlay(play(1), plays, false)
        assertEquals(listOf(2L, 1L), plays.map { it.id })
        // With the remove flag on, the matching drama is taken out, leaving [2].
        MediaDataManager.upsertShortPlay(play(1), plays, true)
        assertEquals(listOf(2L), plays.map { it.id })

        val albums = mutableListOf<AlbumCacheDataBean>()
        MediaDataManager.upsertAlbum(album("1"), albums, false)
        MediaDataManager.upsertAlbum(album("2"), albums, false)
        MediaDataManager.upsertAlbum(album("1"), albums, false)
        assertEquals(listOf("2", "1"), albums.map { it.mediaId })
        // Removal uses equals: an entry with the same source but other fields stays.
        MediaDataManager.upsertAlbum(album("1", "renamed"), albums, true)
        assertEquals(listOf("2", "1"), albums.map { it.mediaId })
        MediaDataManager.upsertAlbum(album("1"), albums, true)
        assertEquals(listOf("2"), albums.map { it.mediaId })
    }

    @Test
    fun cachedListsReadBackWhatWasStoredAndNullWhenMissingOrCorrupt() {
        // MMKV must be initialized before MediaDataManager.mmkv is used in this process.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MediaDataManager.mmkv.encode("ListData", MediaDataManager.gson.toJson(listOf(album("7"))))
        assertEquals(listOf(album("7")), loadAlbumCache("ListData"))
        MediaDataManager.mmkv.encode("DramaListData", MediaDataManager.gson.toJson(listOf(play(9))))
        // The drama cache comes back as a list whose single element is cast to ShortPlay to read
        // its id.
        assertEquals(9L, (loadShortPlayCache("DramaListData")!!.single() as ShortPlay).id)
        // An absent key yields null rather than an empty list.
        assertNull(loadAlbumCache("missing"))
        MediaDataManager.mmkv.encode("HisData", "{not json")
        // Unparseable JSON also yields null, so no parse exception reaches the caller.
        assertNull(loadAlbumCache("HisData"))
        // No album with this id was stored, so containsAlbum is false.
        assertTrue(MediaDataManager.containsAlbum("nothing").not())
    }
}
