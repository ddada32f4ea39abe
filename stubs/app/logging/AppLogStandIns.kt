/* Plain stand-ins for ByteDance AppLog internals (bundled with the short-play SDK, not served) that app/logging reaches: members called only, no behaviour. */
package app.logging

import android.content.SharedPreferences
import org.json.JSONObject

class AppLogInstance {
    @JvmField var appId: String? = null
}

class AppContext {
    @JvmField var appId: String? = null
    @JvmField var appLog = AppLogInstance()
    @JvmField var eventVerifier = EventVerifier()

    fun setRangersEventVerifyEnable(enable: Boolean, eventName: String) {}
}

class SenderContext {
    @JvmField var appLog = AppLogInstance()
}

interface Config {
    fun isCongestionControlEnable(): Boolean
}

class SenderSettings(@JvmField val config: Config, @JvmField val preferences: SharedPreferences)

class Event

class TaskScheduler

abstract class TimedTask(@JvmField val scheduler: TaskScheduler) {
    @JvmField protected var appContext = AppContext()

    abstract fun execute(): Boolean
    abstract fun getIntervalMillis(): Long
    abstract fun getIntervals(): LongArray
    abstract fun getTag(): String
}

class EventVerifier {
    fun verify(event: Any?, eventName: String): Boolean = false
}

class FrameMonitor {
    companion object {
        @JvmStatic fun handleDraw(monitor: FrameMonitor) {}
    }
}

class IdentifierSource {
    fun resolve(key: String): String? = null
}

class SettingsStore

object JsonUtil {
    @JvmStatic fun copy(from: JSONObject?, to: JSONObject) {}
    @JvmStatic fun isValidKey(key: String?): Boolean = false
}
