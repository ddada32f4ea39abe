/*
 * Resolves every view of the layout by id once, when the binding is built. bannerPager is a second
 * name that returns the same ViewPager2 as vpView.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.zenvovia.vivid.R

/** Binding of fragment_tab_explore: popular row, banner with dots, category sections, "explore more". */
class ExploreTabBinding(private val rootView: View) : ViewBinding {
    val popularList: RecyclerView = rootView.findViewById(R.id.explore_popular_rv)
    val vpView: ViewPager2 = rootView.findViewById(R.id.vp_view)
    val indicatorLayout: LinearLayout = rootView.findViewById(R.id.frag_explore_vp_pointer)
    val categoryList: RecyclerView = rootView.findViewById(R.id.recycler_view)
    val exploreMoreParent: View = rootView.findViewById(R.id.explore_more_parent)
    val exploreMoreHint: TextView = rootView.findViewById(R.id.explore_more_hint)
    val exploreMoreBtn: TextView = rootView.findViewById(R.id.explore_more_btn)
    val bannerPager get() = vpView

    override fun getRoot() = rootView

    companion object {
        /**
         * With attachToParent true, inflate returns the parent itself as the root. The lookups
         * still succeed because the views are its descendants. With false, the layout's own root
         * is kept.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ExploreTabBinding(inflater.inflate(R.layout.fragment_tab_explore, parent, attachToParent))
    }
}
