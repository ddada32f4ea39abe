/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package typeinfo

object TypeInfo {
    fun hasFallback(type: Any?): Boolean = false
}

class TypeInfoSource
