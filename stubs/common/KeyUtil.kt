/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package common

import model.Descriptor
import org.json.JSONObject
import versions.Result

object KeyUtil {
    @JvmStatic fun keyOf(descriptor: Descriptor): Any = descriptor.id
    @JvmStatic fun parseVersion(json: JSONObject): Result = Result(false, "")
}
