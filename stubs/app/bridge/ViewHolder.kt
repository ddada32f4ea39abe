/* Plain stand-ins for renamed library internals that the merged library fragments reach: members called only, no behaviour. */
package app.bridge

import android.view.View

open class ViewHolder(val itemView: View)
