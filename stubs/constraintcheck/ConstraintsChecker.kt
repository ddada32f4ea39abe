/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package constraintcheck

class ConstraintsChecker(val trackers: Any?) {
    fun allConstraintsMet(workSpec: Any?): Boolean = false
}
