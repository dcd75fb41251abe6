package app.di;

import api.BasketApi;
import app.home.sync.HomeLayoutSyncer;
import app.list.sync.ActionBase;
import app.list.sync.ShoppingListSyncer;
import app.listsync.ShoppingListRepository;
import app.listsync.ShoppingListRepositoryImpl;
import app.onboarding.NotificationPromptPolicy;
import app.session2.AuthorizationStateEmitter;
import app.shopping4.BrateNixRepository;
import app.store.StoreDataCache;
import app.auth3.UserAuthenticatedFunction;
import app.galrinex.BrateNixManager;
import app.session2.ObservableEventStream;
import app.shoppinglist4.ShoppingListManager;
import app.trolley5.TrolleyRepository;
import javax.inject.Provider;
import com.dorredor.android.core_persistance.db.ColesRoomDatabase;

/**
 * The shopping lists: their repository over the list endpoints and the local list tables, and the
 * members the lists screen reads.
 */
public interface ListsGraph extends NetworkGraph, StorageGraph {
    default StoreDataCache storeDataCache() {
        return scoped(StoreDataCache.class, StoreDataCache::new);
    }

    @Override
    default ShoppingListRepository catalogueRepository() {
        return scoped(ShoppingListRepository.class, () -> {
            ColesRoomDatabase database = database();
            return new ShoppingListRepositoryImpl(api(BasketApi.class), database.listDao(), database.offerDao(),
                    database.searchDao(), database.promotionDao(), productImageUrlFactory(), productMapper(),
                    errorMapper(), dispatcherProvider(), storeDataCache());
        });
    }

    /** The favourites list's sync with the server. */
    default ActionBase favouritesListSyncer() {
        return scoped(ActionBase.class, () -> {
            ColesRoomDatabase database = database();
            return new ShoppingListSyncer(database.listDao(), database.searchDao(), catalogueRepository(), productMapper(),
                    configurationRepository(), profileRepository(), dispatcherProvider(), coroutineScopes(),
                    getEventTrackerProvider().get(), getTrolleyProductAggregatorProvider().get(), logger());
        });
    }

    default ShoppingListRepository getShoppingListRepository() {
        return catalogueRepository();
    }

    default ShoppingListRepository getDeviceStore() {
        return catalogueRepository();
    }

    default BrateNixRepository getBrateNixRepository() {
        return getTrolleyProductAggregatorProvider().get();
    }

    default AuthorizationStateEmitter getCDPConsentStore() {
        return getConsentStore();
    }

    default HomeLayoutSyncer getHomeLayoutSyncer() {
        return bannerProvider();
    }

    default NotificationPromptPolicy getNotificationPromptPolicy() {
        return notificationPromptPolicy();
    }

    /** The list details screen's names for the members above (ShoppingListDetailsFragment). */
    default Provider<ShoppingListRepository> getListRepositoryProvider() {
        return this::catalogueRepository;
    }

    default Provider<StoreDataCache> getStoreCacheProvider() {
        return this::storeDataCache;
    }

    /** The built one is a ShoppingListManager (see HomeGraph.shoppingListManager); bulk add takes that type. */
    default ShoppingListManager listItemService() {
        return (ShoppingListManager) shoppingListManager();
    }

    /** The save-to-list, suggested list and product list screens' name for the list item updates. */
    default ShoppingListManager createMessagingService() {
        return listItemService();
    }

    default BrateNixManager getPromoBottomSheetFactory() {
        return featureFlags();
    }

    default Provider<BrateNixRepository> getBrateNixRepositoryProvider() {
        return getTrolleyProductAggregatorProvider();
    }

    default Provider<TrolleyRepository> getTrolleyRepositoryProvider() {
        return getSessionRefreshHandlerProvider();
    }

    /** The sign-out notifier the list details screen leaves on. */
    default ObservableEventStream getSplashHandler() {
        return partnerSdkCallback();
    }

    /** The shopping lists' sync with the server, built as app.auth3.AppRepositoryFactory builds it. */
    default app.listsync.ShoppingListSyncer shoppingListSyncer() {
        return scoped(app.listsync.ShoppingListSyncer.class, () -> {
            ColesRoomDatabase database = database();
            return new app.listsync.ShoppingListSyncer(generalPreferences(), colesProfilePreferences(), database.storeDao(),
                    database.listDao(), database.offerDao(), database.searchDao(), api(BasketApi.class),
                    new UserAuthenticatedFunction(profileRepository()), dispatcherProvider(), coroutineScopes(), logger(),
                    json(), featureFlagProvider());
        });
    }

    default Provider<app.listsync.ShoppingListSyncer> getShoppingListSyncerProvider() {
        return this::shoppingListSyncer;
    }

    /** The catalogue product screen's name for the shopping list manager. */
    default ShoppingListManager providePrefsRepository() {
        return listItemService();
    }
}
