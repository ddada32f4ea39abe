package task.dispatch

import app.drama.ui.PlayerFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.zenvovia.vivid.view.act.PlayerActivity
import core.AppScopeHolder

/**
 * The players' progress ticker, posted when playback is ready: moves the time bar to the player's
 * position every second while it plays. Type 13 is the feed's, 11 the album player's.
 */
class ProgressTicker(private val owner: Any, private val type: Int) : Runnable {
    override fun run() {
        val (player: Player?, timeBar: DefaultTimeBar) = if (type == 13) {
            (owner as PlayerFragment).let { it.player to it.binding.timeBar }
        } else {
            (owner as PlayerActivity).let { it.player to it.binding.actPlayerPlayerProgress }
        }
        // With no player, ticking stops and nothing is reposted.
        if (player == null) return
        // The duration is negative (unset) until the media length is known, so it is clamped to 0
        // for the bar.
        timeBar.setDuration(player.duration.coerceAtLeast(0))
        timeBar.setPosition(player.currentPosition)
        timeBar.setBufferedPosition(player.bufferedPosition)
        val handler = AppScopeHolder.mainHandler()
        // Dropping any pending copy first keeps a single tick chain, even if run is also posted
        // from elsewhere.
        handler.removeCallbacks(this)
        // Once playback ends the chain stops.
        if (player.playbackState != Player.STATE_ENDED) handler.postDelayed(this, 1000)
    }
}
