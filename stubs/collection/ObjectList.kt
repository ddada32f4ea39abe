/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package collection

class ObjectList {
    @JvmField var size = 0
    @JvmField var elements = arrayOfNulls<Any>(10)
}
