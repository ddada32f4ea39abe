/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.types

class TypeArgumentLambda(val types: List<*>, val kind: Int)
