/*
 * Stand-ins for AppLovin SDK internals (an ad service, not rebuilt here) that the merged library
 * fragments reach under their renamed names: the members called, with no behaviour.
 */
package com.applovin.impl

open class v4

class w4 {
    companion object {
        fun iiII(target: w4, thread: Thread, timestamp: Long) {}
    }
}

object a3 {
    fun iiII(input: v4?): Any? = null
}

object j3 {
    fun iiII(input: Long): Any? = null
}

object q2 {
    fun il11i(input: v4?): Any? = null
    fun l111ll(input: v4?): Any? = null
    fun iliIiI(input: v4?): Any? = null
    fun iI111(input: v4?): Any? = null
    fun l1l11liii(input: v4?): Any? = null
}

class h3 {
    interface a {
        fun a(input: Any?): Any?
    }
}
