/*
 * Handles clicks on player-screen controls, with the mode fixed when the handler is built: mode 0
 * opens the album page through the host fragment, and any other mode saves the host's current
 * video as an album entry and then refreshes the add-to-list icon.
 */
package app.drama.ui

import android.view.View
import app.bootstrap.MediaDataManager
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean

class ClickHandler(
    private val host: PlayerFragment,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                host.openAlbumPage()
            }

            else -> {
                val cur = host.currentVideo
                // The video is saved only when it has a nonzero episode count, a non-blank album
                // id and a non-blank source; otherwise the click does nothing.
                if (cur != null && cur.videoForAlbumEps != null && cur.videoForAlbumEps != 0 && !cur.videoForAlbumId.isNullOrBlank() && !cur.videoSource.isNullOrBlank()) {
                    val bean = AlbumCacheDataBean(
                        cur.videoForAlbumEps ?: 0,
                        cur.videoForAlbumId ?: "",
                        cur.videoName ?: "",
                        cur.videoDes ?: "",
                        cur.videoCover ?: "",
                        cur.videoSource ?: "",
                    )
                    MediaDataManager.upsertAlbum(bean, MediaDataManager.myAlbumList, true)
                    host.binding.addListIcon.setImageResource(if (MediaDataManager.containsAlbum(cur.videoSource)) R.drawable.icon_frag_2_like_select else R.drawable.icon_frag_2_like)
                }
            }
        }
    }
}
