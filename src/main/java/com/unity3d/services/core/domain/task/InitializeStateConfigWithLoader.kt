/*
 * Loads a configuration through the given loader on the IO dispatcher, first recording a retry
 * metric when this is not the first attempt.
 */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.configuration.Configuration
import com.unity3d.services.core.configuration.IConfigurationLoader
import com.unity3d.services.core.configuration.InitializeEventsMetricSender
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

internal suspend fun InitializeStateConfigWithLoader.configResult(retry: Int, configurationLoader: Ref.ObjectRef<IConfigurationLoader>, config: Ref.ObjectRef<Configuration>): Unit {
    // Retry 0 is the first attempt, so only later attempts, such as retry 1, send the metric.
    if (retry > 0) {
        InitializeEventsMetricSender.getInstance().onRetryConfig();
    };
    withContext(dispatchers.io, {
        // Config is a shared Ref holder, so any value stored into config.element is visible to the
        // caller.
        configurationLoader.element.loadConfiguration(ConfigurationCallback(config, this@configResult));
        return@withContext;
    });
}
