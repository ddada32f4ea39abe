/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package androidx.arch.core.executor

import java.util.concurrent.Executor

class iiII_2(val kind: Int) : Executor {
    override fun execute(command: Runnable) {}
}
