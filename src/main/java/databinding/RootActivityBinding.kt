/*
 * All the lookups happen in inflate, which inflates the layout unattached and finds each tab's
 * layout, icon and text by id. It passes them to the constructor in tab order 1 to 3, so the
 * binding itself holds only the results.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zenvovia.vivid.R

/** Binding of act_root: the fragment container and the three bottom tabs. */
class RootActivityBinding(
    private val rootView: View,
    val tab1Layout: View, val tab1Icon: ImageView, val tab1Text: TextView,
    val tab2Layout: View, val tab2Icon: ImageView, val tab2Text: TextView,
    val tab3Layout: View, val tab3Icon: ImageView, val tab3Text: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RootActivityBinding {
            val v = inflater.inflate(R.layout.act_root, null, false)
            // Argument order must match the constructor: root first, then layout, icon and text
            // for tabs 1, 2 and 3. An id whose view has the wrong type throws ClassCastException
            // here.
            return RootActivityBinding(
                v,
                v.findViewById(R.id.root_tab_1), v.findViewById(R.id.root_tab_1_iv), v.findViewById(R.id.root_tab_1_tv),
                v.findViewById(R.id.root_tab_2), v.findViewById(R.id.root_tab_2_iv), v.findViewById(R.id.root_tab_2_tv),
                v.findViewById(R.id.root_tab_3), v.findViewById(R.id.root_tab_3_iv), v.findViewById(R.id.root_tab_3_tv),
            )
        }
    }
}
