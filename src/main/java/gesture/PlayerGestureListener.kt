/*
 * Feeds each touch to a GestureDetector for double taps and long presses. It then watches the raw
 * events itself for the end of a long press, because the detector has no callback for the release.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** The album player's gestures: double tap, and a long press until the finger is lifted. */
class PlayerGestureListener(
    context: Context,
    private val doubleTapDetected: () -> Unit,
    private val longPressDetected: () -> Unit,
    private val longPressEnd: () -> Unit,
) : View.OnTouchListener {
    private var longPressing = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Answering true on down makes onTouch return true for it, so the view keeps receiving the
        // gesture.
        override fun onDown(e: MotionEvent) = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapDetected()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longPressing = true
            longPressDetected()
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val handled = detector.onTouchEvent(event)
        val action = event.actionMasked
        // Cancel also counts as the end, so longPressEnd still runs if a parent takes the gesture.
        // The flag ensures it runs once, and only after a long press.
        if (longPressing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            longPressing = false
            longPressEnd()
        }
        return handled
    }
}
