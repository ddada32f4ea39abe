/*
 * Waits for an ad's outcome and, unless the ad played to completion, starts targetCore in the
 * player activity.
 */
package app.splash

import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.view.act.PlayerActivity

class AdStateListener(
    val activity: PlayerActivity,
    val targetCore: VideoDataBeanCore,
    val phase: Int
) : (Any?) -> Unit {
    // Anything other than a fully played ad hands the episode back to the activity
    override fun invoke(adState: Any?) {
        when (phase) {
            // Phase 0 only resumes playback and leaves the interstitial flag and play counter as
            // they were.
            0 -> {
                if ((adState as AdStateEnum) != AdStateEnum.DramaAdSuccessPlay) {
                    activity.playVideo(targetCore)
                }
            }
            else -> {
                // Every non-zero phase also clears interstitialShown and resets playCount before
                // resuming.
                if ((adState as AdStateEnum) != AdStateEnum.DramaAdSuccessPlay) {
                    activity.interstitialShown = false
                    activity.playCount = 0
                    activity.playVideo(targetCore)
                }
            }
        }
    }
}
