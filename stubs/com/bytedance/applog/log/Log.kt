/* Plain stand-ins for ByteDance AppLog classes (bundled with the short-play SDK, not served): members called only, no behaviour. */
package com.bytedance.applog.log

class EventBus {
    interface DataFetcher {
        fun fetch(): Any?
    }
}

interface ILogProcessor {
    fun onLog(logInfo: LogInfo)
}

class LogInfo(private val level: Int) {
    fun getLevel(): Int = level
    fun toLiteString(): String = ""
    fun getThrowable(): Throwable? = null

    class Builder {
        private var level = 0
        /**
         * Only the level reaches the built LogInfo in this stub; appId, thread and message are
         * dropped, unlike the AppLog builder, which keeps them.
         */
        fun appId(appId: String?): Builder = this
        fun level(level: Int): Builder = apply { this.level = level }
        fun thread(thread: String?): Builder = this
        fun message(message: String?): Builder = this
        fun build(): LogInfo = LogInfo(level)
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
    }
}

class LoggerImpl {
    fun debug(category: Int, message: String, vararg args: Any?) {}
    fun error(category: Int, message: String, error: Throwable?, vararg args: Any?) {}
    fun error(message: String, error: Throwable?, vararg args: Any?) {}

    companion object {
        @JvmStatic fun global(): LoggerImpl = LoggerImpl()
    }
}
