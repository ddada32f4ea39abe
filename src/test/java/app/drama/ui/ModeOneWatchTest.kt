package app.drama.ui

import android.os.Looper
import app.ads.MultiCallbackListener
import app.bootstrap.AdConfigManager
import app.bootstrap.MediaDataManager
import app.splash.MayLikeCallback
import com.bytedance.sdk.shortplay.api.PSSDK
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.view.act.RootActivity
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import com.zenvovia.vivid.view.act.ShortDramaMayLikeActivity
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import feed.list.SharedFeedState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil

@RunWith(RobolectricTestRunner::class)
class ModeOneWatchTest {
    /**
     * Resets mode to zero so mode 1 set by this test does not carry into later tests.
     */
    @After
    fun modeZero() { BasicApp.pendingTasks = 0 }

    @Test
    fun theDramaFeedPagesAndRecordsPlayedDramasAndMayLikeOpensADetail() {
        // The app's own start (init refused, then its SDK loads fail) is over before the test's call.
        idleUntil { AdConfigManager.adConfigStore.decodeLong("AdStp", 0L) != 0L }
        Thread.sleep(300)
        PSSDK.markReadyForTests()
        SharedFeedState.feedList.value = emptyList()
        // History is cleared, so every entry asserted below was recorded by this test.
        MediaDataManager.dramaHistoryList.clear()
        var pagesPosted = 0
        // observeForever needs no lifecycle owner, so non-empty deliveries are counted even before
        // any screen exists.
        SharedFeedState.feedList.observeForever { if (!it.isNullOrEmpty()) pagesPosted++ }
        PSSDK.checkPlayStatus(MultiCallbackListener(3))
        idleUntil { !SharedFeedState.feedList.value.isNullOrEmpty() }
        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = root.currentFragment as ShortDramaFragment
        // The first screen's start runs the startup loads once more (install referrer): let that page land.
        idleUntil { pagesPosted >= 2 }
        idleUntil { feed.dramaList.isNotEmpty() }
        // The first page holds 10 dramas.
        assertEquals(10, feed.pagerAdapter.value.itemCount)
        // The drama shown first is recorded in history as soon as the feed binds it.
        assertEquals(listOf(1001L), MediaDataManager.dramaHistoryList.map { it.id })

        // Near the end the next page loads; the drama shown is recorded in drama history.
        feed.binding.vpPagerDrama.currentItem = 8
        // The second page adds 2 items, giving 12 in all, and it is the last page.
        idleUntil { feed.pagerAdapter.value.itemCount == 12 }
        assertEquals(12, feed.pagerAdapter.value.itemCount)
        // Position 8 holds id 1009 because ids run on from 1001. The newest record goes to the
        // front of history.
        assertEquals(1009L, MediaDataManager.dramaHistoryList.first().id)
        assertTrue(!feed.viewModelLazy.value.hasMore)

        // "My List" puts the drama shown into My list, a second tap takes it out.
        MediaDataManager.myDramaList.clear()
        feed.binding.frag2AddList.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1009L), MediaDataManager.myDramaList.map { it.id })
        feed.binding.frag2AddList.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MediaDataManager.myDramaList.isEmpty())

        // You may like (mode 1): five dramas of the feed (the first repeated last), the card bound, watch opens the detail.
        val mayLike = Robolectric.buildActivity(ShortDramaMayLikeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Five dramas plus the first one repeated make 6 pages.
        assertEquals(6, mayLike.pageItems.size)
        assertEquals(mayLike.pageItems[0], mayLike.pageItems[5])
        // A second load refreshes the pager: its first page shows the new first drama.
        MayLikeCallback(mayLike, 2)(SharedFeedState.feedList.value!!.reversed())
        shadowOf(Looper.getMainLooper()).idle()
        // FragmentStateAdapter tags its fragments "f" + item id, so this finds the page fragment
        // for the new first drama.
        assertNotNull(mayLike.supportFragmentManager.findFragmentByTag("f" + mayLike.pageItems[0].id))
        mayLike.binding.watchView.performClick()
        // All started intents are drained: watch may start more than the detail, so the last
        // detail intent is taken.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val detail = started.last { it.component?.className == ShortDramaDetailActivity::class.java.name }
        assertEquals(mayLike.pageItems[mayLike.binding.viewPager.currentItem].id, Gson().fromJson(detail.getStringExtra("shortPlay"), ShortPlay::class.java).id)
    }
}
