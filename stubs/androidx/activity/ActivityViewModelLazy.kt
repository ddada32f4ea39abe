/*
 * Stand-in for activity-ktx's viewModels(): the activity-ktx releases served here need a newer
 * AndroidX than the rest of the build resolves with. Same behaviour: a ViewModelLazy over the
 * activity's store and default factory.
 */
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * Takes no factory or extras producer, unlike activity-ktx.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
