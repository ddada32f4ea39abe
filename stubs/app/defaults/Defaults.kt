/* Plain stand-ins for library default objects that merged library cases of LazyInitializer hand out: no behaviour. */
package app.defaults

object PrimaryDefault
object SecondaryDefault
object TertiaryDefault
object QuaternaryDefault
object QuinaryDefault
