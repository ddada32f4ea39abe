/*
 * Runs one of three suspend jobs chosen by mode. Mode 0 syncs the session. Mode 1 waits for the
 * binding's deferred, then collects the state flow. Any other mode loads tabs and fetches state,
 * first returning the current event if it is an ExitEvent.
 */
package illi

import kotlinx.coroutines.flow.conflate

internal class FlowCollectionTask(
    private val owner: SessionHost,
    private val mode: Int
) {
    suspend fun run(): Any {
        when (mode) {
            0 -> {
                owner.syncSession()
                return Unit
            }
            1 -> {
                // Collection starts only after the deferred completes; conflate lets a slow
                // collector skip to the latest value, and collect suspends until the flow ends.
                owner.binding.deferred.await()
                owner.state()
                    .flow
                    .conflate()
                    .collect(ViewCycleCache(owner, 1))
                return Unit
            }
            else -> {
                val context = owner.context
                if (context.currentEvent() is ExitEvent)
                    return context.currentEvent()

                try {
                    owner.loadTabs()
                } catch (e: Throwable) {
                    // Any throwable from loadTabs is returned as a value with -1, so fetchState is
                    // skipped.
                    return ErrorResult(e, -1)
                }
                return owner.fetchState(false)
            }
        }
    }
}
