/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package model

interface Callback {
    fun onResult(list: List<*>)
}

class Descriptor(@JvmField val id: String) {
    fun isReady(): Boolean = false
}

class SignalResult {
    @JvmField var signals: Any? = HashMap<String, String>()
    @JvmField var error: Any? = null
}
