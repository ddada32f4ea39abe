/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl.mediation.ads

class MaxFullscreenAdImpl {
    class b {
        companion object {
            fun iI111(target: b) {}
        }
    }

    companion object {
        fun I111l(target: MaxFullscreenAdImpl) {}
        fun iliIiI(target: MaxFullscreenAdImpl, activity: android.app.Activity, context: android.content.Context, state: com.applovin.impl.h) {}
        fun il11i(target: MaxFullscreenAdImpl, first: String, second: String, activity: android.app.Activity) {}
    }
}
