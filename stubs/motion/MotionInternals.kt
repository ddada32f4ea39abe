/* Plain stand-ins for ConstraintLayout motion internals (renamed, not public in the served library) that motion/ reaches: members called only, no behaviour. */
package motion

import android.view.View

abstract class ViewUpdater {
    abstract fun updateView(view: View, value: Float)
}

class ViewCycleCache {
    @JvmField val valueMap = HashMap<View, HashMap<String, FloatArray>>()
}
