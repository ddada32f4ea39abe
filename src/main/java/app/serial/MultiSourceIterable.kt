/*
 * Builds an iterator chosen by kind. Kind 0 wraps an Event in EventIterator, 1 walks an array, and
 * 2 walks a TaskDispatcher's payload array paired with indices. Any other kind walks the
 * characters of a CharSequence.
 */
package app.serial

import common.Event
import app.dispatch2.TaskDispatcher
import util.EventIterator

internal class MultiSourceIterable(
    private val source: Any?,
    private val kind: Int
) : Iterable<Any?> {

    /**
     * Fixes kind to 2; any cast that does not match the source throws ClassCastException when
     * iterator() is called.
     */
    constructor(iteratorFactory: TaskDispatcher) : this(iteratorFactory, 2)

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 ->
                EventIterator(source as Event)
            1 ->
                (source as Array<Any?>).iterator()
            2 ->
                ((source as TaskDispatcher).payload as Array<Any?>).iterator().withIndex()
            else -> {
                val textSource = source as CharSequence
                textSource.iterator()
            }
        }
    }
}
