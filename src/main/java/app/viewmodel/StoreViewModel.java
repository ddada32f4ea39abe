/*
 * A ViewModel that owns an ObjectList store and empties it in onCleared. FACTORY creates the
 * instances a ViewModelProvider asks for.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.ObjectList;

public class StoreViewModel extends ViewModel {

    public static final StoreViewModelFactory FACTORY = new StoreViewModelFactory();

    public final ObjectList store = new ObjectList();

    /**
     * Runs when the ViewModelStore clears; every stored element is released.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        ObjectList store = this.store;
        int size = store.size;
        Object[] elements = store.elements;
        // Nulls each slot below size so the array holds no references, then resets size; the
        // backing array itself is kept.
        for (int i = 0; i < size; i++) {
            elements[i] = null;
        }
        store.size = 0;
    }
}
