/*
 * Drives RootActivity's home tab on a 360x640 dp screen. The first album page from the server
 * fills the grid and the banner, the banner auto-scrolls, and scrolling the grid loads the next
 * page. A tap opens PlayerActivity with the album's extras. The banner's page callback and
 * auto-scroll are then checked against a recreated view and a hidden tab.
 */
package app.drama.ui

import android.os.Looper
import android.view.View
import app.bootstrap.MediaDataManager
import app.bootstrap.refreshAlbumList
import com.zenvovia.vivid.R
import home.adapter.AlbumListAdapter
import com.zenvovia.vivid.view.act.PlayerActivity
import com.zenvovia.vivid.view.act.RootActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class HomeFragmentTest {
    @Test
    fun homeShowsServerAlbumsPagesOnAndOpensThePlayer() {
        // The home list load (the region check's branch) fills the list page 1 and the banner use.
        runBlocking { refreshAlbumList() }
        // Page 1 holds 10 albums.
        assertEquals(10, MediaDataManager.refreshedList.size)

        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        root.tabViews[0].container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val home = root.currentFragment as HomeFragment
        val grid = home.binding.recyclerView
        // The grid is measured and laid out at 720x1280 by hand so it creates and binds rows that
        // can be counted and tapped.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)
        idleUntil { grid.adapter!!.itemCount == 10 }
        // The banner holds 5 of those albums.
        assertEquals(5, (home.binding.pager.adapter as AlbumListAdapter).albums.size)

        // The banner scrolls on every 4 s while shown.
        val before = home.binding.pager.currentItem
        // Four seconds of main-looper time runs the auto-scroll once, moving one page on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(before + 1, home.binding.pager.currentItem)

        // Scrolling to the end loads page 2 (the last two albums), a short page that ends paging.
        grid.scrollBy(0, 10_000)
        // The large scroll reaches the last row, which triggers the page 2 load: 10 plus 2 gives
        // 12 rows.
        idleUntil { grid.adapter!!.itemCount == 12 }
        assertEquals(12, grid.adapter!!.itemCount)
        assertFalse(home.hasMore)

        // Scrolling back and laying out again ensures row 0's holder exists before it is clicked.
        grid.scrollToPosition(0)
        grid.layout(0, 0, 720, 1280)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        val first = MediaDataManager.refreshedList[0]
        // Each extra matches what ActivityTracker.startPlayerActivity puts: the first album's id,
        // name, episode count, description and cover.
        assertEquals(first.albumId, started.getStringExtra("mediaId"))
        assertEquals(first.albumName, started.getStringExtra("mediaName"))
        assertEquals(first.albumEps, started.getIntExtra("mediaEps", -1))
        assertEquals(first.albumDes, started.getStringExtra("mediaDesStr"))
        assertEquals(first.albumImage, started.getStringExtra("mediaCoverImg"))

        // A new view of the same fragment gets the page callback again: its dots follow the pages.
        root.supportFragmentManager.beginTransaction().detach(home).commitNow()
        root.supportFragmentManager.beginTransaction().attach(home).commitNow()
        home.binding.pager.currentItem = 2
        // Once page 2 is current, the third dot is drawn from pointer_2.
        assertEquals(R.drawable.pointer_2, shadowOf(home.indicatorViews[2].background).createdFromResId)

        // Hidden behind another tab, the banner stops.
        root.tabViews[2].container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shown = home.binding.pager.currentItem
        // Nine seconds spans more than two 4 s periods, so a banner that was still running would
        // have moved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        assertEquals(shown, home.binding.pager.currentItem)
    }
}
