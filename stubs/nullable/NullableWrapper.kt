/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package nullable

object NullableWrapper {
    fun wrap(serializer: Any): Any = serializer
}
