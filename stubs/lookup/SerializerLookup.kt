/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package lookup

object SerializerLookup {
    fun find(type: Any?): Any? = null
}
