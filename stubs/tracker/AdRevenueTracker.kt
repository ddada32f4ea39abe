/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package tracker

import android.content.Context
import config.ConfigHolder

class AdRevenueTracker(val context: Context, val tag: String, val callback: Any, val useNoBackup: Boolean, val allowDataLoss: Boolean) :
    ConfigHolder()
