/*
 * Shows albums as a looping card carousel: callers fill the public albums list, the adapter
 * reports a huge item count, and each position wraps back onto that list. Binding sets the title,
 * a status-and-episode line and a Glide-loaded cover, and tapping a card passes its album to the
 * click callback given at construction.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenvovia.vivid.databean.AlbumDataBeanCore
import databinding.ShortPlayBinding

class AlbumListAdapter(
    onItemClickListener: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onItemClick = onItemClickListener
    val albums = ArrayList<AlbumDataBeanCore>()

    /**
     * Int.MAX_VALUE makes scrolling effectively endless, while an empty list gives zero items, so
     * nothing is bound.
     */
    override fun getItemCount(): Int = if (albums.isNotEmpty()) Int.MAX_VALUE else 0

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ShortPlayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return AlbumItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (albums.isEmpty()) return
        // Wraps the position onto the real list, e.g. with 5 albums, position 12 binds index 2.
        val realPosition = position % albums.size
        val item = albums[realPosition]
        (holder as AlbumItemViewHolder).apply {
            binding.cardPlay.setOnClickListener { onItemClick.invoke(item) }
            // 填充数据
            binding.tvTitle.text = item.albumName
            binding.tvEpisode.text = buildString {
                // Only status 1 reads Completed; status 1 with 30 eps gives the line Completed |
                // 30 EPS.
                val statusText = when(item.albumUpdateStatus) {
                    1 -> "Completed"
                    else -> "UnCompleted"
                }
                append("$statusText | ")
                append("${item.albumEps} EPS")
            }
            // 封面：Glide
            Glide.with(binding.personPhoto.context)
                .load(item.albumImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.personPhoto)
        }
    }
}
