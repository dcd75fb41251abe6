/*
 * ViewModelProvider.Factory that keeps fourteen dependencies, starting with the navigation bundle,
 * and passes them unchanged to a new ShoppingListDetailsViewModel on each create call. Several
 * field names do not match their types, for example listRepository holds a ListItemWriter and
 * cartRepository a FetchListUseCase, so wire by type and not by name.
 */
package app.shoppinglist5;

import com.dorredor.android.core_navigation.navitems.list.v2.ShoppingListDetailsNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import app.store.StoreDataCache;
import app.session.ProfileRepositoryHolder;
import app.session2.ObservableEventStream;
import app.session2.TriggerEventStream;
import app.listsync.ShoppingListSyncer;
import app.listsync.ShoppingListRepository;
import app.ixtevel.FeatureFlagProvider;
import app.trolley6.TrolleySendHelper;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import listflow.ListItemWriter;
import listflow.FetchListUseCase;

public final class ShoppingListDetailsViewModelFactory implements ViewModelProvider.Factory {
    public final ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle bundle;
    public final ListItemWriter listRepository;
    public final StoreDataCache productRepository;
    public final FetchListUseCase cartRepository;
    public final UpdateProductUseCase pricingRepository;
    public final BrateNixUseCase saveRepository;
    public final ShoppingListAnalytics analyticsTracker;
    public final ProfileRepositoryHolder favouritesRepository;
    public final TrolleySendHelper listSyncRepository;
    public final ObservableEventStream welvoZoStore;
    public final ShoppingListRepository networkStatus;
    public final ShoppingListSyncer featureFlags;
    public final FeatureFlagProvider configProvider;
    public final TriggerEventStream userSession;

    /**
     * Only bundle is checked on entry; the other dependencies are stored as given.
     */
    public ShoppingListDetailsViewModelFactory(ShoppingListDetailsNavigationItem.ShoppingListDetailsBundle bundle,
            ListItemWriter listRepository, StoreDataCache productRepository, FetchListUseCase cartRepository,
            UpdateProductUseCase pricingRepository, BrateNixUseCase saveRepository,
            ShoppingListAnalytics analyticsTracker, ProfileRepositoryHolder favouritesRepository,
            TrolleySendHelper listSyncRepository, ObservableEventStream welvoZoStore,
            ShoppingListRepository networkStatus, ShoppingListSyncer featureFlags,
            FeatureFlagProvider configProvider, TriggerEventStream userSession) {
        z0_2.r("bundle", bundle);
        // Each field keeps the exact instance it was given, so every view model built here shares
        // the same dependency objects.
        this.bundle = bundle;
        this.listRepository = listRepository;
        this.productRepository = productRepository;
        this.cartRepository = cartRepository;
        this.pricingRepository = pricingRepository;
        this.saveRepository = saveRepository;
        this.analyticsTracker = analyticsTracker;
        this.favouritesRepository = favouritesRepository;
        this.listSyncRepository = listSyncRepository;
        this.welvoZoStore = welvoZoStore;
        this.networkStatus = networkStatus;
        this.featureFlags = featureFlags;
        this.configProvider = configProvider;
        this.userSession = userSession;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is passed to z0_2.r but otherwise ignored. Whatever class is requested, the
        // factory returns a ShoppingListDetailsViewModel, so asking for any other ViewModel type
        // fails at the caller's cast.
        z0_2.r("modelClass", modelClass);
        // ViewModelProvider decides whether create runs again or an existing stored view model is
        // reused; when create does run, it always builds a fresh instance.
        return new ShoppingListDetailsViewModel(bundle, listRepository, this.productRepository, cartRepository,
                pricingRepository, saveRepository, analyticsTracker, favouritesRepository, listSyncRepository,
                welvoZoStore, networkStatus, featureFlags, configProvider, userSession);
    }
}
