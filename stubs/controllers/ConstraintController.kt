/* Plain stand-ins for renamed library internals that merged library cases reach (no served build holds these names): members called only, no behaviour. */
package controllers

import kotlinx.coroutines.channels.Channel

open class ConstraintController {
    fun isConstrained(state: Any?): Boolean = false
    fun reasonCode(): Int = 0
}

class ListenerScope {
    val channel = Channel<Any?>(Channel.UNLIMITED)
}

class ControllerListener(val controller: ConstraintController, val scope: ListenerScope)
