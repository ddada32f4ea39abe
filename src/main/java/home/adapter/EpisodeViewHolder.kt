/*
 * Caches the episode number TextView, looked up once when the row is created.
 */
package home.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvovia.vivid.R

class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val episodeText: TextView = view.findViewById(R.id.item_pop_show_eps_tv)

}
