/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package tracesections

object TraceSections {
    fun beginSection(name: String) = android.os.Trace.beginSection(name)
}
