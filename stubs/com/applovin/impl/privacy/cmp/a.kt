/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl.privacy.cmp

import com.applovin.impl.g0
import com.google.android.ump.FormError

class a {
    class a_2

    companion object {
        fun l111ll(host: g0, listener: a_2, manager: a, error: FormError) {}
    }
}
