/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.util

object ActivityTracker {
    fun nullable(handler: Any): Any = handler
}
