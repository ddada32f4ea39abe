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

class IIill1I_2(val throwable: Throwable)

class IlI1 {
    companion object {
        val I111l = IlI1()
    }
}

enum class liIi1_2 { CANCELLED }

class iIli11_2 {
    val llIIlIlili: String? = null
    val il11i: Set<String> = emptySet()
}

class llIIlIlili_2
