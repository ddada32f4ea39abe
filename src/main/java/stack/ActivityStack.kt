package stack

import android.app.Activity

/** The app's live activities, oldest first; ActivityTracker adds and removes them. */
object ActivityStack {
    private val activities = mutableListOf<Activity>()

    fun add(activity: Activity) { activities.add(activity) }

    fun remove(activity: Activity) { activities.remove(activity) }

    /**
     * Returns a copy, so callers may remove entries while they loop over it.
     */
    fun activityList(): List<Activity> = activities.toList()

    fun topActivity(): Activity? = activities.lastOrNull()

    /**
     * The class must match exactly; a subclass of cls doesn't count.
     */
    fun isActivityExists(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }
}
