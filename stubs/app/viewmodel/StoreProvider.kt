/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore

class StoreProvider(val owner: LifecycleOwner, val store: ViewModelStore)
