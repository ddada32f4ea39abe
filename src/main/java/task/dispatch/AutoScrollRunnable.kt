package task.dispatch

import app.drama.ui.ExploreTabFragment
import app.drama.ui.HomeFragment
import core.AppScopeHolder

/** Moves a banner one page on and posts itself again: type 12 the home banner, 14 the explore one. */
class AutoScrollRunnable(private val owner: Any, private val type: Int) : Runnable {
    override fun run() {
        // Any type other than 12 is taken as the explore banner.
        if (type == 12) {
            val home = owner as HomeFragment
            home.binding.pager.currentItem += 1
            // Reposting itself keeps the loop going until this runnable's callbacks are removed
            // from the main handler.
            AppScopeHolder.mainHandler().postDelayed(this, home.autoScrollDelayMs)
        } else {
            val explore = owner as ExploreTabFragment
            explore.binding.vpView.currentItem += 1
            AppScopeHolder.mainHandler().postDelayed(this, explore.autoScrollDelayMillis)
        }
    }
}
