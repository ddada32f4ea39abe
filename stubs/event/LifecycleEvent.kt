/* Plain stand-ins for the event types of a library that merged library fragments reach: no behaviour. */
package event

open class LifecycleEvent

class ExitEvent : LifecycleEvent()
