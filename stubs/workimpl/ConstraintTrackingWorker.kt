/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package workimpl

import android.content.Context
import androidx.work.l1l11_2
import java.util.UUID
import java.util.concurrent.Executor

class WorkerFuture {
    var value: Any? = null

    fun set(result: Any?): Boolean {
        value = result
        return true
    }

    fun addListener(listener: Runnable, executor: Executor) {}
}

class InputData {
    fun llIIlIlili(key: String): String? = null
}

class WorkerFactory {
    fun iiII(context: Context, className: String, parameters: Any?): l1l11_2? = null
}

class ConstraintTrackingWorker(private val context: Context) {
    val iIilIii1 = WorkerFuture()
    var llII: l1l11_2? = null
    val i11I1l: Any? = null
    val iI11I = Any()
    var Illli1IiII = false

    fun getInputData() = InputData()
    fun getWorkerFactory() = WorkerFactory()
    fun getApplicationContext() = context
    fun getId(): UUID = UUID(0, 0)
    /**
     * Runs tasks inline on the caller, unlike WorkManager's background thread pool.
     */
    fun getBackgroundExecutor() = Executor { it.run() }
}
