package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenvovia.vivid.R

/**
 * Binding of a list of dramas: a category grid (fragment_tab_list, the list alone) or an explore
 * section (item_home_category: title, "more" and a row).
 */
class CategoryBinding(val rootLayout: View, val recyclerView: RecyclerView) : ViewBinding {
    /**
     * Only inflate sets these. A binding built with the constructor has neither, and reading them
     * throws.
     */
    lateinit var categoryTitle: TextView
    lateinit var moreParent: View

    override fun getRoot() = rootLayout

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CategoryBinding {
            // With attachToParent true, inflate returns parent. rootLayout is then the parent, and
            // the lookups search all of it.
            val v = inflater.inflate(R.layout.item_home_category, parent, attachToParent)
            return CategoryBinding(v, v.findViewById(R.id.rv_horizontal_list)).apply {
                categoryTitle = v.findViewById(R.id.tv_category_title)
                moreParent = v.findViewById(R.id.ll_more_parent)
            }
        }
    }
}
