/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package config

class Options {
    @JvmField var settings: Any? = null
}
