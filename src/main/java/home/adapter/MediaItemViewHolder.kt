/*
 * Caches a media row's title text and cover image. Both are looked up once by ID when the holder
 * is created, so binding skips repeated findViewById calls.
 */
package home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvovia.vivid.R

class MediaItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val title: TextView = itemView.findViewById(R.id.item_media_list_tv)
    val cover: ImageView = itemView.findViewById(R.id.item_media_list_iv)
}
