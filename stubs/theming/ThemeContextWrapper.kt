/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package theming

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources

class ThemeContextWrapper(base: Context) : ContextWrapper(base) {
    var overrideTheme: Resources.Theme? = null

    fun applyConfiguration(configuration: Configuration) {}
}
