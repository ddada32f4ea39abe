package app.drama.ui

import android.widget.TextView
import com.zenvovia.vivid.R
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat

/**
 * Listens for tab selection changes to apply a gradient text shader on
 * selected tabs and restore default styling on deselected tabs.
 */
class GradientTabListener(
    val fragment: ShortDramaListFragment
) : TabLayout.OnTabSelectedListener {
    /**
     * Intentionally empty — reselection requires no action.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }

    /**
     * Applies the gradient shader to the text of the tab being selected.
     *
     * @param tab   the [TabLayout.Tab] that was selected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view or without a tab_text_view child are left untouched, so
        // styling needs that layout on every tab.
        val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tab_text_view)
        if (tabTextView != null) {
            // Apply the selected-tab gradient paint
            tabTextView.paint.shader = fragment.selectedShader
            tabTextView.paint.isFakeBoldText = true
            // getDimension returns pixels, and setTextSize(float) takes sp, so the value is
            // divided by scaledDensity; 24px at a scaledDensity of 2.0 gives 12sp.
            val selectedTextSize = fragment.getResources().getDimension(R.dimen.tab_selected_text_size)
            val density = fragment.getResources().getDisplayMetrics().scaledDensity
            val sp = selectedTextSize / density
            tabTextView.setTextSize(sp)
        }
    }

    /**
     * Strips the gradient shader from the text of the tab being deselected
     * and restores it to the default white colour.
     *
     * @param tab   the [TabLayout.Tab] that was deselected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tab_text_view)
        if (tabTextView != null) {
            // Clearing the shader alone would leave the paint as it is, so the text colour is set
            // again straight after.
            tabTextView.paint.shader = null // Remove the gradient shader from the text
            val defaultColor = ContextCompat.getColor(fragment.requireContext(), R.color.white)
            tabTextView.setTextColor(defaultColor) // Reset the text color to white
            tabTextView.paint.isFakeBoldText = false
            // Applies the same pixel-to-sp conversion as selection, so both sizes follow the
            // user's font scale.
            val unselectedTextSize = fragment.getResources().getDimension(R.dimen.tab_unselected_text_size)
            val unselectedSp = unselectedTextSize / fragment.getResources().getDisplayMetrics().scaledDensity
            tabTextView.setTextSize(unselectedSp)
        }
    }
}
