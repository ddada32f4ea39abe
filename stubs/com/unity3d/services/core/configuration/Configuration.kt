/* Stand-ins for Unity Ads SDK classes (an ad service, not rebuilt here): members called only, no behaviour. */
package com.unity3d.services.core.configuration

class Configuration

interface IConfigurationLoader {
    fun loadConfiguration(callback: Any?)
}

class InitializeEventsMetricSender {
    fun onRetryConfig() {}

    companion object {
        @JvmStatic fun getInstance(): InitializeEventsMetricSender = InitializeEventsMetricSender()
    }
}
