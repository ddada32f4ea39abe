/* Stand-in for an AppLovin SDK internal (an ad service, not rebuilt here): members called only, no behaviour. */
package com.applovin.impl.sdk.ad

import com.applovin.impl.v4

object b {
    fun I11i1i1lii(input: v4?): Any? = null
    fun IiiI11(input: v4?): Any? = null
    fun I111l(input: v4?): Any? = null
    fun iI11I(input: v4?): Any? = null
    fun i1ll11(input: v4?): Any? = null
    fun lliIll(input: v4?): Any? = null
    fun l11iill(input: v4?): Any? = null
    fun Illli1IiII(ad: llIIlIlili_2, input: v4): Any? = null
}

class llIIlIlili_2
