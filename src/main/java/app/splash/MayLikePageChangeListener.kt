/*
 * Reacts to page selection in one of two pagers, chosen by kind. For the may-like activity it
 * posts MayLikeRunnable on reaching the last page and preloads around a newly selected page. For
 * the short-drama fragment it counts selections to load and show an ad every second page, requests
 * the next feed page near the end and reports real page changes to the fragment.
 */
package app.splash

import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdManager
import app.drama.ui.ShortDramaFragment
import app.drama.ui.ShortPlayHandler
import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity
import feed.list.LoadNextPageLambda
import kotlinx.coroutines.launch

// kind 0: owner is a ShortDramaMayLikeActivity, otherwise a ShortDramaFragment
class MayLikePageChangeListener(
    private val owner: Any,
    private val kind: Int
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Starts at -1 so the first selection always counts as a change; selecting the same page again
     * is ignored.
     */
    private var currentPosition = -1

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val activity = owner as ShortDramaMayLikeActivity
                val itemCount = activity.adapterLazy.value.items.size
                if (itemCount != 0) {
                    if (position == itemCount - 1) {
                        activity.binding.root.post(MayLikeRunnable(activity, 2))
                    }

                    if (position != currentPosition) {
                        currentPosition = position
                        activity.preloadNearby(position)
                    }
                }
            }
            else -> {
                val fragment = owner as ShortDramaFragment
                // Load the ad one page ahead; it is shown on every second page
                val nextCount = (fragment.pageSelectCount + 1) % 2
                // Trace: at count 0 nothing shows and count becomes 1; at count 1 the ad loads and
                // count becomes 2; at count 2 the ad shows if one is loaded.
                if (nextCount == 0 || fragment.adPending) {
                    AdManager.loadAd(fragment.requireActivity(), 1947542056852262912L)
                }
                val count = fragment.pageSelectCount
                if (count % 2 == 0 && count != 0 || fragment.adPending) {
                    if (AdManager.loadedAd() != null) {
                        AdManager.showAd(
                            fragment.requireActivity(),
                            1947542056852262912L,
                            false,
                            ShortPlayHandler(fragment, 1)
                        )
                    } else {
                        // Without a loaded ad, adPending makes every later selection load and try
                        // again whatever the count.
                        fragment.adPending = true
                        fragment.pageSelectCount++
                    }
                } else {
                    fragment.pageSelectCount++
                }

                val itemCount = fragment.adapterLazy.value.items.size
                // With 20 items and a threshold of 3, positions 17 to 19 request more.
                if (itemCount > 0 && position >= itemCount - fragment.preloadThreshold) {
                    val viewModel = fragment.viewModelLazy.value
                    val loading = viewModel.loading
                    if (loading.value != true && viewModel.hasMore) {
                        // Setting loading before the launch blocks further requests until
                        // FeedListResultHandler clears it.
                        loading.value = true
                        viewModel.viewModelScope.launch {
                            LoadNextPageLambda(viewModel)()
                        }
                    }
                }

                if (position != currentPosition) {
                    currentPosition = position
                    fragment.onPageChanged(position)
                }
            }
        }
    }
}
