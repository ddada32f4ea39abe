/*
 * Compares ranges so that any two empty ranges (start after end) are equal. hashCode returns -1
 * for empty ranges to stay consistent with equals.
 */
package util.charrange

class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive){
    override fun equals(other: Any?): Boolean {
        return other is CharRange && (start > endInclusive && other.start > other.endInclusive ||
                start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): Int {
        return if (start > endInclusive) -1 else start.code * 31 + endInclusive.code
    }

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range of values of type Char, built but not kept. */
        init {
            // With start 1 above end 0, this range is empty.
            CharRange(1.toChar(), 0.toChar())
        }
    }
}
