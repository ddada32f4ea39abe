/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.logging

import app.module.DefaultTypeModule
import app.reflect.KClassRef
import app.types.TypeArgumentLambda

object TypeUtils {
    fun argumentsFor(module: DefaultTypeModule, types: List<*>, failOnMissing: Boolean): List<Any?>? = null

    fun handlerFor(clazz: KClassRef, arguments: List<Any?>, elementType: TypeArgumentLambda): Any? = null
}
