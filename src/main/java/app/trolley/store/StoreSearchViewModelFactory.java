/*
 * Creates StoreSearchViewModel instances for a ViewModelProvider from four stored references: the
 * shared store-search view model, the dispatcher provider, the context and the BrateNix use case.
 * Each create call builds a new view model with the same references, and the requested class does
 * not change what is built.
 */
package app.trolley.store;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.assetpacks.z0_2;

import app.engine2.DispatcherProvider;
import app.galrinex.BrateNixUseCase;

public final class StoreSearchViewModelFactory implements ViewModelProvider.Factory {

    public final app.storesearch2.StoreSearchViewModel storeSearchResultSharedViewModel;
    public final DispatcherProvider dispatcherProvider;
    /**
     * The context is held as long as the factory and handed to each view model, which reads its
     * list header string from it.
     */
    public final Context context;
    public final BrateNixUseCase brateNixUseCase;

    public StoreSearchViewModelFactory(app.storesearch2.StoreSearchViewModel storeSearchViewModel, DispatcherProvider dispatcherProvider2, Context context2, BrateNixUseCase brateNixUseCase2) {
        this.storeSearchResultSharedViewModel = storeSearchViewModel;
        this.dispatcherProvider = dispatcherProvider2;
        this.context = context2;
        this.brateNixUseCase = brateNixUseCase2;
    }

    @Override
    public final ViewModel create(Class cls) {
        z0_2.r("modelClass", cls);
        return new StoreSearchViewModel(storeSearchResultSharedViewModel, dispatcherProvider,
                context, brateNixUseCase);
    }
}
