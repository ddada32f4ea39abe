/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package webkit.port

class CompatMessagePort {
    @JvmField var frameworkPort: Any? = null
    @JvmField var boundaryPort: Any? = null
}
