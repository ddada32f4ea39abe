/*
 * A fragment with no behaviour of its own: it inflates fragment_placehold into a
 * LinearRootBinding, and its view, listener and data setup hooks do nothing.
 */
package app.drama.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ui.BaseVividFragment
import com.zenvovia.vivid.R
import viewbinding.LinearRootBinding

class PlaceholderFragment : BaseVividFragment<LinearRootBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LinearRootBinding {
        // A null inflation result throws a NullPointerException naming rootView.
        val rootView = inflater.inflate(R.layout.fragment_placehold, container, false)
            ?: throw NullPointerException("rootView")
        return LinearRootBinding(rootView as LinearLayout, 23)
    }

    override fun initViews() = Unit

    override fun initListeners() = Unit

    override fun initData() = Unit
}
