package app.lambdas;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Keeps the key of a back stack entry's saved composable state for as long as the entry lives, and removes that state
 * from the holder when the entry goes.
 */
public final class LambdaViewModel extends ViewModel {
    private static final String ID_KEY = "SaveableStateHolder_BackStackEntryKey";

    public final UUID id;
    public WeakReference<SaveableStateHolder> saveableStateHolderRef;

    public LambdaViewModel(SavedStateHandle handle) {
        UUID stored = handle.get(ID_KEY);
        if (stored == null) {
            stored = UUID.randomUUID();
            handle.set(ID_KEY, stored);
        }
        this.id = stored;
    }

    @Override
    protected void onCleared() {
        SaveableStateHolder holder = saveableStateHolderRef != null ? saveableStateHolderRef.get() : null;
        if (holder != null) {
            holder.removeState(id);
        }
        if (saveableStateHolderRef != null) {
            saveableStateHolderRef.clear();
        }
    }
}
