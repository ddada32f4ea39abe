/*
 * Stand-ins for the Facebook SDK, an ad-attribution service that is not rebuilt here: the members
 * that the app and its merged library fragments call, with no behaviour.
 */
package com.facebook

object FacebookSdk {
    val iiII = Unit
    var llII = false

    interface GraphRequestCreator

    fun llIIlIlili(): String = ""

    fun iiII(): android.content.Context? = null
}

object UserSettingsManager {
    fun il11i(): Boolean = false
}
