/*
 * Feeds ViewPager2 with one SDK detail fragment per ShortPlay, and updateItems replaces the list
 * and rebinds every page. Page ids come from each ShortPlay's id, so getItemId and containsItem
 * must stay consistent for FragmentStateAdapter to keep or drop saved pages correctly.
 */
package app.drama.ui

import androidx.fragment.app.Fragment
import app.splash.ShortPlayMapper
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import androidx.viewpager2.adapter.FragmentStateAdapter

class DramaPagerAdapter(
    @JvmField val fragment: Fragment,
    val onItemClick: ShortPlayHandler,
    @JvmField val onItemPlay: ShortPlayMapper,
    @JvmField val onItemSelect: ShortPlayHandler
): FragmentStateAdapter(fragment) {

    @JvmField val logTag = "DramaPagerAdapter"
    var items: List<ShortPlay> = emptyList()

    override fun getItemCount(): Int = items.size

    fun updateItems(list: List<*>) {
        // Elements that are not ShortPlay are dropped, so pager positions follow the filtered
        // list.
        items = list.filterIsInstance<ShortPlay>()
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun createFragment(position: Int): Fragment {
        val item = items[position]

        val config = PSSDK.DetailPageConfig.Builder()
            .playSingleItem(true)
            .startPlayIndex(1)
            .displayBottomExtraView(false)
            .setVideoDisplayMode(2)
            .progressBarMarginToBottom(20)
            .hideLeftTopCloseAndTitle(true,null)
            .build()
        val callback = DetailPageListener(this)

        val fragment = PSSDK.createDetailFragment(item, config, callback)

        // A null from the SDK still gives the pager a page through PlaceholderFragment.
        return fragment ?: PlaceholderFragment()
    }

    override fun containsItem(itemId: Long): Boolean =
        items.any { it.id == itemId }
}
