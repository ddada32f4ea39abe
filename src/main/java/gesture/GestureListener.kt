/*
 * Turns a view's touches into next, previous and tap actions. Every event goes to a
 * GestureDetector whose swipe listener reports back through onSwipeUp and onSwipeDown. The down
 * position is kept so a tap can be told apart from a drag.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import recycler.swipe.SwipeGestureListener
import verticalswipe.VerticalSwipeCallbacks
import kotlin.math.abs

/** The feed's gestures: a fling up plays the next item, down the previous one, a tap opens the album. */
class GestureListener(
    context: Context,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onTap: () -> Unit,
) : View.OnTouchListener, VerticalSwipeCallbacks {
    private val detector = GestureDetector(context, SwipeGestureListener(this, 1))
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    override fun onSwipeUp() = onNext()

    override fun onSwipeDown() = onPrevious()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val flung = detector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = event.x; downY = event.y }
            // A tap needs a false from the detector for this up and movement under touchSlop on
            // both axes. For example, a down at (100, 200) and an up at (103, 204) with a slop of
            // 8 calls onTap.
            MotionEvent.ACTION_UP -> if (!flung && abs(event.x - downX) < touchSlop && abs(event.y - downY) < touchSlop) onTap()
        }
        // Consuming every event keeps the rest of the gesture coming to this listener.
        return true
    }
}
