/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package progression

object ProgressionMath {
    /** The last value that start + k * step reaches without passing end. */
    fun lastElement(start: Int, end: Int, step: Int): Int =
        if (step > 0 && start < end) end - Math.floorMod(end - start, step) else end
}
