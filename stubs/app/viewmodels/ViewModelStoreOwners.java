// The composition local of the view-model store owner under the holder name that the decompiled files use: the real
// LocalViewModelStoreOwner.
package app.viewmodels;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class ViewModelStoreOwners {
    public static final LocalViewModelStoreOwner LOCAL_OWNER = LocalViewModelStoreOwner.INSTANCE;

    private ViewModelStoreOwners() {
    }

    public static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}
