/*
 * Runs a sticky service that posts one ongoing notification under NOTIFY_ID. Each onStartCommand
 * builds a fresh notification and posts it, replacing the previous one. The title and content are
 * a random pair from ReminderNotifier, read through a context localized to the current language
 * tag. The cover is a random banner image.
 */
package com.zenvovia.vivid.view.serv

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.bootstrap.LocaleHelper
import app.bootstrap.ReminderNotifier
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.RootActivity
import notify.NotificationHelper
import java.util.Locale

/**
 * Keeps the app's resident notification (layout notify_service) in the status bar; tapping it
 * opens RootActivity. Every start, "update_language" included, builds it again in the current
 * language.
 */
class NotifyService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs before notify, so the channel named by CHANNEL_ID exists when the notification is
        // posted.
        NotificationHelper.createNotificationChannel(this)
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFY_ID, buildNotification())
        // The system may recreate the service with a null intent, which this method never reads.
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        // Strings are read from this localized context, so they follow the app's language setting.
        val localized = LocaleHelper.createLocalizedContext(this, Locale(LocaleHelper.currentLanguageTag() ?: ""))
        // random() throws on an empty list, so notifyTextPairs and bannerImages must not be empty.
        val (title, content) = ReminderNotifier.notifyTextPairs.random()
        val views = RemoteViews(packageName, R.layout.notify_service).apply {
            setImageViewResource(R.id.notify_iv_cover, ReminderNotifier.bannerImages.random())
            setTextViewText(R.id.notify_tv_title, localized.getString(title))
            setTextViewText(R.id.notify_tv_content, localized.getString(content))
        }
        // Using the same request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // rebuilds. FLAG_IMMUTABLE is required from Android 12 on.
        val open = PendingIntent.getActivity(
            this, NOTIFY_ID, Intent(this, RootActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return NotificationCompat.Builder(this, NotificationHelper.CHANNEL_ID)
            .setSmallIcon(R.mipmap.logo_notify)
            .setCustomContentView(views)
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val NOTIFY_ID = 1382026
    }
}
