package com.bumptech.glide

import android.app.Activity
import android.content.Intent
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.google.gson.Gson
import com.zenvovia.vivid.view.act.ShortDramaDetailActivity

/**
 * Opens a drama's detail screen, handing it the drama as JSON under "shortPlay". I111l is a merged
 * serialization helper that only a library case reaches (a stand-in here).
 */
object il11i_2 {
    @JvmStatic
    fun openDramaDetail(activity: Activity, play: ShortPlay) {
        // The drama goes as a Gson JSON string. The detail screen has to parse "shortPlay" back
        // into a ShortPlay.
        activity.startActivity(Intent(activity, ShortDramaDetailActivity::class.java).putExtra("shortPlay", Gson().toJson(play)))
    }

    /**
     * Returns null for any arguments.
     */
    @JvmStatic
    fun I111l(serialName: String, kind: Any?, elements: Array<*>): Any? = null

    /**
     * Returns null for any arguments.
     */
    fun l111ll(serialName: String, kind: Any?, typeParameters: Array<*>, builder: Any?): Any? = null
}
