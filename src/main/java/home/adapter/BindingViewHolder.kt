/*
 * Holds a ShortPlayBinding so adapters reach a row's inflated views directly.
 */
package home.adapter

import androidx.recyclerview.widget.RecyclerView

import databinding.ShortPlayBinding

class BindingViewHolder(val binding: ShortPlayBinding) : RecyclerView.ViewHolder(binding.root)
