/*
 * Returns the hosting activity's default ViewModel factory for CategoryFragment's view models.
 */
package app.drama.ui

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda(
    private val fragment: CategoryFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
