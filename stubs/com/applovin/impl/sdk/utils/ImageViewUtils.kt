/* Stand-ins for ad and analytics SDK classes and internals (ad services, not rebuilt here) that a merged library fragment reaches: members called only, no behaviour. */
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.k

object ImageViewUtils {
    fun iI111(key: String, sdk: k, imageView: ImageView, uri: Uri) {}
}
