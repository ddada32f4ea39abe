/*
 * Gesture listener with two modes picked by type. In touch mode, a mainly horizontal fling asks
 * the tracked RecyclerView's parent to stop intercepting. Any other type turns vertical flings
 * into up or down callbacks. target is cast to the class that type implies, so the two must agree.
 */
package recycler.swipe

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

internal class SwipeGestureListener(
    private val target: Any,
    private val type: Int
) : GestureDetector.SimpleOnGestureListener() {

    companion object {
        const val SWIPE_FOR_TOUCH_EVENT = 0
    }

    /**
     * Touch mode claims every down event; other types keep the default answer.
     */
    override fun onDown(event: MotionEvent): Boolean {
        return when (type) {
            SWIPE_FOR_TOUCH_EVENT -> true
            else -> super.onDown(event)
        }
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (type) {
            SWIPE_FOR_TOUCH_EVENT -> {
                val adx = abs(velocityX)
                val ady = abs(velocityY)
                // Horizontal must beat vertical speed by over 20 percent: with vy 1000 the limit
                // is 1200, so vx 1300 counts and vx 1100 does not.
                if (adx > ady * 1.2f) {
                    val ref = target as SwipeTouchListener
                    // recyclerView is set only between ACTION_DOWN and UP/CANCEL, so no request is
                    // made outside a tracked gesture or twice in one gesture.
                    if (ref.recyclerView != null && !ref.intercepting) {
                        ref.recyclerView!!.parent.requestDisallowInterceptTouchEvent(true)
                        ref.intercepting = true
                    }
                    return true
                }

                return false
            }

            else -> {
                val ref = target as verticalswipe.VerticalSwipeCallbacks
                // Without the starting event no travel can be measured, so the fling is ignored.
                if (e1 == null) return false
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x

                return if (abs(diffY) > abs(diffX)) {
                    // Needs both more than 100 px of travel and more than 300 px/s. Screen y grows
                    // downward, so a negative diffY means up.
                    if (abs(diffY) > 100 && abs(velocityY) > 300) {
                        if (diffY < 0) ref.onSwipeUp() else ref.onSwipeDown()
                        true
                    } else false
                } else false
            }
        }
    }
}
