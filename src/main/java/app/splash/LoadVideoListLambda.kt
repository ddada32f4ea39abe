/*
 * Loads the page of episodes that holds a target episode into a PlayerActivity, merges it into the
 * episode list and plays that episode. The fetch runs on the IO dispatcher while the loading
 * indicator shows, and every exit path hides it again.
 */
package app.splash

import app.bootstrap.fetchVideoList
import com.zenvovia.vivid.view.act.PlayerActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideoListLambda(
    private val activity: PlayerActivity,
    private val targetEpisode: Int,
    private val resumePlaying: Boolean
) {
    suspend operator fun invoke() {
        val pageSize = activity.defaultCount

        try {
            activity.setLoadingVisible(true)

            // page that contains the target episode
            val pageIndex = (targetEpisode - 1) / pageSize + 1

            // Without an album id nothing loads, and the loading indicator is hidden again.
            val albumId = activity.albumId ?: return activity.setLoadingVisible(false)

            // Pages are 1-based: with pageSize 10, episode 25 gives 24 / 10 + 1 = 3, the page for
            // episodes 21 to 30.
            val newList = withContext(Dispatchers.IO) {
                fetchVideoList(albumId, pageIndex, pageSize)
            }

            activity.setLoadingVisible(false)

            if (newList.isNotEmpty()) {

                // distinctBy keeps the first entry for each sort number, so an episode already in
                // the list wins over a newly fetched copy.
                activity.episodeList.addAll(newList)

                // remove duplicates
                activity.episodeList =
                    ArrayList(activity.episodeList.distinctBy { it.videoSortNum })

                val targetVideo =
                    activity.episodeList.firstOrNull { it.videoSortNum == targetEpisode }

                // If the fetched page lacks the target episode, nothing plays.
                if (targetVideo != null) {
                    activity.playEpisode(resumePlaying, targetVideo)
                }
            }

        } catch (e: Exception) {
            activity.setLoadingVisible(false)
        }
    }
}
