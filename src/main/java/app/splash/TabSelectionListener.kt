/*
 * Styles the custom tab views of MoreTabActivity: the selected tab gets the activity's shader,
 * bold text and a larger size, and an unselected tab returns to plain white text at the smaller
 * size.
 */
package app.splash

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvovia.vivid.R
import com.zenvovia.vivid.view.act.MoreTabActivity
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    private val activity: MoreTabActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_text_view)
        if (textView != null) {
            textView.paint.shader = activity.selectedShader
            textView.paint.isFakeBoldText = true
            // getDimension returns pixels while setTextSize(float) reads sp, so dividing by
            // scaledDensity turns the dimension back into sp.
            textView.textSize =
                activity.resources.getDimension(R.dimen.tab_selected_text_size) /
                        activity.resources.displayMetrics.scaledDensity
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_text_view)
        if (textView != null) {
            // The shader has to be cleared, or it would keep painting over the white colour.
            textView.paint.shader = null
            textView.setTextColor(
                ContextCompat.getColor(activity, R.color.white)
            )
            textView.paint.isFakeBoldText = false
            textView.textSize =
                activity.resources.getDimension(R.dimen.tab_unselected_text_size) /
                        activity.resources.displayMetrics.scaledDensity
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
