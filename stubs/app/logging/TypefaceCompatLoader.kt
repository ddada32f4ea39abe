/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.logging

import android.content.Context
import android.graphics.Typeface

class TypefaceCompatImpl {
    fun createFromFontInfo(context: Context, fonts: Array<*>, style: Int): Typeface? = null
}

object TypefaceCompatLoader {
    val impl = TypefaceCompatImpl()
}
