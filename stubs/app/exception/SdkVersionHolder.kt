/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.exception

object SdkVersionHolder {
    val sdkVersion: Int? = android.os.Build.VERSION.SDK_INT
}
