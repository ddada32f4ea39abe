/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.facebook.appevents.iap

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

object InAppPurchaseUtils {
    enum class IAPProductType

    fun iI111(method: Method?, owner: Class<*>?, target: Any?, vararg args: Any?): Any? = null
}

class SkuParamsBuilder {
    fun iiII(type: InAppPurchaseUtils.IAPProductType, skus: ArrayList<String>): Any? = null
}

class InAppPurchaseBillingClientWrapperV2V4 {
    val l1l11liii: Class<*> = Any::class.java
    val i11I1l = SkuParamsBuilder()
    val llIIlIlili: Class<*> = Any::class.java
    val ilIliIi1: Method? = null
    val iiII: Any? = null

    inner class SkuDetailsResponseListenerWrapper(val runnable: Runnable) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
    }
}

class InAppPurchaseBillingClientWrapperV5V7 {
    val iIilIii1: Class<*> = Any::class.java
    val llIIlIlili: Class<*> = Any::class.java
    val IiiI11: Method? = null
    val iiII: Any? = null

    fun l1l11liii(type: InAppPurchaseUtils.IAPProductType, skus: ArrayList<String>): Any? = null

    inner class ListenerWrapper(val args: Array<Any>) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = null
    }
}
