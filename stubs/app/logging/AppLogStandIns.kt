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

class HeaderHolder {
    @JvmField var callback: com.bytedance.applog.IHeaderCustomTimelyCallback? = null
}

class BodySource {
    fun getBody(): Any? = null
}

class RequestTag {
    @JvmField var tag: String? = null
}

class Session {
    @JvmField var callback: Any? = null
}

class TaskScheduler {
    @JvmField var timedTask: TimedTask? = null
    @JvmField val source = BodySource()
    @JvmField val request = RequestTag()
    @JvmField var lastTime = 0L
    @JvmField val handler = android.os.Handler(android.os.Looper.getMainLooper())

    fun getSession(): Session = Session()
}

abstract class TimedTask(@JvmField val scheduler: TaskScheduler) {
    @JvmField protected var appContext = AppContext()
    @JvmField val holder = HeaderHolder()

    fun submit(payload: Any?): Boolean = false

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

class LogSink {
    fun error(categories: List<String>, message: String, error: Throwable?, vararg args: Any?) {}
}

class SettingsLogger {
    @JvmField val log = LogSink()
}

class SettingsStore {
    @JvmField var manager: android.accounts.AccountManager? = null
    @JvmField val pendingData = java.util.concurrent.ConcurrentHashMap<String, String>()
    @JvmField val logger = SettingsLogger()
}

object JsonUtil {
    @JvmStatic fun copy(from: JSONObject?, to: JSONObject) {}
    @JvmStatic fun isValidKey(key: String?): Boolean = false
}
