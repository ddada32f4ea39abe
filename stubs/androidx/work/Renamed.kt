/* Plain stand-ins for renamed WorkManager internals that a merged library case reaches (the real fields are private): members called only, no behaviour. */
package androidx.work

import com.google.common.util.concurrent.ListenableFuture

object i1ll11_2 {
    fun iiII(): Any? = null
}

abstract class l1l11_2 {
    abstract fun startWork(): ListenableFuture<*>
}

class llII_2

class ill11l1_2
