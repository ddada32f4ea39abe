/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package threads

import android.os.Handler
import android.os.Looper

object MainThread {
    @JvmField val handler = Handler(Looper.getMainLooper())
}
