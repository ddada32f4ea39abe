/*
 * Feeds a RecyclerView from a local album list. setAlbums replaces the list and redraws every row,
 * while appendAlbums adds a page and reports only the inserted range. While the list is empty the
 * adapter reports one item of view type 101, so onCreateViewHolder inflates the empty layout and
 * onBindViewHolder leaves it unbound. Otherwise each position is a type-100 cell bound from
 * albums[position], with a click that hands that album to onItemClick.
 */
package home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvovia.vivid.R
import com.zenvovia.vivid.databean.AlbumDataBeanCore

/**
 * The home album grid: one cell an album (cover, name, update state); with no albums, one
 * full-width empty row (view type 101).
 */
class ListMediaAdapter(
    private val context: Context,
    private val onItemClick: (AlbumDataBeanCore) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable so callers can read what is shown; changes made through it directly
     * trigger no notify call.
     */
    val albums = ArrayList<AlbumDataBeanCore>()

    fun setAlbums(list: List<AlbumDataBeanCore>) {
        albums.clear()
        albums.addAll(list)
        notifyDataSetChanged()
    }

    fun appendAlbums(list: List<AlbumDataBeanCore>) {
        val start = albums.size
        albums.addAll(list)
        // Example: with 10 albums and a page of 2, start is 10 and rows 10 and 11 are reported as
        // inserted.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = if (albums.isEmpty()) 1 else albums.size

    override fun getItemViewType(position: Int): Int = if (albums.isEmpty()) 101 else 100

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 101) {
            EmptyMediaViewHolder(inflater.inflate(R.layout.empty_media_list, parent, false))
        } else {
            MediaItemWithStateViewHolder(inflater.inflate(R.layout.item_media_list, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the empty row reaches this return, which also keeps albums[position] from being
        // read while the list is empty.
        if (holder !is MediaItemWithStateViewHolder) return
        val album = albums[position]
        holder.title.text = album.albumName
        // A null episode count shows as "0 EPS".
        holder.state.text = "${album.albumEps ?: 0} EPS"
        holder.itemView.setOnClickListener { onItemClick(album) }
        // Glide shows icon_placeholder until the cover image has loaded.
        Glide.with(context).load(album.albumImage).placeholder(R.drawable.icon_placeholder).into(holder.cover)
    }
}
