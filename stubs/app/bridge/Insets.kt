/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package app.bridge

class InsetsGroup(val children: List<Any?>)

class InsetsDispatcher(val listeners: List<Any?>) {
    var insets: Any? = null
    var stableInsets: Any? = null
}
