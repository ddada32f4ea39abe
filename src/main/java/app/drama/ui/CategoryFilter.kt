package app.drama.ui

import home.adapter.MediaListAdapter

import com.bytedance.sdk.shortplay.api.ShortPlay

/**
 * Filters a list of [ShortPlay] results down to those in the given category
 * and hands them to the fragment's adapter.
 */
class CategoryFilter(
    val viewModel: CategoryFragment,
    val categoryId: Long
) : Function1<List<ShortPlay>, Unit> {
    /**
     * @param p1 the short plays to filter
     */
    override fun invoke(p1: List<ShortPlay>) {

        val categoryId = this.categoryId
        // A play stays in the list when any of its categories has this id, and the order is kept
        // as it was.
        val item = p1.filter { album ->
            album.categories.any { category ->
                category.id == categoryId
            }
        }
        // An empty list is still submitted, which clears what the adapter was showing.
        (viewModel.adapter.value as MediaListAdapter).submitList(item)

    }
}
