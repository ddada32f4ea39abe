/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.ironsource

import android.content.Context

class ts

class vs

class bt {
    companion object {
        fun llIIlIlili(owner: ts, context: Context, state: vs, appContext: Context) {}
    }
}
