/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package serialization

import kotlin.reflect.KClass

interface PolymorphicBase

object PolymorphicErrors {
    fun throwSubtypeNotRegistered(subClassName: String?, baseClass: KClass<*>): Nothing =
        throw IllegalArgumentException("Serializer for subclass '$subClassName' is not found in the polymorphic scope of '${baseClass.simpleName}'")
}
