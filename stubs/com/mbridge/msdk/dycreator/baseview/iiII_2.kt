/*
 * Stand-in for a Mintegral SDK internal (an ad service, not rebuilt here) that the app calls to
 * turn a dimension into pixels: the same conversion as TypedValue.applyDimension.
 */
package com.mbridge.msdk.dycreator.baseview

import android.content.res.Resources
import android.util.TypedValue

object iiII_2 {
    @JvmStatic fun il11i(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, Resources.getSystem().displayMetrics)
}
