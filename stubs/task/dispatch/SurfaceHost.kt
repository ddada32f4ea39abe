/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package task.dispatch

import android.os.Handler

class SurfaceHost {
    companion object {
        @JvmStatic fun prepare(host: SurfaceHost) {}
        @JvmStatic fun handlerOf(host: SurfaceHost): Handler? = null
    }
}
