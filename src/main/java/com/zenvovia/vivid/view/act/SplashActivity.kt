/*
 * Splash screen that first refreshes the user's consent state through the UMP SDK, then runs a
 * countdown and moves on to RootActivity. setupViews requests the consent update with
 * ConsentInfoListener. If ads may already be requested, it starts loading right away.
 * jumpScheduled keeps the timer from starting twice, and navigated makes navigateToMain run only
 * once. Both the timer and mainHandler are cleared when navigating and again in onDestroy.
 */
package com.zenvovia.vivid.view.act

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import androidx.viewbinding.ViewBinding
import viewbinding.ConstraintRootBinding
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.base.BasicActivity
import com.google.android.exoplayer2.util.ScreenMessageCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.splash.AdCountDownTimer
import app.splash.ConsentInfoListener
import java.util.concurrent.atomic.AtomicBoolean

class SplashActivity : BasicActivity<ConstraintRootBinding>() {

    companion object {
        private const val initialState = 0
    }

    lateinit var consentInformation: ConsentInformation

    private var timeoutExpired = false
    private val splashDelayMs = 4403

    private var navigated = false
    @JvmField var adsChecked = false
    var eventLogged = false
    @JvmField var isStarted = false

    /**
     * Atomic, so calls from the consent listener and from setupViews start the timer only once. It
     * is reset to false on navigation and on destroy.
     */
    private val jumpScheduled = AtomicBoolean(false)

    @JvmField var consentRequested = false

    val mainHandler =
        Handler(
            Looper.getMainLooper(), ScreenMessageCallback(this, 1)
        )

    val timeoutTimer: AdCountDownTimer = AdCountDownTimer(

        this

    )

    override fun createBinding(): ViewBinding {

        // Inflated without a parent. The layout root must be a ConstraintLayout or the cast below
        // throws.
        val view = layoutInflater.inflate(R.layout.act_splash, null, false)
            ?: throw NullPointerException("rootView")
        return ConstraintRootBinding(view as ConstraintLayout, 1)
    }

    override fun setupViews() {

        val parameters = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)

        // The same listener type is passed for both the success and the failure callback.
        consentInformation.requestConsentInfoUpdate(

            this,

            parameters, ConsentInfoListener(this), ConsentInfoListener(this)
        )

        // canRequestAds reflects consent already stored on the device, so a returning user does
        // not wait for the update to finish.
        if (consentInformation.canRequestAds()) {

            startLoading()

        }

    }

    fun startLoading() {

        // getAndSet returns the previous value; any call after the first sees true and returns.
        if (jumpScheduled.getAndSet(true)) return

        lifecycleScope.launch(Dispatchers.Main) {

            timeoutTimer.start()

        }
    }

    /**
     * Whichever caller comes first wins; later calls from the timer or handler return at the
     * navigated check.
     */
    fun navigateToMain(adLoaded: Boolean) {

        timeoutTimer.cancel()

        if (navigated) return
        navigated = true

        timeoutTimer.cancel();

        // A null token removes every pending message and callback, so nothing queued fires after
        // leaving.
        mainHandler.removeCallbacksAndMessages(null)
        jumpScheduled.set(false)

        val intent = Intent(this, RootActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)

        // The interstitial is shown only when the caller reports a loaded ad and eventLogged is
        // still false; nothing here sets eventLogged.
        if (adLoaded && !eventLogged) {

            val businessId = 1947542056852262912
            val logEnable = false
            val callback = null

            AdManager.showInsertAd(
                act = this,
                adId = businessId,
                isNeedFreshWhenShowSuccess = logEnable,
                callback = callback
            )

        }

        finish()
    }


    /**
     * Back is ignored so the splash cannot be dismissed before navigation.
     */
    override fun onBackAction() {
    }

    /**
     * Covers destruction before navigation: stops the timer and drops queued messages.
     */
    override fun onDestroy() {
        super.onDestroy()
        timeoutTimer.cancel()
        mainHandler.removeCallbacksAndMessages(null)
        jumpScheduled.set(false)
    }

}
