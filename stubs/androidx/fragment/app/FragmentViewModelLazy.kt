/*
 * Stand-in for fragment-ktx's viewModels() and activityViewModels(): the fragment-ktx releases
 * served here need a newer AndroidX than the rest of the build resolves with. Same behaviour: a
 * ViewModelLazy over the owner's store and default factory.
 */
package androidx.fragment.app

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Takes no extrasProducer or factoryProducer, unlike fragment-ktx's viewModels().
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this }
): Lazy<VM> = ViewModelLazy(VM::class, { ownerProducer().viewModelStore }, {
    (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
}, {
    (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
})

inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras })
