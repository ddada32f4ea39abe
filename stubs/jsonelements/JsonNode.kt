/* Plain stand-in for a renamed kotlinx.serialization internal that a merged library case reaches: members called only, no behaviour. */
package jsonelements

open class JsonNode

class DeferredDescriptor(val supplier: Any?)
