/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package monitor

import java.util.concurrent.atomic.AtomicBoolean

class Monitor {
    @JvmField val flag = AtomicBoolean()

    companion object {
        @JvmStatic fun getInstance(): Monitor = Monitor()
    }
}
