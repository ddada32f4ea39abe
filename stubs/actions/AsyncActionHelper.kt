/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package actions

class AsyncActionHelper {
    companion object {
        fun runAction(helper: AsyncActionHelper) {}
    }
}
