/*
 * Shows a mixed list of cached albums and ShortPlay items, or a single empty-state row when there
 * is nothing to show. Each item's class picks its view type, onCreateViewHolder inflates the
 * matching layout and wires clicks, and onBindViewHolder fills cover and title only when holder
 * and item types agree. submitList replaces the whole list and redraws every row.
 */
package home.adapter

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumCacheDataBean

class MediaListAdapter(
    val mClickParams: (Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds AlbumCacheDataBean and ShortPlay entries; an item of any other type falls to the empty
     * layout and is never bound.
     */
    val items = ArrayList<Any>()

    /**
     * An empty list still reports one item, so the empty-state row appears.
     */
    override fun getItemCount(): Int = when {
        items.isEmpty() -> 1
        else -> items.size
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull returns null past the end, so position 0 of an empty list maps to 101, the
        // empty type.
        return when (items.getOrNull(position)) {
            is AlbumCacheDataBean -> 100
            is ShortPlay -> 102
            else -> 101
        }
    }

    fun submitList(kulList: List<Any>) {
        // Clears, refills, then calls notifyDataSetChanged, so no per-item animations run and
        // every visible row rebinds.
        items.clear()
        items.addAll(kulList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            101 -> {
                val view = layoutInflater.inflate(R.layout.empty_media_list, parent, false)
                EmptyMediaViewHolder(view)
            }
            100 -> {
                val view = layoutInflater.inflate(R.layout.item_my_list, parent, false)
                MediaViewHolder(view).apply {
                    // The position is read when the tap happens, not at creation, so a reused
                    // holder reports its current item; getOrNull yields null for NO_POSITION (-1).
                    itemView.setOnClickListener { mClickParams.invoke(items.getOrNull(bindingAdapterPosition)) }
                }
            }
            102 -> {
                val view = layoutInflater.inflate(R.layout.item_my_list, parent, false)
                MediaItemViewHolder(view).apply {
                    itemView.setOnClickListener { mClickParams.invoke(items.getOrNull(bindingAdapterPosition)) }
                }
            }
            else -> {
                val view = layoutInflater.inflate(R.layout.empty_media_list, parent, false)
                EmptyMediaViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Keeps the empty-state row at position 0 from indexing into an empty list.
        if (items.isEmpty()) return

        val data = items[position]

        when {
            // Both type checks are needed: a holder and item of mismatched types leave the row
            // unbound rather than crash on a cast.
            holder is MediaViewHolder && data is AlbumCacheDataBean -> {
                // 加载图片
                Glide.with(holder.itemView.context)
                    .load(data.mediaCoverImg)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .placeholder(R.drawable.icon_placeholder)
                    .error(R.drawable.icon_placeholder)
                    .into(holder.coverImage)

                // 填充数据
                holder.titleText.text = data.mediaName
            }
            holder is MediaItemViewHolder && data is ShortPlay -> {
                // 加载图片
                Glide.with(holder.itemView.context)
                    .load(data.coverImage)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .placeholder(R.drawable.icon_placeholder)
                    .error(R.drawable.icon_placeholder)
                    .into(holder.cover)

                // 填充数据
                holder.title.text = data.title
            }
        }
    }
}
