package app.drama.ui

import com.facebook.FacebookSdk
import com.facebook.internal.FeatureManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab configuration strategy that leaves tabs unchanged; also serves as a
 * Facebook feature check callback.
 */
class TabSetup : TabLayoutMediator.TabConfigurationStrategy, FeatureManager.Callback {
    /**
     * Intentionally empty.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Sets the SDK flag when the checked feature is enabled.
     * @param value whether the feature is enabled
     */
    override fun onCompleted(value: Boolean) {
        // The flag is set only when the check reports true, and a false result leaves it
        // unchanged.
        if (value) {
            FacebookSdk.llII = true
        } else {
            val gk = FacebookSdk
        }
    }
}
