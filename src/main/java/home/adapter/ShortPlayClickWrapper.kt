/*
 * Adapts a callback to an argument type chosen by mode. Mode 0 casts to ShortPlay and returns
 * Unit. Any other mode casts to Throwable and returns null if the cast or the callback throws.
 */
package home.adapter

import com.bytedance.sdk.shortplay.api.ShortPlay

class ShortPlayClickWrapper(val mode : Int, val callback : Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        when(mode) {
            0 -> return (p1 as ShortPlay).run {
                callback.invoke(this)
                Unit
            }
            else -> return runCatching { callback.invoke(p1 as Throwable) }.getOrNull()
        }
    }
}
