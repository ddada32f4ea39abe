/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package worker

import com.google.common.util.concurrent.ListenableFuture
import futures.ResultFuture
import model.Descriptor

interface StartableWorker {
    fun startWork(): ListenableFuture<*>
}

class ServiceEntry(@JvmField val descriptor: Descriptor, @JvmField val worker: StartableWorker) {
    @JvmField val event = ResultFuture()

    companion object {
        @JvmField val FLAG = 0
    }
}

class Registry {
    @JvmField val lock = Any()

    fun findEntry(name: String): ServiceEntry? = null
}
