/*
 * Plays one ShortPlay passed as JSON in the "shortPlay" extra by embedding the PSSDK detail
 * fragment, and wires the list, episode and pure-mode buttons. initViews decodes the play, builds
 * the navigator and detail fragment, and leaves through handleBackPressed when the extra is
 * missing or the SDK returns no fragment. openWithInterstitial gates interstitial ads through
 * AdManager with adCounter and adShown, which AdStateHandler reaches as adAttempts and adPending.
 * Back always starts ShortDramaMayLikeActivity and finishes this activity.
 */
package com.zenvovia.vivid.view.act

import app.ads.AdManager

import app.bootstrap.AppConfigManager
import app.bootstrap.MediaDataManager

import popup.PlaybackNavigator

import android.content.Intent
import android.view.View

import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.base.BasicActivity
import com.google.gson.Gson

import app.splash.AdStateCallback
import listener.DetailPageListener
import app.splash.AdStateHandler
import app.splash.DetailClickListener
import app.splash.NextHintHider

import app.bridge.SwitchingDelegate

import databinding.DetailBinding

class ShortDramaDetailActivity : BasicActivity<DetailBinding>() {

    /**
     * This counts the non-immediate calls that ended without showing an interstitial; the path
     * that shows an ad returns before incrementing.
     */
    var adCounter: Int = 0
    /**
     * This is set when an ad was due but getInsertAd had none. Nothing in this class resets it, so
     * later non-immediate calls keep trying.
     */
    var adShown = false
    // The names AdStateHandler (phase 0) uses for the interstitial cadence.
    var adPending by ::adShown
    var adAttempts by ::adCounter
    var playIndex = 0
    var shortPlay: ShortPlay? = null
    var hasPendingAction : Boolean = false
    var playFragment : ShortPlayFragment? = null
    var detailHelper : PlaybackNavigator? = null

    // Non-immediate calls show an interstitial on every other call, or on every call once one was unavailable
    fun openWithInterstitial(immediate: Boolean, onFinish: (() -> Unit)?) {
        if (immediate) {
            try {
                AdManager.showInsertAd(this, plotId, true, AdStateCallback(onFinish, 0))
                return
            } catch (_: Exception) {
            }
        } else {
            try {
                // Trace: at count 0 and at count 1, onFinish runs and the count rises. At count 2
                // an ad is tried; if none is loaded, adShown is set, onFinish runs, and the count
                // becomes 3.
                if ((adCounter % 2 == 0 && adCounter != 0) || adShown){
                    val ad = AdManager.getInsertAd()
                    if (ad != null) {
                        AdManager.showInsertAd(this, plotId, true, AdStateHandler(0, this, onFinish))
                        return
                    } else{
                        adShown = true
                        onFinish?.invoke()
                    }
                } else {
                    onFinish?.invoke()
                }
                adCounter++
                return
            } catch (_: Exception) {
            }
        }
        // This line is reached when the immediate show throws, or when the non-immediate block
        // throws before its return.
        onFinish?.invoke()
    }


    /** The detail page's close button (SwitchingDelegate kind 19) leaves the screen as back does. */
    fun close() = handleBackPressed()

    override fun handleBackPressed() {
        startActivity(Intent(this, ShortDramaMayLikeActivity::class.java))
        finish()
    }

    override fun initViews() {

        // Preloading lets getInsertAd return an ad when openWithInterstitial later asks; plotId is
        // 0L in every AdManager call here.
        AdManager.preloadInsertAd(this, plotId)

        val data = intent.getStringExtra("shortPlay")

        // A missing extra yields null, which leads to the exit below.
        shortPlay = if (null == data) null else Gson().fromJson(data,ShortPlay::class.java)
        if (shortPlay == null) {
            // After starting navigation away, initViews still continues and wires the click
            // listeners below.
            handleBackPressed()
        } else {

            detailHelper = PlaybackNavigator(this,shortPlay!!.total,shortPlay!!.title,shortPlay!!.desc,shortPlay!!.coverImage)

            // The close control is routed through SwitchingDelegate kind 19, which reaches
            // close().
            val config = PSSDK.DetailPageConfig.Builder().apply {
                startPlayIndex(1)
                enableAutoPlayNext(true)
                displayBottomExtraView(false)
                setVideoDisplayMode(2)
                progressBarMarginToBottom(20)
                hideLeftTopCloseAndTitle(false, SwitchingDelegate(this@ShortDramaDetailActivity, 19))
            }.build()
            playFragment = PSSDK.createDetailFragment(shortPlay!!, config,DetailPageListener(this))
            // When the SDK returns no fragment, nothing is attached and the screen is left at
            // once.
            if (null != playFragment) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, playFragment!!)
                    .commit()
            } else {
                handleBackPressed()
            }


            // The icon shows the selected state only when MediaDataManager reports this play's id.
            if (MediaDataManager.containsShortPlayId(shortPlay!!.id)) {
                binding.addListIcon.setImageResource(R.drawable.icon_frag_2_like_select)
            } else {
                binding.addListIcon.setImageResource(R.drawable.icon_frag_2_like)
            }
        }


        // One DetailClickListener type serves all three buttons, told apart by kinds 2, 0 and 1.
        binding.addListLayout.setOnClickListener(DetailClickListener(this,2))
        binding.epsLayout.setOnClickListener(DetailClickListener(this,0))
        binding.pureLayout.setOnClickListener(DetailClickListener(this,1))


        // The hint with key 2 appears on the first visit only: it is marked at once and hidden by
        // NextHintHider after 5000 ms, and later visits start with it GONE.
        val isShown = AppConfigManager.isShowNextHintShown(2)
        val nextHintLayout = binding.nextHintLayout
        nextHintLayout.visibility = if (isShown) View.GONE else View.VISIBLE
        if (!isShown) {
            AppConfigManager.markShowNextHint(2)
            nextHintLayout.postDelayed(NextHintHider(nextHintLayout, 1), 5000)
        }
    }

    override fun createBinding() = DetailBinding.inflate(layoutInflater)

    companion object {

        const val DEFAULT_VALUE = 0

        private const val plotId = 0L

    }


}
