/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package worktasks

class FutureListenerRunnable(val kind: Int, val owner: Any?, val future: Any?) : Runnable {
    override fun run() {}
}
