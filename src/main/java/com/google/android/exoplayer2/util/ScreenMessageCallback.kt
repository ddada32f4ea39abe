package com.google.android.exoplayer2.util

import android.os.Handler
import android.os.Message
import com.zenvovia.vivid.view.act.SplashActivity

/** Handler callback of the screens; case 1 is the splash's: its startup message starts the loading. */
class ScreenMessageCallback(private val owner: Any, private val type: Int) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        // Returning false lets the Handler's own handleMessage take messages for other types.
        if (type != 1) return false
        (owner as SplashActivity).startLoading()
        // Any message, whatever its what, starts the splash loading once this is type 1.
        return true
    }
}
