/*
 * Base fragment that builds its view from a subclass-supplied binding, stores it in binding, then
 * makes the status bar transparent with dark icons and calls initViews. Both lifecycle overrides
 * are final, so subclasses hook in only through createBinding and initViews; initData and
 * initListeners are not called here.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import listener.BasicFragmentSwitchListener

abstract class BaseVividFragment<CustomVB : ViewBinding> : Fragment(), BasicFragmentSwitchListener {
  /**
   * Assigned in onCreateView, so reading it earlier throws.
   */
  lateinit var binding: CustomVB

  final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = createBinding(inflater, container)
    return binding.root
  }

  abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CustomVB

  final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ImmersionBar.with(requireActivity()).transparentStatusBar().statusBarDarkFont(true).init()
    initViews()
  }

  abstract fun initViews()
  abstract fun initData()
  abstract fun initListeners()
}
