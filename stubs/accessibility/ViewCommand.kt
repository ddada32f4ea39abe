/* Plain stand-ins for renamed library internals that merged library cases of SwitchingDelegate reach (no served build holds these names): members called only, no behaviour. */
package accessibility

import android.view.View

class CommandArguments

interface ViewCommand {
    fun perform(view: View, info: CommandArguments?): Boolean
}
