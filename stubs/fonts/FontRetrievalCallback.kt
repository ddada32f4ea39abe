/* Plain stand-ins for renamed library internals that merged library cases reach (no served build holds these names): members called only, no behaviour. */
package fonts

import android.graphics.Typeface

open class FontRetrievalCallback {
    open fun onFontRetrieved(typeface: Typeface?) {}
}
