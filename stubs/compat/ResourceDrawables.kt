/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package compat

import android.content.Context
import android.graphics.drawable.Drawable

object ResourceDrawables {
    fun getDrawable(context: Context, resId: Int): Drawable? = null
}
