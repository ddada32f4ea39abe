package home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The placeholder row a list shows while it has no items. */
class EmptyMediaViewHolder(view: View) : RecyclerView.ViewHolder(view)
