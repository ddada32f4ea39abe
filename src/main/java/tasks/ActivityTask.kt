package tasks

import android.app.Activity
import android.content.Intent
import com.zenvovia.vivid.view.act.MiddleActivity

/** Work posted for an activity; type 1 opens MiddleActivity (the ad shown on a return from the background). */
class ActivityTask(private val activity: Activity, private val type: Int) : Runnable {
    override fun run() {
        // Any other type does nothing. The activity must still be live when this runs.
        if (type == 1) activity.startActivity(Intent(activity, MiddleActivity::class.java))
    }
}
