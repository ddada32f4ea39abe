/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl

import android.app.Activity
import android.view.ViewGroup
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import org.json.JSONObject

class a1 {
    companion object {
        fun llIIlIlili(host: a1, controller: com.applovin.impl.adview.a, activity: Activity, key: String) {}
    }
}

class h2 {
    companion object {
        fun l1l11liii(host: h2, activity: Activity, observer: AppLovinFullscreenAdViewObserver, container: ViewGroup) {}
    }
}

class i {
    class b

    companion object {
        fun iiII(owner: i, listener: b, first: String, second: String) {}
    }
}

class h

class g0

class y1

class z1 {
    companion object {
        fun iiII(target: z1, key: String, callback: y1, json: JSONObject) {}
    }
}
