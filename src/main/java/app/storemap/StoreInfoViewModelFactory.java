package app.storemap;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.engine2.DispatcherProvider;
import app.storesearch2.StoreSearchViewModel;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Supplies StoreInfoViewModel instances built from a shared StoreSearchViewModel and a
 * DispatcherProvider that it holds.
 */
public final class StoreInfoViewModelFactory implements ViewModelProvider.Factory {
    public final StoreSearchViewModel sharedViewModel;
    public final DispatcherProvider dispatcherProvider;

    public StoreInfoViewModelFactory(StoreSearchViewModel sharedViewModel, DispatcherProvider dispatcherProvider) {
        this.sharedViewModel = sharedViewModel;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        // The requested class is only checked before use and does not affect the result: every
        // call returns a new StoreInfoViewModel.
        return new StoreInfoViewModel(this.sharedViewModel, this.dispatcherProvider);
    }
}
