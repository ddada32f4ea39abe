/* Stand-in for an IronSource SDK internal (an ad service, not rebuilt here): members called only, no behaviour. */
package com.ironsource

import com.unity3d.mediation.LevelPlayAdError

class hm {
    companion object {
        fun iIilIii1(target: hm, timestamp: Long, error: LevelPlayAdError) {}
    }
}
