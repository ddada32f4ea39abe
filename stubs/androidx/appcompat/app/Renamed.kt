/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package androidx.appcompat.app

import android.content.Context
import androidx.core.os.LocaleListCompat

object IiiI1l1llI_2 {
    @JvmField var Illli1IiII: LocaleListCompat? = null
    @JvmField var ill11l1 = false

    @JvmStatic fun llII(context: Context) {}
    @JvmStatic fun llIIlIlili(): Any? = null
}

class ill11l1_2 {
    @JvmField val iIilIii1 = Any()

    fun iiII() {}
}
