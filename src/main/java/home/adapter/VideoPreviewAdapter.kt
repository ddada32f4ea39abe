package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.VideoDataBeanCore
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Each row plays a preview in its own ExoPlayer, cached by adapter position.
 */
class VideoPreviewAdapter(private val onItemClick: (VideoDataBeanCore) -> Unit) :
    RecyclerView.Adapter<PlayerViewHolder>() {

    val items = mutableListOf<VideoDataBeanCore>()

    /**
     * Keyed by position, not by video; reordering the list without clearing this map would pair a
     * player with the wrong item.
     */
    val players = mutableMapOf<Int, ExoPlayer>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_you_may_like, parent, false)
        return PlayerViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val h = holder
        val video = items[position]
        val adapter: VideoPreviewAdapter = h.host
        val context = h.view.context
        Glide.with(context).load(video.videoCover).transform(CenterCrop())
            .into(h.coverImage)
        // A null source becomes an empty URI rather than skipping player setup.
        val mediaItem = MediaItem.fromUri(video.videoSource ?: "")
        // Reuse the cached player for this position, or create and prepare a new one
        val player = adapter.players[position] ?: ExoPlayer.Builder(context).build().apply {
            setMediaItem(mediaItem)
            prepare()
            adapter.players[position] = this
        }
        h.playerView.player = player
        h.playerView.useController = false
        h.view.setOnClickListener { adapter.onItemClick(video) }
    }

    override fun onViewRecycled(holder: PlayerViewHolder) {
        val playerViewHolder = holder
        // The row's own player is released and dropped, found through its view since the position
        // is unknown once the data has changed, so the next bind at its position builds a fresh one.
        val player = playerViewHolder.playerView.player
        player?.release()
        playerViewHolder.host.players.values.removeAll { it === player }
        super.onViewRecycled(holder)
    }
}
