/*
 * Shows numbered episode items, one per index below the given count, and gives the item at
 * selectedPosition a different background from the rest. Each item gets a ClickHandler built from
 * its own position.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.drama.lambda.LambdaAdapter
import app.splash.ClickHandler
import helper.TabStateRunnable

import com.zenvovia.vivid.R

class EpisodeAdapter(
    var selectedPosition: Int,
    private val itemCount: Int,
    @JvmField val clickInvoker: LambdaAdapter
) : RecyclerView.Adapter<EpisodeViewHolder>() {

    override fun getItemCount(): Int = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pop_show_eps_adapter, parent, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episodeHolder = holder

        // The highlight is chosen only here, so a new selectedPosition shows only once the
        // affected rows are rebound. Numbers are 1-based: position 0 shows "1".
        if (position == selectedPosition) {
            episodeHolder.run {
                episodeText.text = "${position + 1}"
                episodeText.setBackgroundResource(R.drawable.bg_item_pop_show_eps_2)
                // post runs the TabStateRunnable later from the view's message queue rather than
                // during this bind; the selected row passes 0 and every other row passes 1.
                episodeText.post(TabStateRunnable(episodeText, 0))
            }
        } else {
            episodeHolder.run {
                episodeText.text = "${position + 1}"
                episodeText.setBackgroundResource(R.drawable.bg_item_pop_show_eps)
                episodeText.post(TabStateRunnable(episodeText, 1))
            }
        }

        episodeHolder.itemView.setOnClickListener(ClickHandler(position,1,this))
    }
}
