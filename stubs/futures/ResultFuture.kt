/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package futures

class StopMarker

class ResultFuture {
    @JvmField var result: Any? = null

    fun complete(value: Any?): Boolean = true
    fun fail(error: Throwable): Boolean = true
    fun completeFrom(source: Any?): Boolean = true
    fun get(): Any? = result
}
