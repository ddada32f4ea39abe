package util.charrange

import java.util.NoSuchElementException

/** An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val end: Int = last.code
    /**
     * Empty when the bounds run against the step's sign, e.g. first 'b', last 'a', step 1.
     */
    private var hasRemaining = if (step > 0) first <= last else first >= last
    private var next = if (hasRemaining) first.code else end

    override fun hasNext(): Boolean = hasRemaining

    override fun nextChar(): Char {
        val value = next
        // The end value is returned once; a further call throws.
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
