/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package host

import android.app.Activity

class HostManager {
    fun attach(activity: Activity) {}
}

class Host {
    @JvmField val manager = HostManager()
}
