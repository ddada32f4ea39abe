/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package foreground

import android.content.Context
import futures.ResultFuture
import java.util.UUID
import java.util.concurrent.Executor

class Service(@JvmField val executor: Executor)

class SpecRef(@JvmField val id: String)

class WorkRequestRef(private val id: UUID) {
    fun getId(): UUID = id
}

class Request(@JvmField val context: Context, @JvmField val service: Service, @JvmField val workSpec: SpecRef, @JvmField val workRequest: WorkRequestRef) {
    @JvmField val future = ResultFuture()

    companion object {
        @JvmField val FLAG = 0
    }
}
