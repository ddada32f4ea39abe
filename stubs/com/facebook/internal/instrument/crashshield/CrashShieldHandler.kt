/* Stand-ins for the Facebook SDK's internals (an ad-attribution service, not rebuilt here): members called only. */
package com.facebook.internal.instrument.crashshield

object CrashShieldHandler {
    @JvmStatic fun llIIlIlili(owner: Any): Boolean = false

    @JvmStatic fun iiII(owner: Any, throwable: Throwable) {}
}
