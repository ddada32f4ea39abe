/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package androidx.appcompat.app

import android.content.Context
import android.os.LocaleList
import app.locale.LocaleListHolder

object IiiI1l1llI_2 {
    @JvmField var Illli1IiII: LocaleListHolder? = null
    @JvmField var ill11l1 = false

    @JvmStatic fun llII(context: Context) {}
    @JvmStatic fun llIIlIlili(): Any? = null
}

object llII_2 {
    @JvmStatic fun iiII(localeManager: Any): LocaleList = LocaleList.getEmptyLocaleList()
    @JvmStatic fun llIIlIlili(localeManager: Any, locales: LocaleList) {}
}

object iIilIii1_2 {
    @JvmStatic fun iiII(tags: String?): LocaleList = LocaleList.getEmptyLocaleList()
}

class ill11l1_2 {
    @JvmField val iIilIii1 = Any()

    fun iiII() {}
}
