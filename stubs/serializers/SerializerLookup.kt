/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package serializers

class SerialBuilderHost

object SerializerLookup {
    fun resolve(descriptor: Any?, typeParameters: Array<*>): Any? = null
}
