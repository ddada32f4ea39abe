/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package reflect

class KTypeRef(val classifier: Any?)
