/*
 * Tests the short drama detail screen. It takes the second popular drama from PSSDK and passes it
 * as JSON in the shortPlay extra. It then checks that episode one plays and is recorded in drama
 * history, and that the picker moves playback to index 2. It also checks that the like toggles
 * membership in My list and that back opens ShortDramaMayLikeActivity. Drama history and My list
 * are cleared first, so single() and the membership checks see only this drama.
 */
package com.zenvovia.vivid.view.act

import android.content.Intent
import android.os.Looper
import app.bootstrap.MediaDataManager
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.laidOut

@RunWith(RobolectricTestRunner::class)
class ShortDramaDetailActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Returns whatever onSuccess set before requestPopularDrama returned. If the listener is not
     * called synchronously, or if it reports failure, the list is empty.
     */
    private fun popular(): List<ShortPlay> {
        var plays = emptyList<ShortPlay>()
        PSSDK.requestPopularDrama(1, 10, object : PSSDK.FeedListResultListener {
            override fun onFail(info: PSSDK.ErrorInfo?) {}
            override fun onSuccess(result: PSSDK.FeedListLoadResult?) { plays = result!!.dataList }
        })
        return plays
    }

    @Test
    fun detailPlaysEpisodeOneThePickerMovesToEpisodeThreeAndLikeToggles() {
        PSSDK.markReadyForTests()
        val drama = popular()[1]
        MediaDataManager.dramaHistoryList.clear()
        MediaDataManager.myDramaList.clear()
        val intent = Intent(app, ShortDramaDetailActivity::class.java).putExtra("shortPlay", Gson().toJson(drama))
        val act = Robolectric.buildActivity(ShortDramaDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 0 is episode one; both currentIndex and playIndex count from 0.
        assertEquals(0, act.playFragment!!.currentIndex)
        assertEquals(drama.id, MediaDataManager.dramaHistoryList.single().id)

        act.binding.epsLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = act.detailHelper!!
        assertTrue(picker.isShowing)
        // Cell 2 is the third episode.
        laidOut(picker.recyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, act.playFragment!!.currentIndex)
        assertEquals(2, act.playIndex)

        act.binding.addListLayout.performClick()
        assertTrue(MediaDataManager.containsShortPlayId(drama.id))
        act.binding.addListLayout.performClick()
        assertFalse(MediaDataManager.containsShortPlayId(drama.id))

        @Suppress("DEPRECATION") act.onBackPressed()
        // (MiddleActivity was started first: no splash in the stack on this screen's start.)
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(ShortDramaMayLikeActivity::class.java.name in started)
        assertTrue(act.isFinishing)
    }
}
