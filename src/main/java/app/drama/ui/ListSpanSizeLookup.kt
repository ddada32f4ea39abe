/*
 * Span lookup for the home grid: view type 101 spans owner.spanCount columns and other types take
 * one. The adapter must be a ListMediaAdapter or the cast throws.
 */
package app.drama.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import home.adapter.ListMediaAdapter

class ListSpanSizeLookup(
    private val recyclerView: RecyclerView,
    private val owner: HomeFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(pos: Int): Int {
        val adapter = recyclerView.adapter
        return if ((adapter as ListMediaAdapter).getItemViewType(pos) == 101) owner.spanCount else 1
    }
}
