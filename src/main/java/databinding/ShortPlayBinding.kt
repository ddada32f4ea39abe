package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zenvovia.vivid.R

/**
 * Binding of a drama or album card (cover, tag, title, episode line): item_hor_drama fills a
 * banner page, item_media_list is a grid cell; both carry the same ids.
 */
class ShortPlayBinding(
    private val rootView: View,
    val cardPlay: View,
    val personPhoto: ImageView,
    val tag: ImageView,
    val tvTitle: TextView,
    val tvEpisode: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        /** A banner page. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = bind(inflater.inflate(R.layout.item_hor_drama, parent, false))

        /** A grid cell. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.item_media_list, parent, attachToParent))

        /**
         * Both layouts must hold all five ids, or bind throws NullPointerException.
         */
        private fun bind(v: View): ShortPlayBinding {
            return ShortPlayBinding(
                v, v.findViewById(R.id.item_media_list_card), v.findViewById(R.id.item_media_list_iv),
                v.findViewById(R.id.item_media_list_tag), v.findViewById(R.id.item_media_list_tv),
                v.findViewById(R.id.item_media_list_state),
            )
        }
    }
}
