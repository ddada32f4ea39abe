/* Stand-in for Google Play services Tasks (served only from Google's repository): a cancellation flag. */
package com.google.android.gms.tasks

class CancellationTokenSource {
    var isCancelled = false
        private set

    fun cancel() {
        isCancelled = true
    }
}
