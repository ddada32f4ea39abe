/* Stand-in for the Facebook SDK's instrumentation (an ad-attribution service, not rebuilt here): members called only. */
package com.facebook.internal.instrument

object InstrumentManager {
    val iiII = Unit
}
