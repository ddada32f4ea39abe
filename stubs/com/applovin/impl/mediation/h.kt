/* Stand-in for an AppLovin SDK internal (an ad service, not rebuilt here): members called only, no behaviour. */
package com.applovin.impl.mediation

class h {
    class b {
        companion object {
            @JvmStatic fun ilIliIi1(target: b) {}
        }
    }

    companion object {
        @JvmStatic fun I111l(target: h) {}
    }
}
