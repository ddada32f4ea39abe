package app.drama.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Resolves the default [ViewModelProvider.Factory] from the lazily produced
 * [ViewModelStoreOwner], falling back to the fragment's own default factory.
 */
class ViewModelFactoryLambda2(
    val fragment: ShortDramaFragment,
    val ownerProducer: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    /**
     * Returns the [ViewModelProvider.Factory] to use.
     *
     * @return the owner's default factory if it has one, else the fragment's.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy builds the owner on the first call and reuses it after that.
        val owner = ownerProducer.value
        val defaultFromOwner = if (owner is HasDefaultViewModelProviderFactory) {
            owner.getDefaultViewModelProviderFactory()
        } else {
            null
        }
        // An owner with no default factory, or one that is not a
        // HasDefaultViewModelProviderFactory, falls back to the fragment's factory.
        return defaultFromOwner
            ?: fragment.getDefaultViewModelProviderFactory()
    }
}
