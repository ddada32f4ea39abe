/*
 * Shows a reminder notification with random text that opens RootActivity when tapped. Each call
 * picks a title/content pair and a banner image at random, resolves the strings in the app's
 * current language, and renders them into a custom layout. The notification is posted under a
 * fixed id, so a newer reminder replaces the previous one. On Android O and later the channel is
 * created first. scheduleReminder runs all of this after a two-second delay on the main handler.
 */
package app.bootstrap

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import android.widget.RemoteViews
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.RootActivity
import core.AppScopeHolder
import androidx.core.app.NotificationCompat
import java.util.Locale

object ReminderNotifier {

    /**
     * Each entry pairs a title with its own content, and random() picks a whole pair, so a title
     * is never shown with another entry's body.
     */
    @JvmField val notifyTextPairs = listOf(
        R.string.notify_title_1 to R.string.notify_content_1,
        R.string.notify_title_2 to R.string.notify_content_2,
        R.string.notify_title_3 to R.string.notify_content_3,
        R.string.notify_title_4 to R.string.notify_content_4,
        R.string.notify_title_5 to R.string.notify_content_5,
        R.string.notify_title_6 to R.string.notify_content_6,
        R.string.notify_title_7 to R.string.notify_content_7,
        R.string.notify_title_8 to R.string.notify_content_8,
        R.string.notify_title_9 to R.string.notify_content_9,
    )

    val bannerImages = listOf(
        R.drawable.banner_img_1,
        R.drawable.banner_img_2,
        R.drawable.banner_img_3,
        R.drawable.banner_img_4,
        R.drawable.banner_img_5,
    )


        @JvmStatic fun showReminderNotification(context: Context) {
        val intent = Intent(context, RootActivity::class.java).apply {
            // CLEAR_TOP reuses an existing RootActivity and finishes the activities above it,
            // instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // Serves as the request code, the channel id and the notification id, so repeated posts
        // update one notification.
        val notificationId = 1382025
        // UPDATE_CURRENT keeps the existing PendingIntent and refreshes its extras; recent Android
        // versions require a mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val selectedPair = notifyTextPairs.random()
        val selectedImageRes = bannerImages.random()
        // Text is resolved through a context built for the current language tag from LocaleHelper.
        val localizedContext = LocaleHelper.createLocalizedContext(
            context, Locale(LocaleHelper.currentLanguageTag() ?: "")
        )
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.notify_pop
        ).apply {
            setImageViewResource(R.id.notify_iv_cover, selectedImageRes)
            setTextViewText(R.id.notify_tv_title, localizedContext.getString(selectedPair.first))
            setTextViewText(R.id.notify_tv_content, localizedContext.getString(selectedPair.second))
        }

        // Builder fields in order: title, text, custom content view, auto-cancel, priority,
        // light flags, category, visibility and the tap intent
        val builder = NotificationCompat.Builder(context, "$notificationId")
        builder.apply {
            setSmallIcon(R.mipmap.logo_notify)
        }
        builder.setContentTitle(localizedContext.getString(selectedPair.first))
        builder.setContentText(localizedContext.getString(selectedPair.second))
        builder.setCustomContentView(remoteViews)
        builder.setAutoCancel(true)
        // Only affects devices below Android O, where the channel's importance does not apply.
        builder.priority = Notification.PRIORITY_HIGH
        builder.apply {
            // DEFAULT_ALL includes the lights, which also sets FLAG_SHOW_LIGHTS.
            setDefaults(Notification.DEFAULT_ALL)
        }
        builder.setCategory("reminder")
        // 1 is VISIBILITY_PUBLIC, which matches the channel's lockscreen setting.
        builder.setVisibility(1)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as NotificationManager
        // Re-creating a channel with an existing id leaves the user's changes to it in place, so
        // this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "$notificationId",
                "reminder",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )
            }
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, notification)
    }


        /**
         * The runnable keeps a reference to context until it fires.
         */
        fun scheduleReminder(context: Context) {
        AppScopeHolder.mainHandler.postDelayed(
            {
                showReminderNotification(context)
            },
            2_000L
        )
    }
}
