/*
 * Feeds a ViewPager2 with one short-play detail page per entry in items, each built by PSSDK as a
 * single-item player fragment. Page identity is the play id, so getItemId and containsItem must
 * agree for FragmentStateAdapter to keep or drop saved fragments when items changes.
 */
package app.splash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.drama.ui.PlaceholderFragment
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

class DramaMayLikeAdapter(
    activity: FragmentActivity,
    val onItemClick: MayLikeCallback,
    val onItemSelect: MayLikeCallback
) : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    private val tag = "DramaMayLikeAdapter"
    /** The activity, for the views laid over each page. */
    val fragmentContext: android.content.Context? = activity

    var items: List<ShortPlay> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * The id comes from the play and not the position, so a play that moves keeps its saved
     * fragment state.
     */
    override fun getItemId(position: Int): Long {
        return items[position].id
    }

    override fun containsItem(itemId: Long): Boolean {
        return items.any { it.id == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val shortPlay = items[position]

        // The adapter itself goes to MayLikePageListener, which can reach both callbacks and
        // fragmentContext through it.
        val fragment = PSSDK.createDetailFragment(
            shortPlay,
            PSSDK.DetailPageConfig.Builder()
                .playSingleItem(true)
                .startPlayIndex(1)
                .displayProgressBar(false)
                .displayBottomExtraView(false)
                .displayTextVisibility(2, false)
                .displayTextVisibility(3, false)
                .hideLeftTopCloseAndTitle(true, null)
                .setVideoDisplayMode(2)
                .build(),
            MayLikePageListener(this)
        )

        // createDetailFragment can return null; the placeholder keeps one page per entry in items.
        return fragment ?: PlaceholderFragment()
    }
}
