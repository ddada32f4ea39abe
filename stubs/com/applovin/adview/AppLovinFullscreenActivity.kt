/* Stand-ins for ad and analytics SDK classes (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.adview

class AppLovinFullscreenActivity {
    companion object {
        fun llIIlIlili(activity: AppLovinFullscreenActivity) {}
    }
}
