/*
 * Lets a grid give items of view type 101 three spans and every other item one; both modes give
 * the same sizes, and the adapter is read anew on each call.
 */
package app.splash

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import home.adapter.MediaListAdapter

internal class GridSpanSizeLookup(private val recyclerView: RecyclerView, private val mode: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Assumes the adapter is a MediaListAdapter; any other adapter makes the cast throw.
        val adapter = recyclerView.adapter
        return when (mode) {
            0 -> if ((adapter as MediaListAdapter).getItemViewType(position) == 101) 3 else 1
            else -> if ((adapter as MediaListAdapter).getItemViewType(position) == 101) 3 else 1
        }
    }
}
