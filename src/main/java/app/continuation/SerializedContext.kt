/*
 * Stores a coroutine context as an array of its parts so it can be serialized. readResolve then
 * joins them back with plus, starting from the empty context.
 */
package app.continuation

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SerializedContext(

    @JvmField val elements: Array<out CoroutineContext>

) : Serializable {

    companion object {
        /**
         * Fixed version number for Java serialization.
         */
        private const val serialVersionUID: Long = 0
    }

    // Rebuilds the combined context from its elements after deserialization.
    private fun readResolve(): Any =

        elements.fold(
            initial = EmptyCoroutineContext,
            operation = CoroutineContext::plus
        )
}
