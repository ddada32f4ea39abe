/*
 * Lists short plays as cover-and-title cards and puts a tag icon on some of them. With list type 1
 * the cards cycle through ten tag icons by position; otherwise, positions picked at random when
 * the adapter is built get a Hot or New icon, chosen again on every bind. Taps pass the card's
 * ShortPlay to the callback.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R

import databinding.ShortPlayBinding
import random.source.PageIndexConfig

class ShortPlayAdapter(
    private val listType: Int,
    private val shortPlays: List<ShortPlay>,
    private val onItemClickListener: (ShortPlay) -> Unit
) : RecyclerView.Adapter<AlbumItemViewHolder>() {

    // 视频标签图标资源列表 (10种)
    private val tagIcons = listOf(
        R.drawable.icon_tag_video_1,
        R.drawable.icon_tag_video_2,
        R.drawable.icon_tag_video_3,
        R.drawable.icon_tag_video_4,
        R.drawable.icon_tag_video_5,
        R.drawable.icon_tag_video_6,
        R.drawable.icon_tag_video_7,
        R.drawable.icon_tag_video_8,
        R.drawable.icon_tag_video_9,
        R.drawable.icon_tag_video_10
    )

    // Hot/New 标签图标资源列表
    private val hotNewIcons = listOf(
        R.drawable.icon_tag_video_hot,
        R.drawable.icon_tag_video_new
    )

    // 预计算需要显示Hot/New标签的位置集合
    private val randomPositions: Set<Int> = if (listType != 1) {
        // The set is fixed at construction. With 6 items, two of positions 0-3 always get a tag,
        // the other two 70% each, and positions 4 and 5 40% each; an empty list gives an empty
        // set.
        val positions = mutableSetOf<Int>()
        
        // 获取前4个位置中最多2个位置
        // 概率显示前0-3位置的标签
        val front4Positions = (0 until minOf(4, shortPlays.size)).toList().shuffled().take(minOf(1+1,4))
        positions.addAll(front4Positions)
        for (i in 0 until minOf(4, shortPlays.size)) {
            if (i !in positions && Math.random() < 0.7) { // 70%概率显示
                positions.add(i)
            }
        }
        
        // 对后面的item按概率显示
        for (i in 4 until shortPlays.size) {
            if (Math.random() < 0.4) { // 默认40%概率显示
                positions.add(i)
            }
        }
        
        positions
    } else {
        emptySet()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumItemViewHolder {
        val binding =
            ShortPlayBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return AlbumItemViewHolder(binding)
    }

    override fun getItemCount() = shortPlays.size

    override fun onBindViewHolder(holder: AlbumItemViewHolder, position: Int) {
        val h = holder
        val shortPlay = shortPlays[position]

        // 根据列表类型和随机性决定显示哪种标签
        val tagIcon = when {
            listType == 1 -> {
                // listType=1: 按顺序显示10种标签循环
                tagIcons[position % tagIcons.size]
            }
            position in randomPositions -> {
                // 预计算的位置: 随机显示Hot或New标签
                hotNewIcons.random(PageIndexConfig.random)
            }
            else -> {
                // 不符合条件的位置: 不显示标签
                null
            }
        }

        h.binding.run {
            // 绑定点击事件
            root.setOnClickListener { onItemClickListener(shortPlay) }
            
            tvTitle.text = shortPlay.title
            
            // 设置标签显示
            if (tagIcon == null) {
                // Hiding must be explicit because a recycled holder may still show the tag from
                // its previous item.
                tag.visibility = View.GONE

            } else {
                tag.visibility = View.VISIBLE
                tag.setImageResource(tagIcon)
            }
            
            // The cover loads at a fixed 106 by 150 pixel size; AUTOMATIC leaves Glide to choose
            // what it caches on disk.
            Glide.with(personPhoto.context)
                .load(shortPlay.coverImage)
                .override(106, 150)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(personPhoto)
        }

    }
}
