/* Plain stand-ins for renamed library internals that merged library cases reach (no served build holds these names): members called only, no behaviour. */
package params

class ParamsHandler {
    companion object {
        fun handleParams(handler: ParamsHandler?, params: HashMap<String, Any?>?) {}
    }
}
