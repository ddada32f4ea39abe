package tab

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** One bottom tab of RootActivity: its clickable container, icon and label. */
class TabHolder(val container: View, val icon: ImageView, val label: TextView)
