/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package signals

interface SignalCallback {
    fun onSignalsCollected(signals: String)
    fun onSignalsCollectionFailed(error: String)
}
