/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package tasks

import android.content.Context
import androidx.work.ForegroundInfo
import foreground.Service
import futures.ResultFuture
import java.util.UUID

class ServiceTask(val service: Service, val future: ResultFuture, val id: UUID, val info: ForegroundInfo, val context: Context, val kind: Int) : Runnable {
    override fun run() {}
}
