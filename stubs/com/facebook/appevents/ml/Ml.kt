/* Plain stand-ins for ad, analytics and video SDK internals (AppLovin, Facebook, Unity Ads, Vungle, ByteDance; services or engines not rebuilt here) that merged library cases of SwitchingDelegate reach under renamed names: members called only, no behaviour. */
package com.facebook.appevents.ml

class MTensor(val shape: IntArray) {
    val il11i = FloatArray(shape.fold(1) { a, b -> a * b })
}

class Model(val weights: Map<String, MTensor>) {
    companion object {
        val iIilIii1: Map<String, String> = emptyMap()
    }
}

object Utils

object ModelManager {
    enum class Task { MTML_APP_EVENT_PREDICTION }

    fun iliIiI(task: Task, denses: Array<FloatArray>, texts: Array<String>): Array<String>? = null

    class TaskHandler(val iiII: String, val iI111: Int, val il11i: String) {
        companion object Companion {
            fun llIIlIlili(key: String, name: String, task: Runnable) {}
        }
    }
}
