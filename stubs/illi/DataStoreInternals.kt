/* Plain stand-ins for androidx.datastore internals (renamed; DataStore is not a dependency here) that illi/ reaches: members called only, no behaviour. */
package illi

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.sync.Mutex

class LoadedData(val value: Any?)

class SessionState {
    val flow: Flow<Any?> = emptyFlow()
    fun compute(): Any = 0
}

class SessionBinding {
    val deferred = CompletableDeferred<Unit>()
}

class SessionEvents {
    fun currentEvent(): Any = Unit
}

class SessionHost {
    val binding = SessionBinding()
    val context = SessionEvents()

    suspend fun loadSession(handleCorruption: Boolean): LoadedData = LoadedData(null)
    fun state(): SessionState = SessionState()
    suspend fun syncSession() {}
    suspend fun loadTabs() {}
    suspend fun fetchState(requireLock: Boolean): Any = Unit
}

class HashResult(val valueHash: Int, val stateHash: Int, val result: Any?)

class LockScope(val mutex: Mutex, val flag: Ref.BooleanRef, val ref: Ref.ObjectRef<Any?>, val owner: SessionHost)

class ViewCycleCache(val owner: SessionHost, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

class ExitEvent

class ErrorResult(val error: Throwable, val version: Int)
