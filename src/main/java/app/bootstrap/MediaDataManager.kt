package app.bootstrap

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.zenvovia.vivid.databean.AlbumDataBeanCore
import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MediaDataManager {
    @JvmField val mmkv: MMKV = MMKV.mmkvWithID("MediaDataManager")
    /**
     * Plain ArrayLists with no locking; callers must touch them from one thread.
     */
    val refreshedList: ArrayList<AlbumDataBeanCore> = arrayListOf()
    val myDramaList: ArrayList<ShortPlay> = arrayListOf()
    val myAlbumList: ArrayList<AlbumCacheDataBean> = arrayListOf()
    val albumHistoryList: ArrayList<AlbumCacheDataBean> = arrayListOf()
    val dramaHistoryList: ArrayList<ShortPlay> = arrayListOf()
    val pendingList: ArrayList<VideoDataBeanCore> = arrayListOf()
    /**
     * Gson is built on first use, not when the object loads.
     */
    private val gsonLazy = lazy { Gson() }
    @JvmStatic val gson: Gson by gsonLazy

        fun containsShortPlayId(id: Long): Boolean {
        return myDramaList.any { it.id == id }
    }

        /**
         * Matches by id. With toggle an existing entry is removed and the new item is not
         * re-added; otherwise a new item goes to the front and a duplicate is ignored.
         */
        fun upsertShortPlay(item: ShortPlay, list: MutableList<ShortPlay>, toggle: Boolean, ) {
        val exists = list.any { it.id == item.id }
        if (exists) {
            if (toggle) list.removeIf { it.id == item.id }
        } else {
            list.add(0, item)
        }
    }

        fun containsAlbum(videoPlayerId: String): Boolean {
        return myAlbumList.any { it.videoSourceId == videoPlayerId }
    }

        /**
         * Matches by videoSourceId, but removal uses equals, so with toggle the stored
         * entry is only removed if it equals the given item.
         */
        fun upsertAlbum(item: AlbumCacheDataBean, list: MutableList<AlbumCacheDataBean>, toggle: Boolean, ) {
        var exists: Boolean
        exists = list.any { it.videoSourceId == item.videoSourceId }
        if (exists) {
            if (toggle) {
                list.remove(item)
            }
        } else {
            list.add(0, item)
        }
    }

}
