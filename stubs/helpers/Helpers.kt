/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package helpers

object Helpers {
    fun elementError(list: List<*>, index: Int): Throwable = IndexOutOfBoundsException(index.toString())
}
