/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package pool

class ObjectPool(val queue: queues.BoundedQueue, val source: app.release.ValueSource, val resetter: defaults.DefaultPool)
