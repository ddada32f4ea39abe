/* Stand-in for an AppsFlyer SDK internal (renamed, not in the served AppsFlyer build): members called only, no behaviour. */
package com.appsflyer.internal

class AFj1uSDK {
    companion object {
        @JvmStatic fun iiII(sdk: AFj1uSDK, task: Runnable) {}
        @JvmStatic fun llIIlIlili(sdk: AFj1uSDK, task: Runnable) {}
        @JvmStatic fun l1l11liii(sdk: AFj1uSDK, task: Runnable) {}
        @JvmStatic fun iliIiI(sdk: AFj1uSDK, task: Runnable) {}
    }
}
