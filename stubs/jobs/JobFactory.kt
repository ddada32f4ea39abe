/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package jobs

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

object JobFactory {
    @JvmStatic fun create(scope: Any?, descriptor: Any?, settings: Any?, state: Any?): CompletableJob = Job()
}
