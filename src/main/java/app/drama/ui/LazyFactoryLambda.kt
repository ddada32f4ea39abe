/*
 * Creates the home fragment's adapter on demand: kind 0 gives a ListMediaAdapter, and any other
 * kind gives an AlbumListAdapter that forwards to gridSpanListener.
 */
package app.drama.ui

import home.adapter.AlbumListAdapter
import home.adapter.ListMediaAdapter

class LazyFactoryLambda(
    private val owner: HomeFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> ListMediaAdapter(owner.requireActivity(), owner)
            else -> AlbumListAdapter { owner.gridSpanListener(it) }
        }
    }
}
