/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package util

import common.Event

class EventIterator(val event: Event) : Iterator<Any?> {
    override fun hasNext(): Boolean = false
    override fun next(): Any? = throw NoSuchElementException()
}
