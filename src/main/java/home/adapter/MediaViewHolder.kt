/*
 * Finds a media row's title text and cover image once when the holder is built, ready for an
 * adapter to fill on each bind.
 */
package home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvovia.vivid.R

class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleText: TextView = itemView.findViewById(R.id.item_media_list_tv)
    val coverImage: ImageView = itemView.findViewById(R.id.item_media_list_iv)
}
