/*
 * Every accessor reads BasicApp's companion afresh on each call, so nothing is cached here. The
 * function and property forms return the same objects under different names.
 */
package core

import android.app.Application
import android.content.Context
import android.os.Handler
import com.zenvovia.vivid.BasicApp
import kotlinx.coroutines.CoroutineScope

/** The app-wide scope, main-thread handler and context; BasicApp's companion holds them. */
object AppScopeHolder {
    @JvmStatic fun appScope(): CoroutineScope = BasicApp.appScope
    @JvmStatic fun mainHandler(): Handler = BasicApp.mainHandler
    val mainHandler: Handler get() = BasicApp.mainHandler
    val handler: Handler get() = BasicApp.mainHandler
    @JvmStatic fun application(): Application = BasicApp.instance
    fun appContext(): Context = BasicApp.instance
    val appContext: Context get() = BasicApp.instance
    val context: Context get() = BasicApp.instance
}
