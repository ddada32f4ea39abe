/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package serializers

import kotlin.reflect.KClass

open class PolymorphicModule(val baseClass: KClass<*>)

open class TypeSerializer
