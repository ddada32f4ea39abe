/* Stand-ins for Unity Ads SDK internals (an ad service, not rebuilt here): members called only, no behaviour. */
package com.unity3d.services.core.domain.task

import com.unity3d.services.core.configuration.Configuration
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SdkDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}

class InitializeStateConfigWithLoader {
    val dispatchers = SdkDispatchers()
}

class ConfigurationCallback(val config: Ref.ObjectRef<Configuration>, val owner: InitializeStateConfigWithLoader)
