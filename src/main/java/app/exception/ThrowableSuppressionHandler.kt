/*
 * Attaches a suppressed exception to its cause, using the PlatformSupport base method only when a
 * known SDK version is below 19.
 */
package app.exception

import platform.PlatformSupport

open class ThrowableSuppressionHandler : PlatformSupport {
    constructor() : super(0)

    constructor(i: Int) : super(0)

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // A null version takes the direct Throwable path.
        val sdkVersion = SdkVersionHolder.sdkVersion
        // Throwable.addSuppressed is only available from API 19
        if (sdkVersion != null && sdkVersion < 19) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}
