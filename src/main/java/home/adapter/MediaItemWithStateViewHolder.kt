/*
 * Caches a media row's title, cover and state views. Each is found once by ID when the holder is
 * built, so binding can set them directly.
 */
package home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.vivid.R

class MediaItemWithStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.item_media_list_tv)
    val cover: ImageView = itemView.findViewById(R.id.item_media_list_iv)
    val state: TextView = itemView.findViewById(R.id.item_media_list_state)
}
