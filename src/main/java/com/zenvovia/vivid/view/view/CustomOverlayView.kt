package com.zenvovia.vivid.view.view

import android.content.Context
import android.widget.FrameLayout
import com.bytedance.sdk.shortplay.api.ShortPlay
import com.bytedance.sdk.shortplay.api.ShortPlayFragment
import popup.ClickHandler

/** A transparent layer over a drama's detail page in the feed: a tap hands its drama to onClickAction. */
class CustomOverlayView(context: Context) : FrameLayout(context) {
    /**
     * Null until the owner sets it, as MayLikePageListener does when it creates the overlay.
     */
    var onClickAction: ((Any?) -> Any?)? = null

    /** The drama of the detail page this view lies on. */
    val currentShortPlay: ShortPlay?
        get() = generateSequence(parent) { it.parent }.firstNotNullOfOrNull { (it as? android.view.View)?.tag as? ShortPlay }

    init {
        // Taps go through ClickHandler case 8, which is set once at construction.
        setOnClickListener(ClickHandler(this, 8))
    }
}
