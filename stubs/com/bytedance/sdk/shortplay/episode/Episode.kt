/* Plain stand-ins for short-play SDK internals (the SDK is not served; see the PSSDK stand-in) that the SDK fragments under core/ and episode/ reach: members called only, no behaviour. */
package com.bytedance.sdk.shortplay.episode

import android.view.View
import com.bytedance.sdk.shortplay.api.EpisodeData
import com.bytedance.sdk.shortplay.api.PSSDK
import com.bytedance.sdk.shortplay.api.ShortPlay

abstract class ListItem {
    abstract fun getType(): Int
}

class AdItem(@JvmField val view: View, @JvmField val index: Int, @JvmField val shortPlay: ShortPlay?) : ListItem() {
    @JvmField var exposed = false
    override fun getType(): Int = 2
}

class EpisodeInfo(@JvmField var episode: EpisodeData)

class EpisodeItem(@JvmField val shortPlay: ShortPlay, episode: EpisodeData) : ListItem() {
    @JvmField val info = EpisodeInfo(episode)
    override fun getType(): Int = 1
}

interface DetailPageListener

class EpisodeViewHolder(itemView: View, val adapter: EpisodeAdapter, val config: PSSDK.DetailPageConfig, val listener: DetailPageListener?) : BaseViewHolder(itemView) {
    override fun bind(item: ListItem, payloads: Any?) {}
    override fun reportExposure() {}
    fun setVisible(visible: Boolean) {}
}
