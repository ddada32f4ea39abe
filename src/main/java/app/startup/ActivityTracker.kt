/*
 * Counts started activities to detect when the app enters or leaves the foreground, and mirrors
 * each created or destroyed activity into ActivityStack. On the first start it clears
 * BasicApp.appReady, may post an ActivityTask, and restores cached lists and install-referrer
 * setup on the main dispatcher. On the last stop it sets appReady, may finish leftover AdActivity
 * screens, schedules a reminder, and persists cached lists.
 */
package app.startup

import app.ads.AdManager
import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.view.act.SplashActivity
import com.google.android.gms.ads.AdActivity
import core.AppScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bootstrap.ReminderNotifier
import stack.ActivityStack
import tasks.ActivityTask

class ActivityTracker(val app: BasicApp) : Application.ActivityLifecycleCallbacks {
    /**
     * Activities between onStart and onStop: a move from 0 to 1 is entering the foreground, and a
     * move from 1 to 0 is leaving it.
     */
    var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { ActivityStack.add(activity) }
    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) {
            BasicApp.appReady = false
            if (!ActivityStack.isActivityExists(SplashActivity::class.java)) {
                AppScopeHolder.mainHandler().postDelayed(ActivityTask(activity, 1), 2)
            }
            AppScopeHolder.appScope().launch(Dispatchers.Main) {
                BasicApp.restoreCachedLists(app)
                app.initInstallReferrer()
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            BasicApp.appReady = true
            if (!ActivityStack.isActivityExists(SplashActivity::class.java)) {
                // Cleanup runs only if an ad looks active, meaning the top activity is an
                // AdActivity or an AdManager flag is set. It then finishes every activity whose
                // class is exactly AdActivity, with no transition animation.
                if (ActivityStack.topActivity() is AdActivity || AdManager.insertShowing || AdManager.splashShowing) {
                    val activityList = ActivityStack.activityList()
                    for (activity in activityList) {
                        if (activity.javaClass == AdActivity::class.java) {
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }

            // Uses the application context rather than the stopped activity.
            ReminderNotifier.scheduleReminder(activity.applicationContext)
            AppScopeHolder.appScope().launch(Dispatchers.Main) {
                BasicApp.persistCachedLists(app)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { ActivityStack.remove(activity) }
}
