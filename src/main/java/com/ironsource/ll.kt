/*
 * Declares callbacks that take nothing, an IronSourceError or an r1 value, each returning Unit?.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

interface ll {

    fun a(): Unit?

    fun a(error: IronSourceError?): Unit?

    fun a(data: r1): Unit?

    fun b(): Unit?

    fun b(error: IronSourceError?): Unit?

    fun c(): Unit?

    fun d(): Unit?

    fun e(): Unit?
}
