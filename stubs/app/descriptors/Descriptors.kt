/* Plain stand-ins for renamed library internals (kotlinx.serialization and others) that merged library cases of LambdaAdapter reach: members called only, no behaviour. */
package app.descriptors

open class ElementDescriptor(val serialName: String = "")

class DescriptorImpl(val elementNames: List<String>, val elementDescriptors: List<ElementDescriptor>)

class SerialDescriptorBuilder {
    var annotations: List<Annotation> = emptyList()

    fun element(name: String, descriptor: Any?) {}
}

enum class PolymorphicKind { OPEN, SEALED }
