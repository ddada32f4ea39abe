/* Stand-ins for the Facebook SDK's session tracking (an ad-attribution service, not rebuilt here): members called only. */
package com.facebook.appevents.internal

import android.content.Context

object ActivityLifecycleTracker {
    var I111l: SessionInfo? = null
    var i1lI1I1l: String? = null
}

class SessionInfo(var llIIlIlili: Long?, var sessionLastEventTime: Long?) {
    var iI111 = 0

    fun iiII() {}
}

object SessionLogger {
    fun iiII(context: Context, activityName: String, sourceApplicationInfo: String?) {}

    fun il11i(activityName: String, sessionInfo: SessionInfo?, appId: String?) {}
}
