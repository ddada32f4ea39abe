package app.splash

import android.app.Activity

/** Reads BrowserActivity's extras: kind 0 the title ("browserTitle", a string id), 1 the page ("browserUrl"). */
class ExtraProvider<T>(private val activity: Activity, private val kind: Int) : () -> T {
    /**
     * The cast to T is unchecked. Kind 0 must be read as Int and other kinds as String, or the
     * caller fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // A missing title gives 0.
        0 -> activity.intent.getIntExtra("browserTitle", 0)
        else -> activity.intent.getStringExtra("browserUrl").orEmpty()
    } as T
}
