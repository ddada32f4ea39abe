/*
 * Supplies one ViewPager2 page per category and builds each page's fragment on demand from the
 * category at that position. The constructor that runs fixes the mode: the manager-and-lifecycle
 * form yields mode 0, where every page is a CategoryFragment, and the fragment-hosted form yields
 * mode 1, which differs only for the Home category.
 */
package home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.drama.ui.CategoryFragment
import app.drama.ui.ShortDramaListFragment
import app.drama.ui.ExploreTabFragment
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum
import androidx.viewpager2.adapter.FragmentStateAdapter

class CategoryPagerAdapter : FragmentStateAdapter {
    val categories : List<DramaCategoryEnum>
    val mode: Int
    /**
     * Mode 0 never special-cases Home, so even a Home entry gets a CategoryFragment.
     */
    constructor(manager : FragmentManager, lifecycle : Lifecycle, categories : List<DramaCategoryEnum>) : super(manager, lifecycle) {
        mode = 0
        this.categories = categories
    }

    constructor(fragment: ShortDramaListFragment, categories : List<DramaCategoryEnum>) : super(fragment) {
        // Mode 1 is only reachable from a ShortDramaListFragment host and gives Home its own
        // ExploreTabFragment.
        mode = 1
        this.categories = categories
    }

    override fun getItemCount(): Int = categories.size
    override fun createFragment(position: Int): Fragment {
        when(mode) {
            0  ->{
                return CategoryFragment().apply {
                    arguments = Bundle().apply {
                        // The category's typeValue reaches the page as the long argument
                        // category_id.
                        putLong("category_id", categories[position].typeValue)
                    }
                }
            }
            else -> {
                // In mode 1, every non-Home category gets the same category_id argument as in mode
                // 0.
                return when(categories[position]) {
                    DramaCategoryEnum.Home -> ExploreTabFragment()
                    else -> CategoryFragment().apply {
                        arguments = Bundle().apply {
                            putLong("category_id", categories[position].typeValue)
                        }
                    }
                }
            }
        }

    }
}
