/* Plain stand-ins for renamed library internals that merged library cases reach (no served build holds these names): members called only, no behaviour. */
package trackers

class StateTracker(val currentState: Any?)
