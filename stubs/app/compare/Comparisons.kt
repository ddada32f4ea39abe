/* Stand-in for the renamed stdlib comparison helper that SortComparator calls: compares two nullable values, nulls first. */
package app.compare

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)
}
