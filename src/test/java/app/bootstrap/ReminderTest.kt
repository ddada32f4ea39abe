/*
 * Exercises the reminder path under Robolectric: the power-connected broadcast, RootActivity's
 * start-up work, NotifyService's command handling and HourlyNotifyWorker. Every reminder is looked
 * up in the shadow NotificationManager under id 1382025. Its title must be one of the strings of
 * ReminderNotifier.notifyTextPairs, since the test does not fix which pair is shown.
 */
package app.bootstrap

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.startup.InitializationProvider
import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.RootActivity
import com.zenvovia.vivid.view.serv.NotifyService
import com.zenvovia.vivid.worker.HourlyNotifyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stack.ActivityStack
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
    /**
     * Resolves the first resource of each pair to text; any posted title must belong to this set.
     */
    private val titles get() = ReminderNotifier.notifyTextPairs.map { app.getString(it.first) }

    private fun reminder(): Notification? = manager.getNotification(1382025)

    @Test
    fun plugginInThePowerPostsTheReminderTwoSecondsLater() {
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        // Running what is due now delivers the broadcast, but the reminder is posted with a delay,
        // so nothing is there yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, reminder())
        // Advancing the main looper's clock by 2 s runs the delayed post.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val posted = reminder()!!
        // The reminder uses the custom notify_pop layout, and its tap intent targets RootActivity.
        assertEquals(R.layout.notify_pop, posted.contentView.layoutId)
        assertTrue(posted.extras.getString(Notification.EXTRA_TITLE) in titles)
        assertEquals(RootActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun afterTheGrantTheServiceRunsAndTheHourlyJobIsEnqueuedOnce() {
        // The grant is made before any screen starts, so the start-up path runs with the
        // notification permission held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The system creates the manifest's startup provider (Robolectric doesn't): it starts WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenvovia.vivid.androidx-startup")
        // RootActivity is started twice, yet one unique work entry must remain; that is what
        // "enqueued once" means here.
        repeat(2) { Robolectric.buildActivity(RootActivity::class.java).setup() }
        // The first service started must be NotifyService.
        val service = shadowOf(app).nextStartedService
        assertEquals(NotifyService::class.java.name, service.component!!.className)
        val infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("notify_interval")
        // getWorkInfosForUniqueWork returns a future, so the test idles until it completes before
        // reading it.
        idleUntil { infos.isDone }
        assertEquals(1, infos.get().size)
        // Enqueued, or already running its first period.
        assertTrue(infos.get().single().state in setOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING))

        // NotifyService handles "update_language" by posting its notification again.
        Robolectric.buildService(NotifyService::class.java, Intent().putExtra("action", "update_language")).create().startCommand(0, 1)
        // The service's own notification, under NotifyService.NOTIFY_ID, uses the notify_service
        // layout.
        assertEquals(R.layout.notify_service, manager.getNotification(NotifyService.NOTIFY_ID).contentView.layoutId)

        // A fresh process: no screens left open by earlier tests.
        ActivityStack.activityList().forEach(ActivityStack::remove)
        // The worker shows the reminder only while the app is in the background.
        val params = WorkerParameters::class.java.constructors.single { it.parameterCount == 11 }.newInstance(UUID.randomUUID(),
            Data.EMPTY, emptyList<String>(), WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), null, null, null, null) as WorkerParameters
        // params were built by reflection through the 11-argument constructor, with empty input,
        // no tags, a single-thread executor and null trailing arguments. With appReady false,
        // doWork posts no reminder; once it is true, the next run posts one whose title comes from
        // the list.
        BasicApp.appReady = false
        HourlyNotifyWorker(app, params).doWork()
        assertEquals(null, reminder())
        BasicApp.appReady = true
        HourlyNotifyWorker(app, params).doWork()
        assertTrue(reminder()!!.extras.getString(Notification.EXTRA_TITLE) in titles)
    }
}
