/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package workconstraints

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

object ConstraintsListening {
    /**
     * Returns an idle job and tracks nothing, unlike WorkManager.
     */
    fun listen(checker: Any?, workSpec: Any?, dispatcher: CoroutineDispatcher, listener: Any?): CompletableJob = Job()
}
