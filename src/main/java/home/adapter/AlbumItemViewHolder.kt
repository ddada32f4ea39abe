/*
 * Holds a ShortPlayBinding, with its cardPlay view as the row root.
 */
package home.adapter

import androidx.recyclerview.widget.RecyclerView
import databinding.ShortPlayBinding

class AlbumItemViewHolder(val binding: ShortPlayBinding) : RecyclerView.ViewHolder(binding.cardPlay)
