/*
 * Runs one of five deferred actions chosen by type, where target, context and timestamp mean
 * different things per type. Type 0 reloads an interstitial through AdManager, with timestamp
 * carrying the ad id. Type 2 updates the session state held in ActivityLifecycleTracker, and the
 * other types forward their stored values to a single call. The casts in run hold only when the
 * constructor used matches the type.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.applovin.impl.w4
import com.facebook.FacebookSdk
import com.facebook.appevents.internal.ActivityLifecycleTracker
import com.facebook.appevents.internal.SessionInfo
import com.facebook.appevents.internal.SessionLogger
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ironsource.hm
import com.unity3d.mediation.LevelPlayAdError

internal class TaskRunnable : Runnable {
    private val type: Int

    constructor(target: Any, context: Any, timestamp: Long, type: Int) {
        this.target = target
        this.context = context
        this.timestamp = timestamp
        this.type = type
    }

    constructor(context: Context, activityName: String, timestamp: Long) {
        this.type = 2
        this.timestamp = timestamp
        this.target = activityName
        this.context = context
    }

    /**
     * With no primary constructor, these initializers run before each constructor body, so the
     * values assigned there are the ones kept.
     */
    var target: Any? = null
        private set
    var context: Any? = null
        private set
    var timestamp: Long = 0
        private set

    override fun run() {
        when (this.type) {
            0 -> {
                (target as AdManager).preloadInsertAd(context as Activity, this.timestamp)
            }

            1 -> {
                w4.iiII(target as w4, context as Thread, timestamp)
            }

            2 -> {
                // Starts, continues or restarts the current app-events session
                val now = timestamp
                val activityName = this.target as String
                val appContext = context as Context
                val info = ActivityLifecycleTracker.I111l
                val lastEventTime = info?.llIIlIlili
                if (ActivityLifecycleTracker.I111l == null) {
                    ActivityLifecycleTracker.I111l = SessionInfo(now, null)
                    SessionLogger.iiII(appContext, activityName, ActivityLifecycleTracker.i1lI1I1l)
                } else if (lastEventTime != null) {
                    // Both values are in milliseconds, since the gap is compared with
                    // timeoutSeconds times 1000.
                    val elapsed = now - lastEventTime
                    val settings = FetchedAppSettingsManager.llIIlIlili(FacebookSdk.llIIlIlili())
                    val timeoutSeconds = if (settings == null) {
                        60
                    } else {
                        settings.iI111
                    }
                    // With the default of 60, a gap of 90,000 ends the old session and starts a
                    // new one, a gap of 5,000 increments the info's iI111 field, and a gap of 500
                    // changes neither.
                    if (elapsed > timeoutSeconds * 1000) {
                        SessionLogger.il11i(activityName, ActivityLifecycleTracker.I111l, ActivityLifecycleTracker.i1lI1I1l)
                        SessionLogger.iiII(appContext, activityName, ActivityLifecycleTracker.i1lI1I1l)
                        ActivityLifecycleTracker.I111l = SessionInfo(now, null)
                    } else if (elapsed > 1000L) {
                        val info2 = ActivityLifecycleTracker.I111l
                        if (info2 != null) {
                            info2.iI111++
                        }
                    }
                }

                // Whichever branch ran, the info that now exists gets timestamp as its llIIlIlili
                // value, and its iiII() is called.
                val info3 = ActivityLifecycleTracker.I111l
                if (info3 != null) {
                    info3.llIIlIlili = now
                }
                val info4 = ActivityLifecycleTracker.I111l
                if (info4 != null) {
                    info4.iiII()
                }
            }

            3 -> {
                (target as VideoRendererEventListener.EventDispatcher).renderedFirstFrame(context!!)
            }

            else -> {
                // Type 4, set by the last constructor, and any unknown type land here.
                hm.iIilIii1(target as hm, timestamp, context as LevelPlayAdError)
            }
        }
    }

    constructor(adSource: hm, timestamp: Long, error: LevelPlayAdError) {
        this.type = 4
        this.target = adSource
        this.timestamp = timestamp
        this.context = error
    }
}
