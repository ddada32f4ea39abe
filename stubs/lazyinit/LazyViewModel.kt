/* Plain stand-in for a renamed ad SDK internal (an ad service, not rebuilt here): type only. */
package lazyinit

class LazyViewModel
