package helper

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView

/**
 * Styles a label once it is laid out: state 0 (selected) paints the text with the app's green
 * gradient across its width, state 1 clears it.
 */
class TabStateRunnable(private val textView: TextView, private val state: Int) : Runnable {
    /**
     * Posted to run after layout: the gradient spans textView.width, which is 0 until the view is
     * laid out.
     */
    override fun run() {
        textView.paint.shader = if (state == 0) {
            LinearGradient(
                0f, 0f, textView.width.toFloat(), textView.textSize,
                intArrayOf(Color.parseColor("#5CF101"), Color.parseColor("#D9F101")), null, Shader.TileMode.CLAMP
            )
        } else {
            null
        }
        // Setting the paint's shader does not redraw the view by itself.
        textView.invalidate()
    }
}
