/*
 * Holds a CategoryBinding, using its rootLayout as the row view.
 */
package home.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.CategoryBinding

class LinearItemViewHolder(val binding: CategoryBinding) : RecyclerView.ViewHolder(binding.rootLayout)
