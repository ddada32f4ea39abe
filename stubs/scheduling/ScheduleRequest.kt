/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package scheduling

import model.Descriptor

class Scheduler {
    fun schedule(descriptors: Array<Descriptor>) {}
}

class ScheduleRequest {
    @JvmField val scheduler = Scheduler()

    companion object {
        @JvmField val FLAG = 0
    }
}
