/*
 * Handles a picked episode: picking the current one toggles pause, a loaded one is played at once,
 * and one not yet in episodeList starts a list load on the main thread.
 */
package app.splash

import androidx.lifecycle.lifecycleScope

import com.zenvovia.vivid.view.act.PlayerActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EpisodeJumpHandler(
    val targetSortNum: Int,
    val activity: PlayerActivity
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        with(activity) {
            // The passed index is shifted by one before matching sort numbers, so index 4 selects
            // the episode whose videoSortNum is 5.
            val currentIndex = (it as Int) + 1
            if (targetSortNum == currentIndex) {
                togglePlayPause()
            } else {
                val targetCore = episodeList.find { it.videoSortNum == currentIndex }
                if (targetCore != null) {
                    playEpisode(true, targetCore)
                } else {
                    // Episode not in the loaded list yet
                    lifecycleScope.launch(Dispatchers.Main) {
                        loadVideoList(currentIndex, true)
                    }
                }
            }
        }
    }
}
