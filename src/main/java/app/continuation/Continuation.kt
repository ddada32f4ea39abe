/*
 * Callback that takes a success or failure of type T within a coroutine context.
 */
package app.continuation

import kotlin.coroutines.CoroutineContext

interface Continuation<in T> {
    val context: CoroutineContext

    fun resumeWith(result: Result<T>)
}
