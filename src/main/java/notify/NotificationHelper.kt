/*
 * Two start-up helpers: one starts NotifyService with a plain intent, and the other registers the
 * high-importance "reminder" channel under CHANNEL_ID.
 */
package notify

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zenvovia.vivid.view.serv.NotifyService

/** Starts the resident notification service and creates the reminder channel ("1382025"). */
object NotificationHelper {
    const val CHANNEL_ID = "1382025"

    fun startNotifyService(context: Context) {
        context.startService(Intent(context, NotifyService::class.java))
    }

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from Android O (API 26), so older versions skip
        // creation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every start.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "reminder", NotificationManager.IMPORTANCE_HIGH))
    }
}
