/*
 * Exercises the More tab of RootActivity and the ListActivity screens it opens. My list is seeded
 * with two albums and one drama. The test then checks the row order, the extras each tap puts on
 * the player or detail intent, the empty History state and the privacy link. Robolectric only
 * records activity starts, so each opened screen is built from the intent it recorded. The lists
 * live in MediaDataManager and are shared with other tests, so all four are cleared first, and the
 * history entry written by the feed tab is cleared after the tab switch.
 */
package com.zenvovia.vivid.view.act

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.MediaDataManager
import app.bootstrap.loadVideoList
import kotlinx.coroutines.runBlocking
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import home.adapter.MediaListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.laidOut

@RunWith(RobolectricTestRunner::class)
class ListActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Each album has 4 episodes and fields derived from its id, so values such as "cover a2" can
     * be checked on the intents.
     */
    private fun album(id: String) = AlbumCacheDataBean(4, id, "album $id", "desc $id", "cover $id", "src $id")

    @Test
    fun moreTabOpensMyListAndHistoryInOrderAndATapOpensThePlayer() {
        listOf(MediaDataManager.myAlbumList, MediaDataManager.myDramaList, MediaDataManager.albumHistoryList, MediaDataManager.dramaHistoryList).forEach { it.clear() }
        MediaDataManager.upsertAlbum(album("a1"), MediaDataManager.myAlbumList, false)
        MediaDataManager.upsertAlbum(album("a2"), MediaDataManager.myAlbumList, false)
        val drama = ShortPlay().apply { id = 42; title = "drama" }
        MediaDataManager.upsertShortPlay(drama, MediaDataManager.myDramaList, false)

        // The feed tab plays a held item at once and records it in History: clear that after.
        if (MediaDataManager.pendingList.isEmpty()) MediaDataManager.pendingList.addAll(runBlocking { loadVideoList(1, 5) })
        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        // Index 2 is the third tab, which holds the More page's list and entries.
        root.tabViews[2].container.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        MediaDataManager.albumHistoryList.clear()
        val more = root.binding.root.findViewById<RecyclerView>(com.zenvovia.vivid.R.id.frag_3_list_rv)
        // Three rows: the two albums and the drama.
        assertEquals(3, more.adapter!!.itemCount)

        root.findViewById<View>(com.zenvovia.vivid.R.id.frag_3_list_more).performClick()
        val myList = Robolectric.buildActivity(ListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // laidOut measures and lays out the list so that view holders exist to be clicked.
        val rv = laidOut(myList.findViewById<RecyclerView>(com.zenvovia.vivid.R.id.act_list_rv))
        // Albums newest first, then dramas.
        assertEquals(listOf("a2", "a1", "drama"), (rv.adapter as MediaListAdapter).items.map { (it as? AlbumCacheDataBean)?.mediaId ?: (it as ShortPlay).title })
        // Position 0 is album a2, so the player intent carries its id, its 4 episodes and its
        // cover.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val player = shadowOf(app).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, player.component!!.className)
        assertEquals("a2", player.getStringExtra("mediaId"))
        assertEquals(4, player.getIntExtra("mediaEps", 0))
        assertEquals("cover a2", player.getStringExtra("mediaCoverImg"))
        // Position 2 is the drama. It opens the detail screen with the ShortPlay serialised as
        // JSON, so the id is read back through Gson.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ShortDramaDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(42L, Gson().fromJson(detail.getStringExtra("shortPlay"), ShortPlay::class.java).id)

        // History is empty: one row, the empty state, spanning the grid.
        root.findViewById<View>(com.zenvovia.vivid.R.id.frag_3_item_his).performClick()
        val history = Robolectric.buildActivity(ListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val hrv = laidOut(history.findViewById<RecyclerView>(com.zenvovia.vivid.R.id.act_list_rv))
        assertEquals(1, hrv.adapter!!.itemCount)
        // View type 101 is the empty-state row; a width over 700 px shows it spans the whole grid
        // rather than a single column.
        assertEquals(101, hrv.adapter!!.getItemViewType(0))
        assertTrue(hrv.findViewHolderForAdapterPosition(0)!!.itemView.width > 700)

        root.findViewById<View>(com.zenvovia.vivid.R.id.frag_3_item_privacy).performClick()
        val page = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("https://policy.example/privacyPolicy.html", page.getStringExtra("browserUrl"))
    }
}
