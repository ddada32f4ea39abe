/* Plain stand-ins for renamed library internals (kotlinx.serialization and others) that merged library cases of LambdaAdapter reach: members called only, no behaviour. */
package app.serial

import kotlin.reflect.KClass

class SerializerHolder(val kClass: KClass<*>, val annotations: List<Annotation>)
