package gesture

import android.content.Context
import android.view.GestureDetector

/** Holds the GestureDetector of a touch listener. */
class GestureDetectorWrapper(context: Context, listener: GestureDetector.OnGestureListener) {
    /**
     * Typed as Any, so callers must cast it to GestureDetector before passing events.
     */
    val detector: Any = GestureDetector(context, listener)
}
