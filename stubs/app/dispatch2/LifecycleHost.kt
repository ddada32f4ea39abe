/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.dispatch2

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface LifecycleHost : LifecycleOwner

class LifecycleHostObserver(val owner: LifecycleHost) : LifecycleObserver
