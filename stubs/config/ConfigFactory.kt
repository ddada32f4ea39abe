/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package config

import app.config.request.ConfigRequestParams

open class ConfigHolder

interface ConfigFactory {
    fun buildConfiguration(configuration: ConfigRequestParams): ConfigHolder
}
