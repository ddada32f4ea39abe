/* Plain stand-ins for renamed library internals that merged library cases reach (no served build holds these names): members called only, no behaviour. */
package workconstraints

open class ConstraintsState

class ConstraintsNotMet(val reason: Int) : ConstraintsState()

class ConstraintsMet : ConstraintsState() {
    companion object {
        val INSTANCE = ConstraintsMet()
    }
}
