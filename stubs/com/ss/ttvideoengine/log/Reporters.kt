/* Stand-ins for video engine log classes (an engine not rebuilt here): members called only, no behaviour. */
package com.ss.ttvideoengine.log

class ContentDataReporter {
    companion object {
        fun iiII(reporter: ContentDataReporter) {}
    }
}

class VideoEventLoggerV2 {
    companion object {
        fun iiII(logger: VideoEventLoggerV2) {}
    }
}
