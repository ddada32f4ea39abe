/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package executors

import java.util.concurrent.Executor

class SimpleExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {}
}
