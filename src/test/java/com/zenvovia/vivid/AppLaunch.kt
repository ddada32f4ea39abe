package com.zenvovia.vivid

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import org.robolectric.shadows.ShadowLog
import java.io.File
import java.time.Duration

/**
 * The start command, not a test: boots the app from the manifest's launcher activity, follows the
 * activities it starts and saves a PNG of each screen under target/app-launch. The app's server
 * stand-in runs beside it (testsupport.ServerStarter, surefire's run listener).
 * Run: mvn -B test -Dtest=AppLaunch (surefire's default includes skip it: no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLaunch {
    @Test
    fun launch() {
        // Robolectric log lines go to stdout, next to the [AppLaunch] lines.
        ShadowLog.stream = System.out
        val app = RuntimeEnvironment.getApplication()
        // Looper time given to each screen: 20 s by default.
        val seconds = System.getProperty("launch.seconds", "20").toLong()
        // Real time per screen (1500 ms by default), so work on other threads can finish. The
        // looper is drained every 20 ms meanwhile.
        val realMs = System.getProperty("launch.realms", "1500").toLong()
        val out = File(System.getProperty("launch.out", "target/app-launch")).apply { mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var n = 0
        // At most 10 screens, so screens that keep starting each other cannot loop forever.
        while (intent != null && n < 10) {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            val end = System.currentTimeMillis() + realMs
            while (System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            // Then the looper clock is advanced, so delayed tasks and timers fire before the
            // capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            val v = activity.window.decorView
            // NATIVE graphics mode makes this draw real pixels into the bitmap.
            val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) }
            // The leading number keeps the PNGs in launch order.
            val png = File(out, "${n++}-${cls.simpleName}.png")
            png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[AppLaunch] ${cls.name} -> $png (${v.width}x${v.height})")
            // Only activities of this package are followed. A start outside it, or no start, ends
            // the run.
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }
        }
    }
}
