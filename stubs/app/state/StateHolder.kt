/* Plain stand-ins for library state types that a merged library case of LazyInitializer builds: no behaviour. */
package app.state

object StateSource

class StateHolder(val source: StateSource, val version: Int)
