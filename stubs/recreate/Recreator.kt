/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.reflect.Method

object Recreator {
    @JvmField var cachedMethod: Method? = null
    @JvmField var fallbackMethod: Method = Any::class.java.getMethod("toString")
}

class Tracker : Application.ActivityLifecycleCallbacks {
    @JvmField var value: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
