/* Stand-ins for video engine classes (an engine not rebuilt here): members called only, no behaviour. */
package com.ss.ttvideoengine

class TTVideoEngineMonitor {
    companion object {
        fun iiII(monitor: TTVideoEngineMonitor) {}
    }
}

class TTVideoEnginePool {
    fun doReleaseCoreEnginesAndCodecAsync() {}
}
