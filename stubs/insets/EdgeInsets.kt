/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package insets

object EdgeInsets {
    fun combine(a: Any?, b: Any?): Any = listOf(a, b)
}
