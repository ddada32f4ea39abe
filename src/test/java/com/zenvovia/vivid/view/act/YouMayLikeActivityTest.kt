/*
 * Tests YouMayLikeActivity's pager with 8 feed items held. The pager must show five of them plus
 * the first again as a sixth page. It must rebind the title and episode text when the page
 * changes, and open the player for the current item. It must also jump from the last page back to
 * the first, drop the players of recycled rows, and finish on back. VideoPreviewAdapter's items
 * list and players map are read directly.
 */
package com.zenvovia.vivid.view.act

import android.os.Looper
import app.bootstrap.MediaDataManager
import app.bootstrap.loadVideoList
import home.adapter.VideoPreviewAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YouMayLikeActivityTest {
    @Test
    fun pagerShowsFeedItemsRebindsOnPageChangeAndWatchOpensThePlayer() {
        MediaDataManager.pendingList.clear()
        // Eight items are held, more than the five the pager picks.
        MediaDataManager.pendingList.addAll(runBlocking { loadVideoList(1, 8) })
        val act = Robolectric.buildActivity(YouMayLikeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = (act.binding.viewPager.adapter as VideoPreviewAdapter).items
        // Five picks plus the first repeated as a last page.
        assertEquals(6, items.size)
        // The repeated first item means the jump from page 5 to page 0 below lands on the same
        // content.
        assertEquals(items[0], items[5])
        assertTrue(items.take(5).all { it in MediaDataManager.pendingList })
        assertEquals(items[0].videoName, act.binding.titleText.text.toString())

        act.binding.viewPager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(items[2].videoName, act.binding.titleText.text.toString())
        // The episode text is "ep." followed by the item's episode count, for example ep.12 for
        // 12.
        assertEquals("ep." + items[2].videoForAlbumEps, act.binding.episodeText.text.toString())

        act.binding.watchView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals(items[2].videoForAlbumId, started.getStringExtra("mediaId"))
        assertEquals(items[2].videoForAlbumEps, started.getIntExtra("mediaEps", -1))

        // The last page (the repeat) goes back to the first.
        act.binding.viewPager.currentItem = 5
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, act.binding.viewPager.currentItem)

        // Changed data recycles the rows with their positions unknown: their players go with them.
        val adapter = act.binding.viewPager.adapter as VideoPreviewAdapter
        // Removing items 2 to 5 leaves two rows; after notifyDataSetChanged only the players keyed
        // 0 and 1 remain in the map.
        adapter.items.subList(2, 6).clear()
        adapter.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(0, 1), adapter.players.keys)

        act.binding.backView.performClick()
        assertTrue(act.isFinishing)
    }
}
