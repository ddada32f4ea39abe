/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package serializers

open class ValueSerializer

class FallbackSerializer(val type: Any?)
