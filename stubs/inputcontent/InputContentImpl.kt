/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package inputcontent

import android.content.ClipDescription
import android.net.Uri

class InputContentImpl {
    fun requestPermission() {}
    fun unwrap(): Any? = null
    fun getDescription(): ClipDescription = ClipDescription("", emptyArray())
    fun getContentUri(): Uri = Uri.EMPTY
    fun getLinkUri(): Uri? = null
}
