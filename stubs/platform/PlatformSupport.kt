/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package platform

open class PlatformSupport(val level: Int) {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}
}
