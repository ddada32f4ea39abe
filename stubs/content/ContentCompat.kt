/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package content

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.l1l11liii_2

class ContentCompat(val clip: ClipData?, val source: Int) : l1l11liii_2 {
    val impl: Any? = null

    override fun iiII(uri: Uri?) {}
    override fun setExtras(extras: Bundle?) {}
    override fun build(): Any? = null
}
