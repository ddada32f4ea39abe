/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package ignite

class IgniteService {
    fun version(): String = "{}"
}

class Checker {
    @JvmField val service = IgniteService()
    @JvmField var result: versions.Result? = null

    fun isActive(): Boolean = false
}
