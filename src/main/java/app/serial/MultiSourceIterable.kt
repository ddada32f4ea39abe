package app.serial

import common.Event
import app.dispatch2.TaskDispatcher
import kotlin.collections.lIiI_2
import kotlin.text.il11i_2
import kotlin.text.llIIlIlili_2
import util.EventIterator

internal class MultiSourceIterable(
    private val source: Any?,
    private val kind: Int
) : Iterable<Any?> {

    /**
     * A TaskDispatcher always uses kind 2, which iterates its payload array.
     */
    constructor(iteratorFactory: TaskDispatcher) : this(iteratorFactory, 2)

    override fun iterator(): Iterator<Any?> {
        // The source must match its kind. A mismatched type throws ClassCastException when the
        // iterator is requested.
        return when (kind) {
            0 ->
                EventIterator(source as Event)
            1 ->
                (source as Array<Any?>).iterator()
            2 ->
                lIiI_2(((source as TaskDispatcher).payload as Array<Any?>).iterator())
            else -> {
                val textSource = source as il11i_2
                llIIlIlili_2(textSource)
            }
        }
    }
}
