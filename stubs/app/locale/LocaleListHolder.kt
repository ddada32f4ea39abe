/* Plain stand-ins for renamed AppCompat and startup internals that merged library cases of StartupTask reach (no served build holds these names): members called only, no behaviour. */
package app.locale

import android.os.LocaleList

class LocaleListWrapper(@JvmField val localeList: LocaleList)

class LocaleListHolder(@JvmField val wrapper: LocaleListWrapper) {
    companion object {
        @JvmField val EMPTY = LocaleListHolder(LocaleListWrapper(LocaleList.getEmptyLocaleList()))
    }
}
