package util.charrange

import progression.ProgressionMath

/**
 * The step is always 1, whatever bounds are given.
 */
abstract class CharProgression(start: Char, endInclusive: Char) : Iterable<Char> {
    /**
     * The first element in the progression.
     */
    public val start: Char = start

    /**
     * The last element in the progression.
     */
    public val endInclusive: Char = ProgressionMath.lastElement(start.code, endInclusive.code, 1).toChar()

    /**
     * The step of the progression.
     */
    public val step: Int = 1

    /**
     * Each call returns a new iterator, so the progression can be walked again.
     */
    override fun iterator(): Iterator<Char> = CharProgressionIterator(start, endInclusive, step)


    companion object
}
