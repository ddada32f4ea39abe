/*
 * Receives the short-play SDK's detail-page callbacks for ShortDramaDetailActivity and acts only
 * when an episode starts. It then stores that episode's zero-based index in the activity's
 * playIndex and upserts the drama into MediaDataManager.dramaHistoryList. The other callbacks are
 * empty or return fixed answers: no episode is blocked, no ad step runs, play failures return true
 * and no player control views are added.
 */
package listener

import android.view.View
import app.bootstrap.MediaDataManager
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity

/** The detail page's listener: follows the playing episode and records the drama in drama history. */
class DetailPageListener(private val activity: ShortDramaDetailActivity) : PSSDK.ShortPlayDetailPageListener {
    /**
     * Returning false for every episode lets each one play without going through the block and ad
     * path.
     */
    override fun isNeedBlock(shortPlay: ShortPlay, indexFromZero: Int) = false

    override fun showAdIfNeed(shortPlay: ShortPlay, index: Int, listener: PSSDK.ShortPlayBlockResultListener) {}

    override fun onProgressChange(shortPlay: ShortPlay, indexFromZero: Int, currentTime: Int, duration: Int) {}

    override fun onVideoInfoFetched(shortPlay: ShortPlay, indexFromZero: Int, videoPlayInfo: PSSDK.VideoPlayInfo) {}

    override fun onEnterImmersiveMode() {}

    override fun onExitImmersiveMode() {}

    override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo) = true

    override fun onShortPlayPlayed(shortPlay: ShortPlay, indexFromZero: Int) {
        activity.playIndex = indexFromZero
        // false is the add mode: a new drama goes to the front of the history and one already
        // listed stays where it is, as MediaDataManagerTest checks.
        MediaDataManager.upsertShortPlay(shortPlay, MediaDataManager.dramaHistoryList, false)
    }

    override fun onVideoPlayStateChanged(shortPlay: ShortPlay, indexFromZero: Int, playState: Int) {}

    override fun onVideoPlayCompleted(shortPlay: ShortPlay, indexFromZero: Int) {}

    override fun onItemSelected(totalSize: Int, itemType: PSSDK.ShortPlayDetailPageListener.ItemType, currentIndex: Int) {}

    override fun onObtainPlayerControlViews(): List<View> = emptyList()
}
