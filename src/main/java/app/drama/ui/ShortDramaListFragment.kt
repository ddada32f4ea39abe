/*
 * Shows up to six drama categories as tabs linked to a pager whose pages come from
 * CategoryPagerAdapter. initViews sets the adapter and attaches the mediator first, so the tabs
 * exist before the loop gives each one a custom label view. selectedShader is built before the
 * listener is added, and the first tab starts with gradient, bold, larger text.
 */
package app.drama.ui

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import home.adapter.CategoryPagerAdapter
import app.ui.BaseVividFragment
import com.zenvovia.vivid.R
import com.zenvovia.vivid.dramaenum.DramaCategoryEnum
import com.google.android.material.tabs.TabLayoutMediator
import viewbinding.TabLayoutBinding

class ShortDramaListFragment : BaseVividFragment<TabLayoutBinding>() {

    lateinit var selectedShader: LinearGradient

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabLayoutBinding =
        TabLayoutBinding.inflate(inflater, container, false)

    override fun initViews() {

        // sortedBy ordinal keeps the enum's declared order, and take(6) keeps at most six
        // categories, or fewer if the enum is shorter.
        val categories = DramaCategoryEnum.values()
            .sortedBy { it.ordinal }
            .take(6)

        val adapter = CategoryPagerAdapter(this, categories)

        // 禁用 ViewPager2 的 overscroll 发光
        try {
            (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        } catch (e: Exception) {
        }


        binding.pager.adapter = adapter
        // attach creates the tabs from the adapter, so it must run before the tab loop below.
        TabLayoutMediator(binding.tabs, binding.pager, TabSetup()).attach()


        // 文本水平渐变 5CF101→D9F101
        val paint = Paint().apply {
            textSize = resources.getDimension(R.dimen.tab_selected_text_size)
        }
        // The gradient spans the widest label at the selected size, so labels 80px and 120px wide
        // give a 120px gradient; with no categories it is 0.
        val maxWidth = categories.maxOfOrNull { paint.measureText(getString(it.nameStrInt)) } ?: 0f
        selectedShader = LinearGradient(
            0f, 0f, maxWidth, paint.textSize,
            intArrayOf(
                Color.parseColor("#5CF101"),
                Color.parseColor("#D9F101"),
            ),
            null,
            Shader.TileMode.CLAMP
        )


        binding.tabs.apply {
            for (i in 0 until tabCount) {
                getTabAt(i)?.setCustomView(R.layout.tab_custom_view)
                val tv = getTabAt(i)?.customView
                    ?.findViewById<TextView>(R.id.tab_text_view)
                // categories[i] assumes there are no more tabs than categories.
                tv?.text = getString(categories[i].nameStrInt)
                if (i == 0 && tv != null) {
                    // 首次默认选中
                    tv.paint.shader = selectedShader
                    tv.paint.isFakeBoldText = true
                    // getDimension returns pixels but this setter takes sp, so the value is
                    // divided by scaledDensity: 36px at 2.0 becomes 18sp.
                    tv.textSize =
                        (this@ShortDramaListFragment.resources.getDimension(R.dimen.tab_selected_text_size) / this@ShortDramaListFragment.resources.displayMetrics.scaledDensity)
                }
            }

            addOnTabSelectedListener(GradientTabListener(this@ShortDramaListFragment))
        }

    }

    override fun initData() {
    }

    override fun initListeners() {
    }
}
