package testsupport

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while background work (the server stand-in's answers) arrives, up to 5 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
}
