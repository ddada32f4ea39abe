/*
 * Asks HomeFragment for the next page when a downward grid scroll nears the end, skipping while a
 * load runs or when no pages remain.
 */
package app.drama.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LoadMoreScrollListener(
    val owner: HomeFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        if (owner.loading || !owner.hasMore) return

        val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()

        // For example, 6 visible from position 12 with 20 items and spanCount 2 gives 18 >= 18, so
        // it loads.
        if (visibleItemCount + firstVisiblePosition >= totalItemCount - owner.spanCount) {
            owner.FRAG_2(owner.currentPage + 1)
        }
    }
}
