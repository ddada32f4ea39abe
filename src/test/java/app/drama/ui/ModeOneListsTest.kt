/*
 * Checks the explore tab and category lists once the short-play SDK is marked ready. The first
 * test shows that, without the mark, SDK requests fail and checkPlayStatus leaves
 * BasicApp.pendingTasks at 0. The second marks the SDK ready, after which the same check sets it
 * to 1 and loads both feed lists. Those lists are then checked against the explore tab, a category
 * page, a drama's detail intent and MoreTabActivity.
 */
package app.drama.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.MultiCallbackListener
import app.bootstrap.AdConfigManager
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.view.act.MoreTabActivity
import com.zenvovia.vivid.view.act.RootActivity
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity
import feed.list.LiveDataHolder
import feed.list.SharedFeedState
import home.adapter.CategoryAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import testsupport.laidOut

@RunWith(RobolectricTestRunner::class)
class ModeOneListsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test so the next one begins with pendingTasks at 0, whatever this one left.
     */
    @After
    fun modeZero() { BasicApp.pendingTasks = 0 }

    @Test
    fun withoutTheTestCallInitFailsAndTheAppStaysInModeZero() {
        assertEquals(0, BasicApp.pendingTasks)
        var failed = false
        // A popular-drama request made before the ready mark reaches onFail.
        PSSDK.requestPopularDrama(1, 10, object : PSSDK.FeedListResultListener {
            override fun onFail(info: PSSDK.ErrorInfo?) { failed = true }
            override fun onSuccess(result: PSSDK.FeedListLoadResult?) {}
        })
        assertTrue(failed)
        PSSDK.checkPlayStatus(MultiCallbackListener(3))
        assertEquals(0, BasicApp.pendingTasks)
    }

    @Test
    fun behindTheLicenceCheckTheExploreTabAndCategoriesShowTheCatalogue() {
        // The app's own start (init refused, then its SDK loads fail) is over before the test's call.
        idleUntil { AdConfigManager.adConfigStore.decodeLong("AdStp", 0L) != 0L }
        // A further 300 ms margin before the ready mark.
        Thread.sleep(300)
        // From here on the SDK's requests are answered.
        PSSDK.markReadyForTests()
        // A fresh process holds no lists yet.
        SharedFeedState.feedList.value = emptyList()
        LiveDataHolder.feedLiveData.value = emptyList()
        // The same check that left 0 in the first test now sets pendingTasks to 1 and starts the
        // loads of both lists.
        PSSDK.checkPlayStatus(MultiCallbackListener(3))
        assertEquals(1, BasicApp.pendingTasks)
        idleUntil { !SharedFeedState.feedList.value.isNullOrEmpty() && !LiveDataHolder.feedLiveData.value.isNullOrEmpty() }
        // The popular feed holds 10 dramas and the catalogue list 12.
        assertEquals(10, SharedFeedState.feedList.value!!.size)
        assertEquals(12, LiveDataHolder.feedLiveData.value!!.size)

        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        root.tabViews[0].container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tab 0 shows ShortDramaListFragment, whose child fragments include exactly one
        // ExploreTabFragment.
        val host = root.currentFragment as ShortDramaListFragment
        val explore = host.childFragmentManager.fragments.filterIsInstance<ExploreTabFragment>().single()
        assertEquals(10, explore.binding.popularList.adapter!!.itemCount)
        // laidOut is given the list and a height of 4000 before its adapter is read; the catalogue
        // falls into 5 sections.
        val sections = laidOut(explore.binding.categoryList, 4000).adapter as CategoryAdapter
        assertEquals(5, sections.itemCount)
        // A second delivery of the list (a refresh) keeps the banner at the current five.
        SharedFeedState.feedList.value = SharedFeedState.feedList.value
        // Setting the list to its own value delivers it to observers a second time.
        assertEquals(5, explore.bannerPlays.size)

        // A category tab lists only that category's dramas.
        host.binding.pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        // The category page on screen is the CategoryFragment that is resumed; page 2 lists only
        // dramas 1001, 1004, 1005, 1007 and 1009.
        val female = host.childFragmentManager.fragments.filterIsInstance<CategoryFragment>().first { it.isResumed }
        val shown = (female.binding.recyclerView.adapter as home.adapter.MediaListAdapter).items
        assertEquals(listOf(1001L, 1004L, 1005L, 1007L, 1009L), shown.map { (it as ShortPlay).id })

        // A drama tap opens its detail with the drama as JSON.
        val popular = laidOut(explore.binding.popularList, 4000)
        popular.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ShortDramaDetailActivity::class.java.name, detail.component!!.className)
        // The "shortPlay" extra is Gson JSON of the tapped drama, and its title must match the
        // feed entry with the same id.
        val tapped = Gson().fromJson(detail.getStringExtra("shortPlay"), ShortPlay::class.java)
        assertEquals(SharedFeedState.feedList.value!!.first { it.id == tapped.id }.title, tapped.title)

        explore.binding.exploreMoreParent.performClick()
        val more = shadowOf(app).nextStartedActivity
        assertEquals(MoreTabActivity::class.java.name, more.component!!.className)
        // The intent started by the click is reused to build MoreTabActivity.
        val tabs = Robolectric.buildActivity(MoreTabActivity::class.java, more).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // All eight categories of the catalogue are tabs.
        assertEquals(8, tabs.binding.viewPager.adapter!!.itemCount)
    }
}
