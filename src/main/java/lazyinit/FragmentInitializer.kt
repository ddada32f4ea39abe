package lazyinit

import app.drama.ui.CategoryFragment
import app.drama.ui.ExploreTabFragment
import home.adapter.MediaListAdapter
import home.adapter.ShortPlayListAdapter

/** Builds a fragment's adapter on first use: 7 the explore banner, 8 a category grid. */
class FragmentInitializer(private val owner: Any, private val type: Int) : () -> Any {
    /**
     * Any type other than 7 builds the category adapter. owner must be the matching fragment, or
     * the cast throws ClassCastException.
     */
    override fun invoke(): Any = if (type == 7) {
        ShortPlayListAdapter((owner as ExploreTabFragment).listUpdateHandler)
    } else {
        MediaListAdapter { (owner as CategoryFragment).itemSpacing(it) }
    }
}
