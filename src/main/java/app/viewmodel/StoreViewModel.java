package app.viewmodel;

import androidx.lifecycle.ViewModel;

import collection.ObjectList;

public class StoreViewModel extends ViewModel {

    public static final StoreViewModelFactory FACTORY = new StoreViewModelFactory();

    public final ObjectList store = new ObjectList();

    /**
     * Runs when the ViewModelStore clears; with any element stored it throws instead of clearing.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        ObjectList store = this.store;
        int size = store.size;
        if (size > 0) {
            // a stored element is never of the type expected here
            store.elements[0].getClass();
            throw new ClassCastException();
        }
        Object[] elements = store.elements;
        for (int i = 0; i < size; i++) {
            elements[i] = null;
        }
        store.size = 0;
    }
}
