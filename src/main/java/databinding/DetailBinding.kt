package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zenvovia.vivid.R

/**
 * Binding of activity_short_drama_detail: the detail page's container and its controls. Its
 * helpers name some views by role: the like and pure buttons and the bars pure mode hides.
 */
class DetailBinding(private val rootView: ConstraintLayout) : ViewBinding {
    /**
     * Uses the same ids as act_player in PlayerBinding.
     */
    val addListLayout: View = rootView.findViewById(R.id.act_player_add_list)
    val addListIcon: ImageView = rootView.findViewById(R.id.act_player_add_list_icon)
    val epsLayout: View = rootView.findViewById(R.id.act_player_eps)
    val pureLayout: View = rootView.findViewById(R.id.act_player_pure)
    val pureButton: ImageView = rootView.findViewById(R.id.act_player_pure_icon)
    val nextHintLayout: LinearLayout = rootView.findViewById(R.id.act_player_next_hint)
    /**
     * Role names are getters over the views above and return the same objects.
     */
    val likeButton get() = addListIcon
    /**
     * The parent of the add-list layout is treated as the bottom bar. A null parent makes the cast
     * throw.
     */
    val bottomBar get() = addListLayout.parent as View
    val lockContainer get() = epsLayout

    override fun getRoot() = rootView

    companion object {
        /**
         * The layout's root must be a ConstraintLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) =
            DetailBinding(inflater.inflate(R.layout.activity_short_drama_detail, null, false) as ConstraintLayout)
    }
}
