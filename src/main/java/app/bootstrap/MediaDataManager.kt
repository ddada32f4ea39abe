package app.bootstrap

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object MediaDataManager {
    val mmkv: MMKV = MMKV.mmkvWithID("MediaDataManager")
    /**
     * Plain ArrayLists with no locking; callers must touch them from one thread.
     */
    val refreshedList: ArrayList<ShortPlay> = arrayListOf()
    val shortPlayList: ArrayList<ShortPlay> = arrayListOf()
    val albumList: ArrayList<AlbumCacheDataBean> = arrayListOf()
    val extraList: ArrayList<Any> = arrayListOf()
    val secondaryList: ArrayList<Any> = arrayListOf()
    val spareList: ArrayList<Any> = arrayListOf()
    /**
     * Gson is built on first use, not when the object loads.
     */
    private val gsonLazy = lazy { Gson() }
    val gson: Gson by gsonLazy

        fun isShortPlayInList(id: Long): Boolean {
        return shortPlayList.any { it.id == id }
    }

        /**
         * Matches by id. With allowDuplicate an existing entry is removed and the new item is not
         * re-added; otherwise a new item goes to the front and a duplicate is ignored.
         */
        fun addShortPlayToList(item: ShortPlay, list: MutableList<ShortPlay>, allowDuplicate: Boolean, ) {
        val exists = list.any { it.id == item.id }
        if (exists) {
            if (allowDuplicate) list.removeIf { it.id == item.id }
        } else {
            list.add(0, item)
        }
    }

        fun isVideoInList(videoPlayerId: String): Boolean {
        return albumList.any { it.videoSourceId == videoPlayerId }
    }

        /**
         * Matches by videoSourceId, but removal uses equals, so with allowDuplicate the stored
         * entry is only removed if it equals the given item.
         */
        fun addVideoToList(item: AlbumCacheDataBean, list: MutableList<AlbumCacheDataBean>, allowDuplicate: Boolean, ) {
        var exists: Boolean
        exists = list.any { it.videoSourceId == item.videoSourceId }
        if (exists) {
            if (allowDuplicate) {
                list.remove(item)
            }
        } else {
            list.add(0, item)
        }
    }

}
