/*
 * Binds the album player's views once at construction, looking each field up by id in the inflated
 * ConstraintLayout. The role helpers below return those same views, some through their parents.
 * This lets the screen address controls by role, such as hiding topBar, sideBar and bottomBar
 * together, without using the ids.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.zenvovia.vivid.R

/**
 * Binding of act_player, the album player. Its helpers name some views by role: the like and
 * pure buttons, the seek bar, and the bars that pure mode hides.
 */
class PlayerBinding(private val rootView: ConstraintLayout) : ViewBinding {
    val actPlayerAddList: View = rootView.findViewById(R.id.act_player_add_list)
    val actPlayerAddListIcon: ImageView = rootView.findViewById(R.id.act_player_add_list_icon)
    val actPlayerEps: View = rootView.findViewById(R.id.act_player_eps)
    val actPlayerLoading: LottieAnimationView = rootView.findViewById(R.id.act_player_loading)
    val actPlayerNextHint: LinearLayout = rootView.findViewById(R.id.act_player_next_hint)
    val actPlayerPauseBtn: ImageView = rootView.findViewById(R.id.act_player_pause_btn)
    val actPlayerPlayer: PlayerView = rootView.findViewById(R.id.act_player_player)
    val actPlayerPlayerProgress: DefaultTimeBar = rootView.findViewById(R.id.act_player_player_progress)
    val actPlayerPure: View = rootView.findViewById(R.id.act_player_pure)
    val actPlayerPureIcon: ImageView = rootView.findViewById(R.id.act_player_pure_icon)
    val actPlayerTitleTv: TextView = rootView.findViewById(R.id.act_player_title_tv)
    val iconBack: ImageView = rootView.findViewById(R.id.icon_back)

    val likeButton get() = actPlayerAddListIcon
    val pureButton get() = actPlayerPureIcon
    /**
     * Unlike the other helpers, seekBar is a stored field, copied from actPlayerPlayerProgress at
     * construction. It works because it is declared after that property, and Java reads it as a
     * plain field.
     */
    @JvmField val seekBar = actPlayerPlayerProgress
    /**
     * topBar and sideBar are the parents of the back icon and the add-list layout, so hiding one
     * hides every sibling in that container. The cast throws if the parent is not a View.
     */
    val topBar get() = iconBack.parent as View
    val sideBar get() = actPlayerAddList.parent as View
    /**
     * bottomBar is the seek bar itself, not a container.
     */
    val bottomBar get() = actPlayerPlayerProgress
    val lockContainer get() = actPlayerEps

    override fun getRoot() = rootView

    companion object {
        /**
         * The cast requires the layout's root to be a ConstraintLayout; any other root type throws
         * here.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            PlayerBinding(inflater.inflate(R.layout.act_player, null, false) as ConstraintLayout)
    }
}
