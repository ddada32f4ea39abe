/*
 * Pairs a lifecycle owner with its ViewModelStore in a StoreProvider; the owner must also
 * implement ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModels {

    public static StoreProvider of(LifecycleOwner owner) {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        return new StoreProvider(owner, storeOwner.getViewModelStore());
    }
}
