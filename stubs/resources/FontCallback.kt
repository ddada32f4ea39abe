/* Plain stand-ins for renamed library internals (WorkManager, AppCompat, Glide, AppLog, ad SDKs) that the merged TaskRunnable reaches: members called only, no behaviour. */
package resources

import android.graphics.Typeface

interface FontCallback {
    fun onFontRetrieved(typeface: Typeface)
}
