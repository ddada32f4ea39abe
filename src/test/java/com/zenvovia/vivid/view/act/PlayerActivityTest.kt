/*
 * Tests PlayerActivity on one album of 8 episodes. open() waits for the ad config and for the
 * first episode. One test checks playback, history, the like toggle and the episode picker. The
 * other checks the rule that an interstitial falls on every second episode change, and that a
 * missed one is retried. playCount and interstitialShown are activity fields that the test reads
 * and sets directly, and AdManager.insertAd is the cached ad. Whether an ad showed is judged from
 * the daily count stored under AD's key.
 */
package com.zenvovia.vivid.view.act

import android.content.Intent
import android.os.Looper
import android.view.View
import app.bootstrap.AdConfigManager
import app.bootstrap.MediaDataManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {
    companion object {
        /**
         * Ad unit id used to build the daily-count key DramaShowDaily_ followed by this number.
         */
        const val AD = 1947542056852262912L
    }

    private val store get() = AdConfigManager.adConfigStore

    /**
     * The defaults build an 8-episode album with id a1, using the extras PlayerActivity reads to
     * play it.
     */
    private fun album(eps: Int = 8, id: String = "a1") = Intent(RuntimeEnvironment.getApplication(), PlayerActivity::class.java)
        .putExtra("mediaEps", eps).putExtra("mediaId", id).putExtra("mediaName", "Midnight Contract")
        .putExtra("mediaDesStr", "desc").putExtra("mediaCoverImg", "cover")

    private fun open(): PlayerActivity {
        // The ad config from the app's start is in before the player opens, as after the splash.
        idleUntil { store.decodeLong("AdStp", 0L) != 0L }
        val act = Robolectric.buildActivity(PlayerActivity::class.java, album()).setup().get()
        idleUntil { act.currentVideo != null }
        return act
    }

    @Test
    fun playsEpisodeOneThenThePickedEpisodeWithLikeAndHistory() {
        val act = open()
        assertEquals(1, act.currentVideo!!.videoSortNum)
        // Only the first 5 episodes are loaded at open, although the album has 8.
        assertEquals(5, act.episodeList.size)
        assertEquals("Midnight Contract", act.binding.actPlayerTitleTv.text.toString())
        assertEquals(act.currentVideo!!.videoSource, act.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(MediaDataManager.albumHistoryList.any { it.mediaId == "a1" })

        act.binding.actPlayerAddList.performClick()
        assertTrue(MediaDataManager.containsAlbum(act.currentVideo!!.videoSource!!))
        act.binding.actPlayerAddList.performClick()
        assertFalse(MediaDataManager.containsAlbum(act.currentVideo!!.videoSource!!))

        // The picker opens on the current episode; picking a cell of a page not loaded yet loads it.
        act.binding.actPlayerEps.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = act.episodeController
        assertTrue(picker.isShowing)
        val grid = picker.recyclerView
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 720, 1280)
        // Position 6 is episode 7, which lies outside the 5 loaded episodes, so the click triggers
        // a page load. The wait is on the sort number because that load is asynchronous;
        // afterwards all 8 episodes are held.
        grid.findViewHolderForAdapterPosition(6)!!.itemView.performClick()
        idleUntil { act.currentVideo!!.videoSortNum == 7 }
        assertEquals(7, act.currentVideo!!.videoSortNum)
        assertFalse(picker.isShowing)
        assertEquals(8, act.episodeList.size)
    }

    @Test
    fun everyOtherEpisodeChangeShowsTheInterstitialAndAMissedOneIsRetried() {
        val act = open()
        val eps = act.episodeList
        // Two seconds of looper time let the work started at open settle before the baseline count
        // is taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val shows = { store.decodeInt("DramaShowDaily_$AD", 0) }
        val before = shows()
        // Starting at 1, the change to eps[1] raises the count to 2 and shows no ad.
        act.playCount = 1
        act.playEpisode(false, eps[1])
        assertEquals(before, shows())
        assertEquals(2, act.playCount)

        // Due, but no ad is ready: plays at once and keeps the ad pending.
        val cached = app.ads.AdManager.insertAd
        // Removing the cached ad makes none ready; it is put back below.
        app.ads.AdManager.insertAd = null
        act.playEpisode(false, eps[2])
        assertEquals(eps[2], act.currentVideo)
        assertTrue(act.interstitialShown)

        // With an ad ready the pending ad shows first, then the episode plays and the count restarts.
        app.ads.AdManager.insertAd = cached
        act.playEpisode(false, eps[3])
        // The pending ad shows on this change, so the daily count is one above the baseline,
        // playCount goes back to 0 and the pending flag clears.
        assertEquals(before + 1, shows())
        assertEquals(eps[3], act.currentVideo)
        assertEquals(0, act.playCount)
        assertFalse(act.interstitialShown)
    }
}
