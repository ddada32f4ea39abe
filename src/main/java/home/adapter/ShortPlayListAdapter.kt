/*
 * Shows short plays as a looping card carousel: callers fill the public shortPlays list, the item
 * count is reported as Int.MAX_VALUE, and each position wraps back onto that list. Binding sets
 * the title, a progress-and-episode line and a Glide cover, and a card tap passes its ShortPlay to
 * the click callback.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bytedance.sdk.shortplay.api.ShortPlay
import databinding.ShortPlayBinding

class ShortPlayListAdapter(
    onItemClickListener: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onItemClick = onItemClickListener
    val shortPlays = ArrayList<ShortPlay>()
    /**
     * An empty list gives zero items, so onBindViewHolder's early return only acts as a guard.
     */
    override fun getItemCount(): Int = if (shortPlays.isNotEmpty()) Int.MAX_VALUE else 0
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ShortPlayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ShortPlayItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (shortPlays.isEmpty()) return
        // With 3 plays, position 7 wraps to index 1.
        val realPosition = position % shortPlays.size
        val item = shortPlays[realPosition]
        (holder as ShortPlayItemViewHolder).apply {
            binding.cardPlay.setOnClickListener { onItemClick(item) }
            // 填充数据
            binding.tvTitle.text = item.title
            binding.tvEpisode.text = buildString {
                // Only progressState 1 shows Completed; state 1 with total 40 gives Completed | 40
                // EPS.
                val text = when(item.progressState) {
                    1 -> "Completed"
                    else -> "UnCompleted"
                }
                append("$text | ")
                append("${item.total} EPS")
            }
            // 封面：Glide
            Glide.with(binding.personPhoto.context)
                .load(item.coverImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.personPhoto)
        }
    }
}
