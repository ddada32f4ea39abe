/*
 * A ViewModelProvider.Factory that ignores the requested class and always builds a StoreViewModel,
 * cast unchecked to T.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class StoreViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> cls) {
        return (T) new StoreViewModel();
    }
}
