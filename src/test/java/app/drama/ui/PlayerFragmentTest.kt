/*
 * Drives the feed screen under Robolectric. It launches RootActivity and waits until the feed has
 * a current item and the AdStp entry is stored. It then checks the held list, the player's media
 * item, the hint timer, two swipes, and the like and watch buttons. swipeUp sends a synthetic drag
 * to the player view and drains the main looper, so the switch has happened before the next
 * assertion. Because the test shares process-wide singletons (MediaDataManager, AdConfigManager,
 * AdManager) with other tests, it sets their state itself before building the activity.
 */
package app.drama.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.ads.AdManager
import app.bootstrap.AdConfigManager
import app.bootstrap.MediaDataManager
import app.bootstrap.RatingResources
import com.zenvovia.vivid.view.act.PlayerActivity
import com.zenvovia.vivid.view.act.RootActivity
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
class PlayerFragmentTest {
    /**
     * Builds one gesture at x 300 that moves from y 900 to y 300, with events at t, t+20 and t+40
     * ms, so the finger travels 600 px upward. All three events share downTime t, so the view
     * treats them as a single drag.
     */
    private fun swipeUp(feed: PlayerFragment) {
        val view = feed.binding.playerView
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 900f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 300f).forEachIndexed { i, (action, y) ->
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 300f, y, 0))
        }
        // Running the queued main-looper work here lets the page change finish before callers read
        // currentVideo.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun feedPlaysFromTheServerSwipesOnAndShowsAnAdEverySecondSwitch() {
        // A fresh process: no feed held, the feed's page counter at 1.
        MediaDataManager.pendingList.clear()
        RatingResources.schemaVersion = 1
        val root = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val feed = root.currentFragment as PlayerFragment
        // Both conditions are needed: the later interstitial and daily-count assertions depend on
        // the ad config being stored, not only on the first item playing.
        idleUntil { feed.currentVideo != null && AdConfigManager.adConfigStore.decodeLong("AdStp", 0L) != 0L }
        val list = MediaDataManager.pendingList
        // The first page the feed loads is expected to hold exactly five items.
        assertEquals(5, list.size)
        assertEquals(list[0], feed.currentVideo)
        assertEquals(list[0].videoSource, feed.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(list[0].videoName, feed.binding.mediaInfoName.text.toString())
        // Playing an item records its album in the album history, matched on the item's album id.
        assertTrue(MediaDataManager.albumHistoryList.any { it.mediaId == list[0].videoForAlbumId })
        // The one-time hint hides after 5 s.
        assertEquals(View.VISIBLE, feed.binding.nextHint.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, feed.binding.nextHint.visibility)

        swipeUp(feed)
        assertEquals(list[1], feed.currentVideo)
        // The next switch is the second: the interstitial preloaded now shows before item 2 plays.
        assertTrue(AdManager.insertAd != null)
        // This swipe is the switch that shows the preloaded ad, so the daily show count under that
        // ad's key goes from 0 to 1.
        swipeUp(feed)
        assertEquals(list[2], feed.currentVideo)
        assertEquals(1, AdConfigManager.adConfigStore.decodeInt("DramaShowDaily_1947542056852262912", 0))

        // Like toggles the album in My list; the watch button opens the album's player.
        feed.binding.addList.performClick()
        // The like state is looked up by the item's videoSource string.
        assertTrue(MediaDataManager.containsAlbum(list[2].videoSource!!))
        feed.binding.addList.performClick()
        assertFalse(MediaDataManager.containsAlbum(list[2].videoSource!!))
        feed.binding.watchButton.performClick()
        // Robolectric records started intents instead of launching them; the next recorded one
        // must be the player, carrying the album id as mediaId.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals(list[2].videoForAlbumId, started.getStringExtra("mediaId"))
    }
}
