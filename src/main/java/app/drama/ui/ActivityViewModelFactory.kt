/*
 * Hands back the hosting activity's default ViewModel factory on each call, so view models resolve
 * at activity scope.
 */
package app.drama.ui

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactory(private val owner: ExploreTabFragment) :
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = owner.requireActivity().defaultViewModelProviderFactory
}
