/*
 * Starts the splash-screen work: two data loads run concurrently in the caller's scope, and the
 * activity's handler message, timeout timer and notification channel are set up.
 */
package app.bootstrap

import android.os.Build
import com.zenvovia.vivid.view.act.SplashActivity
import event.ExitEvent
import event.LifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import notify.NotificationHelper

/** 并行启动两个加载任务 */
fun CoroutineScope.launchStartupLoads() {
    // Each launch is a separate child coroutine, so neither load waits for the other.
    launch { loadPopularDrama() }
    launch { loadFeedList() }
}

/** 判定事件是否不是退出事件 */
internal fun isNotExitEvent(ev: LifecycleEvent) = ev !is ExitEvent

/** 启动后任务 */
fun SplashActivity.runStartupTasks() {
    // 发送启动消息并启动计时器
    mainHandler.sendEmptyMessage(0)
    // Starts right after the handler message is queued.
    timeoutTimer.start()
    // 通知服务初始化（Android 13+ 需 POST_NOTIFICATIONS 权限）
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // On Android 13 and later, the channel is created only if the permission is already
        // granted, and nothing is requested here.
        checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS)
            .let { if (it == android.content.pm.PackageManager.PERMISSION_GRANTED)
                NotificationHelper.createNotificationChannel(this) }
    } else {
        // Earlier versions need no runtime permission to post notifications.
        NotificationHelper.createNotificationChannel(this)
    }
}
