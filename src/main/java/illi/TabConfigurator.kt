/*
 * Runs each pending session callback once against a LockScope that shares a mutex, a flag and a
 * reference preloaded from loadSession(true). It then clears the callbacks and sets the flag while
 * holding the mutex. Finally it returns hashes of the reference and of the computed state.
 */
package illi

import binding.CategoryBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// ktlint-disable filename

internal class TabConfigurator(
    private val owner: SessionHost,
    private val session: CategoryBinding,
) {

    suspend fun run(): HashResult {
        val mutex = Mutex()
        val flag = Ref.BooleanRef()
        val ref = Ref.ObjectRef<Any?>()
        ref.element = owner.loadSession(true).value
        val lockScope = LockScope(mutex, flag, ref, owner)
        session.callbacks?.forEach { callback ->
            (callback as (suspend LockScope.() -> Unit)).invoke(lockScope)
        }
        // Cleared after the loop, so a later run finds no callbacks to invoke.
        session.callbacks = null

        mutex.withLock {
            flag.element = true
        }

        // valueHash falls back to 0 when the reference is null.
        return HashResult(
            valueHash = ref.element?.hashCode() ?: 0,
            stateHash = (owner.state().compute() as Number).toInt(),
            result = ref.element,
        )
    }
}
