/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package app.i18n

import android.content.Context

object LocaleHelper {
    @JvmStatic fun readStoredLocales(context: Context): String = ""
}
