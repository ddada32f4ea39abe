/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package tasks

class DeferredTask {
    companion object {
        fun runDeferred(task: DeferredTask?) {}
    }
}
