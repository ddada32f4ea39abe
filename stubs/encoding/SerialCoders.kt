/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package encoding

import kotlin.reflect.KClass

class SerialModule {
    val namedSerializers: Map<KClass<*>, Map<String?, Any?>> = emptyMap()
    val defaultDeserializers: Map<KClass<*>, Any?> = emptyMap()
    val subclassSerializers: Map<KClass<*>, Map<KClass<*>, Any?>> = emptyMap()
    val defaultSerializers: Map<KClass<*>, Any?> = emptyMap()
}

interface SerialDecoder {
    fun getModule(): SerialModule
}

interface SerialEncoder {
    fun getModule(): SerialModule
}
