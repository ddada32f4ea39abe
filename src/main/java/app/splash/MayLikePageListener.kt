/*
 * Connects the short-play SDK's detail-page callbacks to DramaMayLikeAdapter. Only two callbacks
 * do anything: a play-state change to 1 and the request for overlay views. All other callbacks
 * return a fixed value or do nothing. The overlay built here passes taps back to the owner's
 * onItemClick.
 */
package app.splash

import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.view.view.CustomOverlayView

/**
 * The detail-page listener of the "You may like" pages: a playing page fills the card
 * (onItemSelect), a tap on the page opens the drama (onItemClick).
 */
class MayLikePageListener(private val owner: DramaMayLikeAdapter) : PSSDK.ShortPlayDetailPageListener {
    /**
     * Never blocks an episode, whatever the drama or index.
     */
    override fun isNeedBlock(shortPlay: ShortPlay, indexFromZero: Int) = false

    override fun showAdIfNeed(shortPlay: ShortPlay, index: Int, listener: PSSDK.ShortPlayBlockResultListener) {}

    override fun onProgressChange(shortPlay: ShortPlay, indexFromZero: Int, currentTime: Int, duration: Int) {}

    override fun onVideoInfoFetched(shortPlay: ShortPlay, indexFromZero: Int, videoPlayInfo: PSSDK.VideoPlayInfo) {}

    override fun onEnterImmersiveMode() {}

    override fun onExitImmersiveMode() {}

    /**
     * Answers true for every failure without looking at errorInfo.
     */
    override fun onPlayFailed(errorInfo: PSSDK.ErrorInfo) = true

    override fun onShortPlayPlayed(shortPlay: ShortPlay, indexFromZero: Int) {}

    override fun onVideoPlayStateChanged(shortPlay: ShortPlay, indexFromZero: Int, playState: Int) {
        // Only state 1 reaches the owner. Each report of state 1 calls onItemSelect again, even
        // for the same drama.
        if (playState == 1) owner.onItemSelect(shortPlay)
    }

    override fun onVideoPlayCompleted(shortPlay: ShortPlay, indexFromZero: Int) {}

    override fun onItemSelected(totalSize: Int, itemType: PSSDK.ShortPlayDetailPageListener.ItemType, currentIndex: Int) {}

    override fun onObtainPlayerControlViews(): List<View> {
        // With no fragment context, no overlay is returned, so taps on the page open nothing.
        val context = owner.fragmentContext ?: return emptyList()
        return listOf(CustomOverlayView(context).apply {
            // -1 by -1 is MATCH_PARENT both ways, so the overlay covers the whole page.
            layoutParams = FrameLayout.LayoutParams(-1, -1)
            onClickAction = { owner.onItemClick(it) }
        })
    }
}
