/*
 * Routes the player screen's taps by action: 0 opens recommendations, 1 saves the current album
 * and refreshes the like icon, 2 opens the episode picker, 3 shows or hides the player bars, and
 * any other value toggles play and pause. Each branch reads activity state and casts the binding
 * to PlayerBinding.
 */
package app.splash

import android.view.View
import app.bootstrap.MediaDataManager
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.zenvovia.vivid.view.act.PlayerActivity
import databinding.PlayerBinding

internal class PlayerClickListener(private val action: Int, private val activity: PlayerActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.navigateToRecommendation()
            }

            1 -> {
                val albumCover = activity.albumCover
                // Saving needs a video source, album id and cover; if any is missing or blank
                // the tap does nothing.
                val videoSource = activity.currentVideo?.videoSource ?: return
                val albumId = activity.albumId?.takeIf { it.isNotBlank() } ?: return
                val cover = albumCover?.takeIf { it.isNotBlank() } ?: return
                // Title and description fall back to empty strings, and the album goes into
                // myAlbumList. The icon below is chosen after this call, from containsAlbum on the
                // video source.
                MediaDataManager.upsertAlbum(
                    AlbumCacheDataBean(
                        activity.totalEpisodes,
                        albumId,
                        activity.albumTitle.orEmpty(),
                        activity.albumDescription.orEmpty(),
                        cover,
                        videoSource
                    ),
                    MediaDataManager.myAlbumList,
                    true
                )
                (activity.binding as PlayerBinding).likeButton.setImageResource(
                    if (MediaDataManager.containsAlbum(videoSource)) {
                        R.drawable.icon_frag_2_like_select
                    } else {
                        R.drawable.icon_frag_2_like
                    }
                )
            }

            2 -> {
                // A missing sort number returns before playback is toggled. The picker gets the
                // sort number minus one, so 3 becomes 2, and the first callback toggles playback
                // again.
                val videoSortNum = activity.currentVideo?.videoSortNum?.toInt() ?: return
                activity.togglePlayPause()
                activity.episodeController?.navigate(
                    ((activity.binding) as PlayerBinding).root,
                    videoSortNum - 1,
                    { activity.togglePlayPause() },
                    EpisodeJumpHandler(videoSortNum, activity)
                )
            }

            3 -> {
                val playerBinding = activity.binding as PlayerBinding
                // firstLoad sets the direction: true shows all four bars, and false hides them as
                // INVISIBLE. The flag flips afterwards, so successive taps alternate.
                if (activity.firstLoad) {
                    playerBinding.topBar.visibility = View.VISIBLE
                    playerBinding.bottomBar.visibility = View.VISIBLE
                    playerBinding.sideBar.visibility = View.VISIBLE
                    playerBinding.lockContainer.visibility = View.VISIBLE
                    playerBinding.pureButton.setImageResource(R.drawable.icon_act_player_pure)
                } else {
                    playerBinding.topBar.visibility = View.INVISIBLE
                    playerBinding.bottomBar.visibility = View.INVISIBLE
                    playerBinding.sideBar.visibility = View.INVISIBLE
                    playerBinding.lockContainer.visibility = View.INVISIBLE
                    playerBinding.pureButton.setImageResource(R.drawable.icon_act_player_pure_2)
                }
                activity.firstLoad = activity.firstLoad.not()
            }

            else -> {
                activity.togglePlayPause()
            }
        }
    }
}
