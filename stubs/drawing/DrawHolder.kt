/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package drawing

import android.view.View
import android.view.ViewTreeObserver

class DrawState {
    @JvmField var done = false
    @JvmField val pending = ArrayList<Any?>()
}

class DrawHolder(@JvmField val view: View) : ViewTreeObserver.OnDrawListener {
    @JvmField val state = DrawState()
    override fun onDraw() {}
}
