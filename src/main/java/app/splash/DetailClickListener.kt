/*
 * Handles three taps on the short-drama detail screen, chosen by action: 0 pauses playback and
 * opens the episode navigator, 1 switches immersive mode along with the bars, and any other value
 * updates the like icon and saves the play. Every branch reads or writes state on the activity,
 * and each cast expects its binding to be a DetailBinding.
 */
package app.splash

import android.view.View
import app.bootstrap.MediaDataManager
import app.drama.lambda.LambdaAdapter
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import databinding.DetailBinding

internal class DetailClickListener(private val activity: ShortDramaDetailActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.playFragment?.pausePlay()
                // Playback is paused before the navigator opens; the first callback restarts it
                // when the navigator calls it.
                activity.detailHelper?.navigate(
                    (activity.binding as DetailBinding).root,
                    activity.playIndex,
                    { activity.playFragment?.startPlay() },
                    { LambdaAdapter(activity, 9)(it) }
                )
            }

            1 -> {
                val fragment = activity.playFragment ?: return
                // hasPendingAction tells which way to go: when true, immersive mode stops and the
                // bars return; otherwise they are hidden as INVISIBLE, so they keep their layout
                // space. With no play fragment, nothing changes and the flag stays as it was.
                if (activity.hasPendingAction) {
                    fragment.requestStopImmersiveMode()
                    val detailBinding = activity.binding as DetailBinding
                    detailBinding.bottomBar.visibility = View.VISIBLE
                    detailBinding.lockContainer.visibility = View.VISIBLE
                    detailBinding.pureButton.setImageResource(R.drawable.icon_act_player_pure)
                } else {
                    fragment.requestStartImmersiveMode()
                    val detailBinding = activity.binding as DetailBinding
                    detailBinding.bottomBar.visibility = View.INVISIBLE
                    detailBinding.lockContainer.visibility = View.INVISIBLE
                    detailBinding.pureButton.setImageResource(R.drawable.icon_act_player_pure_2)
                }
                activity.hasPendingAction = activity.hasPendingAction.not()
            }

            else -> {
                // The icon is picked from membership before the upsert: an id already stored shows
                // the unselected icon, a new one the selected icon.
                val shortPlay = activity.shortPlay ?: return
                (activity.binding as DetailBinding).likeButton.setImageResource(
                    if (MediaDataManager.containsShortPlayId(shortPlay.id)) {
                        R.drawable.icon_frag_2_like
                    } else {
                        R.drawable.icon_frag_2_like_select
                    }
                )
                MediaDataManager.upsertShortPlay(shortPlay, MediaDataManager.myDramaList, true)
            }
        }
    }
}
