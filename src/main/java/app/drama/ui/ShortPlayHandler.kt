/*
 * Runs one ShortDramaFragment callback chosen by _kind. A new drama list refreshes the pager
 * adapter. An ad state other than DramaAdSuccessPlay resets the hint flag and page to 0. A
 * non-null play opens its detail screen. Kinds other than 0 to 3 set the like icon from
 * MediaDataManager's stored ids.
 */
package app.drama.ui

import com.bytedance.sdk.shortplay.api.ShortPlay
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.AdStateEnum
import app.bootstrap.MediaDataManager

/** Observer callbacks of [ShortDramaFragment]; [_kind] selects which one runs. */
class ShortPlayHandler(
    private val owner: ShortDramaFragment,
    private val _kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (_kind) {
            0 -> {
                // The cast throws unless the value is a List, and toList copies it, so later
                // changes to the source list do not reach dramaList.
                val r = p1 as List<*>
                owner.dramaList = r.toList()
                owner.pagerAdapter.value.updateItems(owner.dramaList)
                owner.binding.vpPagerDrama.post(com.ss.ttvideoengine.preRender.llIIlIlili_2(owner, 15))
            }
            1 -> {
                when (p1 as AdStateEnum) {
                    AdStateEnum.DramaAdSuccessPlay -> {

                    }
                    else -> {
                        owner.hintShown = false
                        owner.currentPage = 0
                    }
                }
            }
            2 -> {
                p1 as Boolean?
            }
            3 -> {
                val play = p1 as ShortPlay?
                if (play != null) {
                    com.bumptech.glide.il11i_2.openDramaDetail(owner.requireActivity(), play)
                }
            }
            else -> {
                // 更新收藏
                (p1 as ShortPlay?)?.let { play ->
                    owner.binding.likeIcon.setImageResource(if (MediaDataManager.containsShortPlayId(play.id)) R.drawable.icon_frag_2_like_select else R.drawable.icon_frag_2_like)
                }
            }
        }
    }
}
