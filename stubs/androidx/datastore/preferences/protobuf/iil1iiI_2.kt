/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package androidx.datastore.preferences.protobuf

object iil1iiI_2 {
    @JvmStatic fun llII(feature: String): Boolean = false
}
