/*
 * Runs the app's network code against the test ApiServer. It covers the ad config fetched at
 * start-up with the switches and daily caps it drives, the interval before a refetch, and paging
 * of albums, the video feed and an album's episodes. Each fetch runs on Dispatchers.IO from inside
 * runBlocking. The two ids are ad placements the config answers for: one is shown and one is
 * switched off.
 */
package app.bootstrap

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import com.zenvovia.vivid.dramaenum.AdStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ServerRoundTripTest {
    companion object {
        const val INTERSTITIAL = 1947542056852262912L
        const val MAY_LIKE_OFF = 1947596922295029760L
    }

    private val store get() = AdConfigManager.adConfigStore

    /** The app's start fetches the config in the background (the short-play SDK's init fails). */
    private fun awaitStartupConfig() {
        // Waits up to 10 s in total: first until the config timestamp AdStp is stored, then until
        // ApiClient no longer reports a fetch in progress, then a further 200 ms.
        val end = System.currentTimeMillis() + 10_000
        while (store.decodeLong("AdStp", 0L) == 0L && System.currentTimeMillis() < end) Thread.sleep(20)
        while (ApiClient.fetchStarted && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
    }

    @Test
    fun configFetchedAtStartDrivesTheSwitchAndTheDailyCaps() {
        awaitStartupConfig()
        // The placement's AdMob unit id is read from the fetched config.
        assertEquals("ca-app-pub-stand-in/interstitial-splash", AdConfigManager.getDramaAdmobId(INTERSTITIAL))
        assertTrue(AdManager.shouldShowAd(INTERSTITIAL))
        assertFalse(AdManager.shouldShowAd(MAY_LIKE_OFF))

        // Two shows reach a show cap of 2: the third preload and show are refused.
        store.encode("DramaShowLimitNum_$INTERSTITIAL", 2)
        // A plain FragmentActivity is enough to host the interstitial preload and show.
        val act = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<AdStateEnum>()
        repeat(3) {
            AdManager.preloadInsertAd(act, INTERSTITIAL)
            // Idling the main looper lets the preload's callbacks run before the show is tried.
            shadowOf(Looper.getMainLooper()).idle()
            AdManager.showInsertAd(act, INTERSTITIAL, false) { states += it }
        }
        // Trace with a cap of 2: the first two rounds show and count 1, then 2. The third is
        // refused, so the count stays at 2 and the last state is DramaAdLimit.
        assertEquals(2, store.decodeInt("DramaShowDaily_$INTERSTITIAL", 0))
        assertEquals(AdStateEnum.DramaAdLimit, states.last())
        assertFalse(AdManager.shouldShowAd(INTERSTITIAL))
        // After the refusal no loaded interstitial is held.
        assertNull(AdManager.getInsertAd())

        // A new day resets the counters.
        store.encode("LastShowStp_$INTERSTITIAL", "2000-01-01")
        // A last-shown date in the past makes shouldShowAd itself reset the daily count to 0.
        assertTrue(AdManager.shouldShowAd(INTERSTITIAL))
        assertEquals(0, store.decodeInt("DramaShowDaily_$INTERSTITIAL", -1))
    }

    @Test
    fun theConfigIsFetchedAgainOnlyAfter58Minutes() = runBlocking {
        awaitStartupConfig()
        // The stored unit id is edited by hand to see whether the next load overwrites it.
        store.encode("DramaAdmobId_$INTERSTITIAL", "edited")
        var done = 0
        // Within 58 minutes of AdStp the load only calls back: no fetch runs and the edit
        // survives.
        loadAdConfig { done++ }
        assertEquals("edited", AdConfigManager.getDramaAdmobId(INTERSTITIAL))

        // Moving AdStp back 59 minutes makes the next load fetch again and restore the server's
        // value. Each load calls back once, and no fetch is left marked as started.
        store.encode("AdStp", System.currentTimeMillis() - 59 * 60_000L)
        withContext(Dispatchers.IO) { loadAdConfig { done++ } }
        assertEquals("ca-app-pub-stand-in/interstitial-splash", AdConfigManager.getDramaAdmobId(INTERSTITIAL))
        assertEquals(2, done)
        assertFalse(ApiClient.fetchStarted)
    }

    @Test
    fun albumFeedAndEpisodePagesAreReadThroughApiClient() = runBlocking {
        // Trace: with pages of 5, page 3 holds a11 and a12, so the server has 12 albums and page 4
        // is empty.
        val albums = withContext(Dispatchers.IO) { fetchAlbumList(3, 5) }
        assertEquals(listOf("a11", "a12"), albums.map { it.albumId })
        assertTrue(withContext(Dispatchers.IO) { fetchAlbumList(4, 5) }.isEmpty())

        val feed = withContext(Dispatchers.IO) { loadVideoList(1, 3) }
        assertEquals(3, feed.size)
        val episodes = withContext(Dispatchers.IO) { fetchVideoList("a1", 2, 3) }
        // Page 2 of size 3 holds episodes 4 to 6 of album a1, each pointing at a source under the
        // server's base URL. An unknown album gives an empty list.
        assertEquals(listOf(4, 5, 6), episodes.map { it.videoSortNum })
        assertTrue(episodes.all { it.videoForAlbumId == "a1" && it.videoSource!!.startsWith(System.getProperty(ApiServer.BASE_URL_PROPERTY)) })
        assertTrue(withContext(Dispatchers.IO) { fetchVideoList("unknown", 1, 3) }.isEmpty())
    }
}
