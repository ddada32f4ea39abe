/*
 * Tests how SplashActivity moves on to RootActivity. The first test runs the whole splash on
 * simulated time and then checks RootActivity's tabs. The other tests drive the countdown directly
 * with onTick and onFinish. They set BasicApp.startupDone and AdManager.insertAd, which are
 * process-wide, so reset() restores both after each test. A tick moves on only when startup is
 * done and an interstitial is cached, while onFinish moves on even without an ad.
 */
package com.zenvovia.vivid.view.act

import android.os.Looper
import app.ads.AdManager
import app.splash.ConsentInfoListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.zenvovia.vivid.BasicApp
import com.zenvovia.vivid.databean.AdInsertDataBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashStartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        BasicApp.startupDone = false
        AdManager.insertAd = null
    }

    /**
     * Pops the next recorded activity start, or returns null if there is none.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity

    /** Lets the app's own startup loads finish (they mark startup done), then clears the flag. */
    private fun startupNotDone() {
        // Polls in real time every 20 ms for up to 5 s. The extra 300 ms lets any late write land
        // before the flag is cleared, so from then on only the test controls it.
        val end = System.currentTimeMillis() + 5_000
        while (!BasicApp.startupDone && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(300)
        BasicApp.startupDone = false
    }

    @Test
    fun splashReachesRootActivityWithItsTabsBound() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 17 s of looper time is enough for the splash to finish and start RootActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        val next = nextStarted()
        assertEquals(RootActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val root = Robolectric.buildActivity(RootActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, root.tabViews.size)
        assertNotNull(root.binding.tab2Text.text)
        // Mode 0 opens on the middle tab, the feed.
        assertEquals("PlayerFragment", root.currentFragment!!.javaClass.simpleName)
        // Switching to tab 0 swaps the current fragment to HomeFragment.
        root.selectTab(0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HomeFragment", root.currentFragment!!.javaClass.simpleName)
    }

    @Test
    fun countdownWaitsForStartupThenMovesOnWithACachedInterstitial() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        startupNotDone()
        // An InterstitialAd stamped with the current time counts as a cached ad that is available.
        AdManager.insertAd = AdInsertDataBean().apply {
            mDramaInsertAd = InterstitialAd()
            mDramaInsertAdStp = System.currentTimeMillis()
        }
        // Startup is not done yet, so a tick with 5 s left starts nothing even though an ad is
        // cached.
        splash.timeoutTimer.onTick(5_000)
        assertNull(nextStarted())

        BasicApp.startupDone = true
        // The same tick, once startup is done, moves on to RootActivity.
        splash.timeoutTimer.onTick(5_000)
        assertEquals(RootActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun countdownWithoutAdsOnlyAsksForAnInterstitialOnce() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        BasicApp.startupDone = true
        // Startup is done but no ad is cached: the tick sets adsChecked and stays on the splash.
        splash.timeoutTimer.onTick(5_000)
        assertTrue(splash.adsChecked)
        assertNull(nextStarted())
        // The countdown's end still moves on.
        splash.timeoutTimer.onFinish()
        assertEquals(RootActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun consentFailureStillStartsTheCountdown() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        // Passes a null error to the failure callback; the countdown must still run and reach
        // RootActivity within 17 s.
        ConsentInfoListener(splash).onConsentInfoUpdateFailure(null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17))
        assertEquals(RootActivity::class.java.name, nextStarted().component!!.className)
    }
}
