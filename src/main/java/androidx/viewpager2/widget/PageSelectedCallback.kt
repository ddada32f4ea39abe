package androidx.viewpager2.widget

import android.view.View
import app.drama.ui.ExploreTabFragment
import app.drama.ui.HomeFragment
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.YouMayLikeActivity
import home.adapter.VideoPreviewAdapter

/**
 * Page callbacks of the screens' pagers: type 1 the "You may like" cards, 2 the home banner dots,
 * 3 the explore banner dots.
 */
class PageSelectedCallback(private val owner: Any, private val type: Int) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (type) {
            1 -> {
                // The owner must match the type. A type-1 callback on any other owner throws
                // ClassCastException.
                val activity = owner as YouMayLikeActivity
                val pager = activity.binding.viewPager
                val adapter = pager.adapter as VideoPreviewAdapter
                // The last page repeats a recommendation; from there the pager goes back to the first page.
                if (position == adapter.itemCount - 1 && position > 0) {
                    pager.post(com.ss.ttvideoengine.preRender.llIIlIlili_2(activity, 13))
                }
                // Binds the card's info before playback, using the same position that indexes
                // adapter.items.
                activity.bindVideoInfo(adapter.items[position])
                activity.playVisibleVideo(position)
            }
            // Type 2 is the home banner. Every other type, not only 3, falls to the explore
            // branch.
            2 -> selectDot((owner as HomeFragment).indicatorViews, position)
            else -> selectDot((owner as ExploreTabFragment).currentItems.filterIsInstance<View>(), position)
        }
    }

    private fun selectDot(dots: List<View>, position: Int) {
        // Returning on an empty dot list also keeps the modulo below from dividing by zero.
        if (dots.isEmpty()) return
        // A page count above the dot count wraps around. Position 7 with 3 dots selects dot 1.
        val selected = position % dots.size
        dots.forEachIndexed { index, dot ->
            dot.setBackgroundResource(if (index == selected) R.drawable.pointer_2 else R.drawable.pointer_1)
        }
    }
}
