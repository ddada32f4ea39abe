/*
 * Reacts to ad playback states for the middle screen, with two sets of behaviour chosen by action.
 */
package app.splash

import com.zenvovia.vivid.dramaenum.AdStateEnum
import com.zenvovia.vivid.view.act.MiddleActivity

internal class MiddleAdStateHandler(private val activity: MiddleActivity, private val action: Int) : (AdStateEnum) -> Unit {
    override fun invoke(state: AdStateEnum) {
        when (action) {
            // Action 0 ignores a successful play; each other listed state cancels the countdown
            // and then finishes the activity.
            0 -> {
                when (state) {
                    AdStateEnum.DramaAdSuccessPlay -> Unit
                    AdStateEnum.DramaAdClose,
                    AdStateEnum.DramaAdBgOrPlaying,
                    AdStateEnum.DramaAdLimit,
                    AdStateEnum.DramaAdNoCache,
                    AdStateEnum.DramaAdException,
                    -> {
                        activity.countDownTimer.cancel()
                        activity.finish()
                    }
                }
            }

            else -> {
                when (state) {
                    // Closing or backgrounding ends the screen through finishWithAd(false).
                    AdStateEnum.DramaAdClose,
                    AdStateEnum.DramaAdBgOrPlaying,
                    -> activity.finishWithAd(false)

                    // A successful play stops the countdown and sets adDisabled.
                    AdStateEnum.DramaAdSuccessPlay -> {
                        activity.countDownTimer.cancel()
                        activity.adDisabled = true
                    }

                    // Failures mark adPlayed and clear isStarted, and the screen stays open.
                    AdStateEnum.DramaAdLimit,
                    AdStateEnum.DramaAdNoCache,
                    AdStateEnum.DramaAdException,
                    -> {
                        activity.adPlayed = true
                        activity.isStarted = false
                    }
                }
            }
        }
    }
}
