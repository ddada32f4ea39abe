/*
 * Simulates the app going to the background and coming back in a fresh process. It seeds the four
 * media lists and stops the only activity so the lists are written to MMKV, then empties memory
 * and reinitialises MMKV. Restarting the activity must reload all four lists with the same ids in
 * the same order. The order of steps matters: ad config first, an empty activity stack so the stop
 * is the last one, and the save finished before the lists are cleared. Finally the return must
 * start MiddleActivity, which finishes after the app-open ad and bumps that ad's daily count.
 */
package app.startup

import android.os.Looper
import app.bootstrap.AdConfigManager
import app.bootstrap.MediaDataManager
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.tencent.mmkv.MMKV
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.databean.AlbumCacheDataBean
import com.zenvovia.vivid.view.act.LanguageActivity
import com.zenvovia.vivid.view.act.MiddleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stack.ActivityStack
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.idleUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BackgroundReturnTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every album has 4 episodes; only the id varies, and the name and source are derived from it.
     */
    private fun album(id: String) = AlbumCacheDataBean(4, id, "album $id", "desc", "cover", "src $id")
    private fun lists() = listOf(MediaDataManager.albumHistoryList, MediaDataManager.myAlbumList, MediaDataManager.dramaHistoryList, MediaDataManager.myDramaList)
    /**
     * Maps each list to its ids in order, so the comparison covers both content and order of all
     * four lists; entries that are not albums are cast to ShortPlay and contribute its numeric id.
     */
    private fun ids() = lists().map { list -> list.map { (it as? AlbumCacheDataBean)?.mediaId ?: (it as ShortPlay).id } }

    @Test
    fun listsSurviveTheBackgroundAndANewProcessAndTheReturnOpensMiddleActivity() {
        // The app-open ad shown at the end needs the ad config that startup stores, so the test
        // waits for it first.
        idleUntil { AdConfigManager.adConfigStore.decodeLong("AdStp", 0L) != 0L }
        // A fresh process: no screens left open by earlier tests.
        ActivityStack.activityList().forEach(ActivityStack::remove)
        lists().forEach { it.clear() }
        MediaDataManager.upsertAlbum(album("h1"), MediaDataManager.albumHistoryList, false)
        MediaDataManager.upsertAlbum(album("m1"), MediaDataManager.myAlbumList, false)
        // m2 goes in after m1, so the snapshot also checks that insertion order survives the round
        // trip.
        MediaDataManager.upsertAlbum(album("m2"), MediaDataManager.myAlbumList, false)
        MediaDataManager.upsertShortPlay(ShortPlay().apply { id = 7; title = "drama" }, MediaDataManager.dramaHistoryList, false)
        val expected = ids()

        // The last activity stops: the app is in the background and its lists are saved.
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        screen.pause().stop()
        // The save happens asynchronously; the drama history key appearing in MMKV is the signal
        // that the lists were written.
        idleUntil { MediaDataManager.mmkv.decodeString("DramaHisData") != null }
        assertTrue(BasicApp.appReady)

        // A new process: memory empty, MMKV read again from its files.
        lists().forEach { it.clear() }
        MMKV.initialize(app)
        // Restarting the stopped activity is the return from the background; the lists load again
        // from MMKV, so the wait is on the drama history list filling up.
        screen.start()
        idleUntil { MediaDataManager.dramaHistoryList.isNotEmpty() }
        assertFalse(BasicApp.appReady)
        assertEquals(expected, ids())

        // No splash in the stack: the return opens MiddleActivity, which shows the app-open ad and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // Only 10 ms of looper time is needed before the return has requested MiddleActivity.
        val middleIntent = shadowOf(app).nextStartedActivity
        assertEquals(MiddleActivity::class.java.name, middleIntent.component!!.className)
        val middle = Robolectric.buildActivity(MiddleActivity::class.java, middleIntent).setup().get()
        // 16 s of simulated time covers the ad being shown and MiddleActivity finishing itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(middle.isFinishing)
        assertEquals(1, AdConfigManager.adConfigStore.decodeInt("DramaShowDaily_1947545449704329216", 0))
    }
}
