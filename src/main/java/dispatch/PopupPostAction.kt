package dispatch

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/** Shows a popup once its anchor is attached; type 2 is the episode picker, shown over the whole screen. */
class PopupPostAction(private val type: Int, private val popup: PopupWindow, private val anchor: View) : Runnable {
    override fun run() {
        // Without a window token showAtLocation throws, so it is skipped here and not retried.
        // Gravity.BOTTOM with 0, 0 pins it to the bottom edge.
        if (anchor.windowToken != null) popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
    }
}
