package testsupport

import android.os.Looper
import android.view.View
import org.robolectric.Shadows.shadowOf

/** Runs the main looper while background work (the server stand-in's answers) arrives, up to 5 s. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    // The sleep lets background threads deliver results, and each idle runs what they posted.
    // After 5 s the loop returns even if done() is still false.
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
}

/** Measures and lays out a list as a 720 px wide screen would, so its view holders exist. */
fun <T : View> laidOut(view: T, height: Int = 1280): T {
    // EXACTLY specs fix the size whatever layout params the view carries.
    view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 720, height)
    return view
}
