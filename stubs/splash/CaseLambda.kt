/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package splash

class CaseLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(entry: Any?): Any? = false
}
