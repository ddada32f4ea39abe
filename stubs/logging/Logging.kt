/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package logging

import android.content.Context
import android.graphics.drawable.Drawable
import java.io.Closeable

object DrawableLoader {
    fun loadDrawable(context: Context, resId: Int): Drawable? = null
}

object JsonUtil {
    fun closeQuietly(closeable: Closeable?) {}

    @JvmStatic fun toJson(value: Any?): org.json.JSONObject = org.json.JSONObject()
}

class ObjectPool(val size: Int)
