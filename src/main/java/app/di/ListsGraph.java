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
}
