/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner: its default extras when it
 * has a default factory, otherwise CreationExtras.Empty; each call resolves the lazy owner.
 */
package app.drama.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda(private val lazyViewModel: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val owner = lazyViewModel.value.let {
            if (it is HasDefaultViewModelProviderFactory)
                it
            else null
        }
        return owner?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty

    }
}
