/*
 * Holds one video preview row: the ExoPlayer PlayerView and cover image found by ID, plus the
 * VideoPreviewAdapter that owns it as host.
 */
package home.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.vivid.R
import com.google.android.exoplayer2.ui.PlayerView

class PlayerViewHolder(val host: VideoPreviewAdapter, val view: View) : RecyclerView.ViewHolder(view) {
    val playerView: PlayerView = view.findViewById(R.id.playerView)
    val coverImage: ImageView = view.findViewById(R.id.coverImage)
}
