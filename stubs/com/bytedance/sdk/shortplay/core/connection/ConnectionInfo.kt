/* Plain stand-ins for short-play SDK internals (the SDK is not served; see the PSSDK stand-in) that the SDK fragments under core/ and episode/ reach: members called only, no behaviour. */
package com.bytedance.sdk.shortplay.core.connection

object ConnectionInfo {
    @JvmStatic fun getConnType(): Int = 0
}
