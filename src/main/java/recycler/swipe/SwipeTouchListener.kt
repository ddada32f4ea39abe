/*
 * Item touch listener that asks the RecyclerView's parent to stop intercepting once a drag proves
 * mainly horizontal. It never intercepts itself, so children still receive events. Each event
 * first goes to a gesture detector whose fling listener shares recyclerView and intercepting with
 * this class and may set the same flag. All tracking state is reset on down and again on up or
 * cancel.
 */
package recycler.swipe

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import gesture.GestureDetectorWrapper
import kotlin.math.abs

internal class SwipeTouchListener(context: Context) : RecyclerView.SimpleOnItemTouchListener() {
    private var startX = 0f
    private var startY = 0f
    var recyclerView: RecyclerView? = null
    var intercepting = false
    private var moved = false

    private val gestureDetector = GestureDetectorWrapper(
        context,
        SwipeGestureListener(this, SwipeGestureListener.SWIPE_FOR_TOUCH_EVENT)
    )


    /**
     * Half the platform slop, so direction is settled after a shorter drag than the system
     * default.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop * 0.5f
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        (gestureDetector.detector as GestureDetector).onTouchEvent(e)

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stored so the fling listener, which has no view of its own, can reach the
                // parent.
                recyclerView = rv
                startX = e.x
                startY = e.y
                moved = false
                intercepting = false
                // Each gesture starts with the parent free to intercept again.
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val adx = abs(dx)
                val ady = abs(dy)
                // Direction is decided once per gesture, on the first move past the slop. For
                // example, dx 30 and dy 20 gives 30 > 24, so the gesture counts as horizontal.
                if (!moved && (adx >= touchSlop || ady >= touchSlop)) {
                    moved = true
                    if (adx > ady * 1.2f) {
                        if (!intercepting) {
                            rv.parent.requestDisallowInterceptTouchEvent(true)
                            intercepting = true
                        }
                    } else {
                        // A vertical start hands control back if a fling had already claimed the
                        // parent.
                        if (intercepting) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                            intercepting = false
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                moved = false
                // Releases the parent only if this gesture had claimed it.
                if (intercepting) rv.parent.requestDisallowInterceptTouchEvent(false)
                intercepting = false
                recyclerView = null
            }
        }
        return false // Não intercepta, deixa passar para filhos
    }
}
