/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package emoji

import android.content.Context
import android.net.Uri

class FontResult(val resultCode: Int, val fontUri: Uri?)

interface LoaderCallback {
    fun onLoaded(repo: Any?)
    fun onFailed(error: Throwable)
}

class FontRequestLoader(val context: Context) {
    val lock = Any()
    var callback: LoaderCallback? = null

    fun fetchFont(): FontResult = FontResult(1, null)
    fun cleanUp() {}
}
