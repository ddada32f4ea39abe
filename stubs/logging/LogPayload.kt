/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package logging

import org.json.JSONObject

open class Settings2

class LogEvent : Settings2()

class LogPayload {
    @JvmField var json: JSONObject? = null
    @JvmField var tag: String? = null
    @JvmField var events: List<LogEvent>? = null
    @JvmField var id: String? = null

    fun prepareHeader() {}
    fun finish() {}
    fun buildId(): String = ""
}
