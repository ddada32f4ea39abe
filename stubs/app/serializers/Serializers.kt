/* Plain stand-ins for renamed library internals (kotlinx.serialization and others) that merged library cases of LambdaAdapter reach: members called only, no behaviour. */
package app.serializers

import app.descriptors.ElementDescriptor

class SerialHolder(val annotations: List<Annotation>)

class ElementHolder(val elementNames: List<String>) {
    fun getElementDescriptor(index: Int) = ElementDescriptor()
}

class DescribedSerializer(val descriptor: Any?)

class SerializerBundle(val first: DescribedSerializer, val second: DescribedSerializer, val third: DescribedSerializer)

object StringSerializers {
    val descriptor: Any? = null

    fun serializer(companion: Any?): Any = this
}
