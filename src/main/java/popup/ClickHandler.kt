/*
 * Runs one of several click actions, chosen by the integer type given at construction, and casts
 * the stored target to the class that type expects. Types 3, 4 and 5 finish an activity, and 2
 * dismisses a date picker. Type 0 closes a PlaybackNavigator and then runs its dismiss callback.
 * Any unlisted type treats the target as a CustomOverlayView.
 */
package popup

import android.content.Intent
import android.view.View

import app.drama.ui.ExploreTabFragment
import app.drama.ui.ShortDramaFragment

import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.zenvovia.vivid.view.act.BrowserActivity
import com.zenvovia.vivid.view.act.LanguageActivity
import com.zenvovia.vivid.view.act.ListActivity
import com.zenvovia.vivid.view.view.CustomOverlayView
import com.google.android.exoplayer2.video.iI111_2
import com.google.android.material.datepicker.MaterialDatePicker

import viewbinding.ShortDramaBinding

class ClickHandler(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // If the target's class does not match what its type expects, the cast throws
        // ClassCastException.
        when (type) {
            0 -> {
                val popupOwner = target as PlaybackNavigator
                popupOwner.apply {
                    dismiss()
                    // Runs only after dismiss() has been called. When no callback is set, nothing
                    // more happens.
                    dismissCallback?.invoke()
                }
            }

            3 -> (target as BrowserActivity).finish()
            4 -> (target as LanguageActivity).finish()
            5 -> (target as ListActivity).finish()
            1 -> MaxNativeAdView.iiII(target as MaxNativeAd, view)
            6 -> {
                target as ShortDramaFragment
                val list = target.dramaList
                // The pager task is posted only when the list has items, and it runs later on the
                // view's message queue.
                if (list.isNotEmpty()) {
                    val b = target.binding as ShortDramaBinding
                    b.vpPagerDrama.post(
                        iI111_2(
                            25, target, b
                        )
                    )
                }
            }

            7 -> {
                target as ExploreTabFragment
                val activity = target.requireActivity()
                activity.startActivity(
                    Intent(
                        activity,
                        com.zenvovia.vivid.view.act.MoreTabActivity::class.java
                    )
                )
            }

            2 -> (target as MaterialDatePicker<*>).dismiss()

            else -> {
                target as CustomOverlayView
                // The callback is optional: when it is null, the click does nothing.
                target.onClickAction.let { it?.invoke(target.currentShortPlay) }
            }
        }
    }
}
