/*
 * Holds the user on an interim screen. It preloads a splash ad and starts a countdown, and
 * finishWithAd later either shows an interstitial through a MiddleAdStateHandler or simply closes
 * the screen.
 */
package com.zenvovia.vivid.view.act

import app.ads.AdManager
import app.splash.AdCountDownTimer
import app.splash.MiddleAdStateHandler
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvovia.vivid.R
import viewbinding.ConstraintRootBinding
import com.zenvovia.vivid.view.base.BasicActivity

class MiddleActivity : BasicActivity<ConstraintRootBinding>() {

    var isExiting = false
    @JvmField var adPlayed = false
    var adDisabled = false
    @JvmField var isAdShowing = false
    @JvmField var isStarted = false
    val countDownTimer = AdCountDownTimer(this)

    fun finishWithAd(isFinish: Boolean) {
        countDownTimer.cancel()
        // isExiting lets only the first call act, so repeated calls cannot show a second ad or
        // finish twice.
        if (!isExiting) {
            isExiting = true

            if (isFinish && !adDisabled) {
                val adController = MiddleAdStateHandler(this, 0)
                AdManager.showInsertAd(this, 1947542056852262912L, false,adController)
            } else {
                countDownTimer.cancel()
                finish()
            }
        }
    }

    override fun inflateBinding() = ConstraintRootBinding(layoutInflater.inflate(R.layout.act_middle, null) as ConstraintLayout, 0)

    override fun setupViews() {
        AdManager.preloadSplashAd(this, 1947545449704329216L)
        countDownTimer.start()
    }

    /**
     * Left empty, so the back key cannot leave this screen.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown if the activity is destroyed before finishWithAd has run.
        countDownTimer.cancel()
    }

}
