/*
 * Runs pager work for the may-like screen, chosen by action: 0 opens the detail screen for the
 * current page, 1 preloads pages around it, and any other action jumps back to page 0 without
 * animation.
 */
package app.splash

import android.content.Intent
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity
import com.google.gson.Gson
import viewbinding.MayLikeBinding

internal class MayLikeRunnable(private val activity: ShortDramaMayLikeActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                if (activity.pageItems.isNotEmpty()) {
                    // The pager's current index picks the play, which is sent as Gson JSON under
                    // "shortPlay"; an empty list does nothing.
                    val shortPlay = activity.pageItems[(activity.binding as MayLikeBinding).viewPager.currentItem]
                    activity.startActivity(
                        Intent(
                            activity,
                            ShortDramaDetailActivity::class.java
                        ).apply {
                            putExtra("shortPlay", Gson().toJson(shortPlay))
                        },
                    )
                }
            }

            1 -> {
                activity.preloadNearby((activity.binding as MayLikeBinding).viewPager.currentItem)
            }

            else -> {
                (activity.binding as MayLikeBinding).viewPager.setCurrentItem(0, false)
            }
        }
    }
}
