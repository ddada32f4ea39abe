/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package sync

import worker.Registry

class SyncStore {
    @JvmField val registry = Registry()
}

class SyncState {
    @JvmField val store = SyncStore()
    @JvmField val owner = Any()
    @JvmField val pending = HashMap<Any, Any>()
    @JvmField val jobs = HashMap<Any, Any>()
    @JvmField var scope: Any? = null
    @JvmField var options: Any? = config.Options()
}
