package app.splash

import com.zenvovia.vivid.view.act.ShortDramaDetailActivity

/** Plays the episode picked in the detail's picker (index from zero), after the interstitial path. */
class PlayIndexAction(private val activity: ShortDramaDetailActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        // The picker counts from zero, but startPlayIndex gets index + 1, so pick 0 plays 1.
        // Nothing happens while playFragment is null.
        activity.playFragment?.startPlayIndex(index + 1)
    }
}
