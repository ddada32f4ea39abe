/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package app.startup

import android.content.Context
import java.util.concurrent.Executor

object AppInitializer {
    @JvmField val defaultCallback: Any? = null

    @JvmStatic fun install(context: Context, executor: Executor, callback: Any?, force: Boolean) {}
}
