package com.google.android.exoplayer2.source.hls

import com.facebook.internal.FeatureManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Merged callbacks: 26-28 the Facebook feature checks (its SDK is a stand-in here), 29 the tab
 * setup of MoreTabActivity, whose tabs get their custom views after the mediator attaches.
 */
class llIIlIlili_2(val type: Int) : FeatureManager.Callback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The result is ignored for every type.
     */
    override fun onCompleted(enabled: Boolean) {}

    /**
     * Leaves each tab as the mediator creates it, whatever the type. The custom views are set
     * after attach.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
