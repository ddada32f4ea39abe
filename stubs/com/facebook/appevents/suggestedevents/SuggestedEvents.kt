/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.facebook.appevents.suggestedevents

import android.app.Activity
import android.view.View
import java.lang.ref.WeakReference

class ViewObserver(val i11I1l: WeakReference<Activity>)

object FeatureExtractor {
    fun iiII(appName: String, viewData: org.json.JSONObject): FloatArray? = null
    fun il11i(buttonText: String, activityName: String, appName: String): String = ""
}

object PredictionHistoryManager {
    fun iiII(pathId: String, event: String) {}
}

object SuggestedEventViewHierarchy {
    fun iiII(root: View): List<View> = emptyList()
    fun iI111(view: View): String = ""
}

class ViewOnClickListener {
    val iIilIii1: String = ""

    object Companion {
        fun il11i(event: String, buttonText: String, data: FloatArray) {}
        fun llIIlIlili(view: View, root: View, activityName: String) {}
    }
}
