package app.splash

import android.view.View

/** Hides a one-time hint view when it runs (posted with the hint's display time). */
class NextHintHider(private val view: View, private val mode: Int) : Runnable {
    override fun run() {
        // GONE rather than INVISIBLE also frees the hint's layout space.
        view.visibility = View.GONE
    }
}
