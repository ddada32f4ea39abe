/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.facebook.appevents

enum class FlushReason

class AppEventQueue {
    companion object {
        fun iI111(reason: FlushReason) {}
    }
}
