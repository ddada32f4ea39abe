/*
 * Acts as one callback for the explore tab, and the kind decides what each invoke does. Kind 0
 * fills the popular row, the banner pager and its indicator dots from a loaded list, and kind 1
 * groups plays by category into the category list. Kind 3 passes a play to the fragment's list
 * update handler, kind 4 moves the parent tab pager to a category, and kind 2 or any kind above 4
 * opens a detail page. Kinds 0 and 1 create handlers of kinds 3, 4 and 5 for their adapters, so
 * the param type has to match the kind or the cast throws.
 */
package app.drama.ui

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.bootstrap.RatingResources
import app.bootstrap.SortComparator
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum
import core.AppScopeHolder
import viewbinding.TabLayoutBinding
import decoration.SpacingDecoration
import decoration.VerticalSpaceDecoration
import home.adapter.CategoryAdapter
import home.adapter.ShortPlayAdapter
import recycler.swipe.SwipeTouchListener

class HomeActionHandler(
    private val fragment: ExploreTabFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val input = param as List<ShortPlay>
                // Takes at most ten plays in random order, so 25 inputs give 10 and 7 inputs give
                // all 7 shuffled.
                val nowList  = if (input.size <= 10) {
                    input.shuffled()
                } else {
                    input.shuffled().take(10)
                }
                val fullList = fragment.bannerPlays
                // Row items get a kind 3 handler, so a tap reaches the fragment's
                // listUpdateHandler.
                val top = ShortPlayAdapter(1, nowList, HomeActionHandler(fragment, 3))
                fragment.binding.popularList.adapter = top
                fragment.binding.popularList.layoutManager = LinearLayoutManager(fragment.requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                // Only the first load adds the spacing decoration.
                if (fragment.binding.popularList.itemDecorationCount == 0) {
                    val spacePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().displayMetrics).toInt()
                    fragment.binding.popularList.addItemDecoration(SpacingDecoration(spacePx, spacePx))
                }
                fragment.binding.popularList.isNestedScrollingEnabled = false
                // The view tag records that the swipe listener is attached, so a reload does not
                // add a second one.
                if (fragment.binding.popularList.getTag(R.id.gesture_added_popular) != true) {
                    val pb = SwipeTouchListener(fragment.binding.popularList.context)
                    fragment.binding.popularList.addOnItemTouchListener(pb)
                    fragment.binding.popularList.setTag(R.id.gesture_added_popular, true)
                }
                // Replaced on each load, so the banner holds the current five.
                fullList.clear()
                // This shuffle is separate from the popular row's, so the banner's plays need not
                // match it; fewer than five inputs give all of them.
                fullList += input.shuffled().take(5)
                // The banner adapter held by dataObserver is refilled in place and then set on the
                // pager again.
                val list = fragment.dataObserver.value
                list.shortPlays.clear()
                list.shortPlays.addAll(fullList)
                list.notifyDataSetChanged()
                fragment.binding.bannerPager.adapter = fragment.dataObserver.value
                // callbackAdded stops repeated loads from registering the page callback more than
                // once.
                if (!fragment.callbackAdded) {
                    fragment.binding.bannerPager.registerOnPageChangeCallback(fragment.pageCallback)
                    fragment.callbackAdded = true
                }
                val h = AppScopeHolder.mainHandler()
                // Removing before posting leaves a single pending auto scroll and restarts its
                // delay on each load.
                h.removeCallbacks(fragment.autoScrollRunnable)
                h.postDelayed(fragment.autoScrollRunnable, fragment.autoScrollDelayMillis)

                val total = RatingResources.bannerPairs.size
                val items = mutableListOf<View>()
                fragment.binding.indicatorLayout.removeAllViews()
                for (i in 0 until total) {
                    val indicator = ImageView(fragment.requireActivity()).apply {
                        this.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The first dot has no left margin and uses pointer_2, while every
                            // later dot is spaced by indicator_dot_margin and uses pointer_1.
                            leftMargin = if (i == 0) {
                                0
                            } else {
                                resources.getDimensionPixelSize(R.dimen.indicator_dot_margin)
                            }
                        }
                        setBackgroundResource(
                            if (i == 0) {
                                R.drawable.pointer_2
                            } else {
                                R.drawable.pointer_1
                            }
                        )
                    }
                    fragment.binding.indicatorLayout.addView(indicator)
                    items += indicator
                }
                fragment.currentItems = items
            }

            1 -> {
                val input = param as List<ShortPlay>
                // The map is ordered by SortComparator(8). A play with several mapped categories
                // is added under each of them, and category ids that fromTypeValue cannot map are
                // skipped.
                val grouped = sortedMapOf<DramaCategoryEnum, MutableList<ShortPlay>>(SortComparator(8))
                input.forEach { item ->
                    item.categories.forEach { category ->
                        DramaCategoryEnum.fromTypeValue(category.id)?.let {
                            grouped.getOrPut(it) { mutableListOf() }.add(item)
                        }
                    }
                }
                // Keeps the first five categories in comparator order, and toMap on the list of
                // pairs keeps that order for the adapter.
                val result = grouped
                    .filterValues { it.isNotEmpty() }
                    .toList()
                    .take(5)
                    .toMap()
                fragment.binding.categoryList.adapter = CategoryAdapter(result,
                    onMoreClickListener = HomeActionHandler(fragment, 4),
                    onVideoClickListener = HomeActionHandler(fragment, 5),
                )
                fragment.binding.categoryList.layoutManager = LinearLayoutManager(fragment.binding.categoryList.context)
                val verticalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, Resources.getSystem().displayMetrics).toInt()
                // Only the first load adds the spacing decoration.
                if (fragment.binding.categoryList.itemDecorationCount == 0) {
                    fragment.binding.categoryList.addItemDecoration(VerticalSpaceDecoration(verticalMargin))
                }
            }

            2 -> {
                val play = param as ShortPlay
                com.bumptech.glide.il11i_2.openDramaDetail(fragment.requireActivity(), play)
            }

            3 -> {
                val play = param as ShortPlay
                fragment.listUpdateHandler(play)
            }

            4 -> {
                // The id is looked up among all categories sorted by SortComparator(7), and its
                // index becomes the pager position. An unknown id leaves the pager as it is, and
                // nothing happens unless the parent is a ShortDramaListFragment.
                val id = param as Long
                (fragment.parentFragment as? ShortDramaListFragment)?.binding?.let { parent ->
                    val index = DramaCategoryEnum.values().sortedWith(SortComparator(7)).indexOfFirst { it.typeValue == id }
                    if (index != -1) {
                        (parent as TabLayoutBinding).pager.currentItem = index
                    }
                }
            }

            else -> {
                // This does the same as kind 2: it opens the detail page through
                // il11i_2.openDramaDetail.
                val play = param as ShortPlay
                com.bumptech.glide.il11i_2.openDramaDetail(fragment.requireActivity(), play)
            }
        }
    }
}
