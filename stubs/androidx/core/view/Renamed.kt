/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.View

interface l1l11liii_2 {
    fun iiII(uri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): Any?
}

class iliIiI : l1l11liii_2 {
    var iI11I: ClipData? = null
    var Illli1IiII = 0

    override fun iiII(uri: Uri?) {}
    override fun setExtras(extras: Bundle?) {}
    override fun build(): Any? = null
}

object IIill_2 {
    @JvmField val iiII = java.util.WeakHashMap<View, Any?>()

    fun i11I1l(view: View, content: Any?): Any? = null
}

/** ViewCompat's elevation-plus-translation reading under its renamed name. */
object lIilll_2 {
    @JvmStatic fun l111ll(view: View): Float = view.z
}

/** The animator-listener shape that CompatUtils implements under its renamed name. */
interface i1ll1IlI_2 {
    fun iiII()
    fun onAnimationCancel()
}
