/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.facebook.appevents.codeless.internal

import android.view.View

object SensitiveUserDataUtils {
    fun llIIlIlili(view: View): Boolean = false
}
