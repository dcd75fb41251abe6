/*
 * Builds the store, trolley-item, delivery slot and address members over both the network layer
 * and the database, since it extends NetworkGraph and StorageGraph. The repositories combine an
 * API proxy from api() with DAOs from database() and the shared ErrorMapper. Several overrides
 * bind the graph's providers to these objects, such as the store repository, the trolley product
 * aggregator and the shopping cart store. The aggregator is read by the product, order and trolley
 * members elsewhere.
 */
package app.di;

import javax.inject.Provider;

import api.AuthApi;
import api.CnCApi;
import api.DeliveryApi;
import api.NamApi;
import api.SlotApi;
import api.StoreApi;
import app.analytics.products.DeliveryAddressErrorTracker;
import app.cnc.repository.CncRepositoryImpl;
import app.delivery.DeliveryAddressManager;
import app.flow2.ConfigurationFlowHolder;
import app.list.validation.ListSizeValidator;
import app.search4.SearchHistoryRepository;
import app.shopping4.BrateNixRepository;
import app.shopping4.BrateNixRepository2;
import app.store.StoreRepository;
import app.store.StoreRepository2;
import app.suspend.SearchHistorySaver;
import app.upfront.slot.MelteZaManager;
import app.upfront.slot.MelteZaTracker;
import auth.token.SsoTokenRepository;
import delivery2.AddressResponseMapper;
import delivery2.DeliveryRepository;
import delivery2.DeliveryRepositoryImpl;
import delivery2.NativeAddressManagementRepository;

/**
 * The stores and the shopping method: the store repository over the store endpoints and the
 * local store tables, the chosen shopping method, and the delivery slot held for it.
 */
public interface StoresGraph extends NetworkGraph, StorageGraph {
    default StoreRepository storeRepositoryImpl() {
        // A StoreRepository2 is kept under the StoreRepository key. It combines the store API with
        // the storeDao of the scoped database.
        return scoped(StoreRepository.class, () -> new StoreRepository2(api(StoreApi.class), database().storeDao(),
                dispatcherProvider(), errorMapper()));
    }

    @Override
    default Provider<StoreRepository> getStoreRepositoryProvider() {
        // The override resolves the store repository on each get().
        return this::storeRepositoryImpl;
    }

    default BrateNixRepository brateNixRepositoryImpl() {
        // A BrateNixRepository2 is built over the trolley and store DAOs. Through
        // getTrolleyProductAggregatorProvider it becomes the aggregator the other graph interfaces
        // call get() on.
        return scoped(BrateNixRepository.class, () -> new BrateNixRepository2(database().trolleyDao(),
                database().storeDao(), getUserPreferencesProvider().get(), generalPreferences(), coroutineScopes(),
                dispatcherProvider()));
    }

    @Override
    default Provider<BrateNixRepository> getTrolleyProductAggregatorProvider() {
        return this::brateNixRepositoryImpl;
    }

    default MelteZaTracker melteZaTracker() {
        // MelteZaManager receives the same scoped BrateNixRepository directly and is kept under
        // the MelteZaTracker key.
        return scoped(MelteZaTracker.class, () -> new MelteZaManager(api(SlotApi.class), brateNixRepositoryImpl(),
                errorMapper(), dispatcherProvider(), coroutineScopes(), generalPreferences(), featureFlagProvider()));
    }

    @Override
    default Provider<MelteZaTracker> getShoppingCartStoreProvider() {
        return this::melteZaTracker;
    }

    default ListSizeValidator listSizeValidator() {
        // The validator shares the scoped store repository.
        return scoped(ListSizeValidator.class, () -> new ListSizeValidator(storeRepositoryImpl(), configurationRepository()));
    }

    default SearchHistorySaver searchHistorySaver() {
        // The inner SearchHistoryRepository over cartDao is created inside the lambda, so it
        // exists only within this saver.
        return scoped(SearchHistorySaver.class, () -> new SearchHistorySaver(
                new SearchHistoryRepository(database().cartDao()), configurationRepository()));
    }

    default app.coroutine3.SearchHistoryRepository createRewardsService() {
        // Fully qualified names keep apart two other classes of the same simple name from the
        // imported one. This repository works over favouriteDao.
        return scoped(app.coroutine3.SearchHistoryRepository.class, () -> new app.coroutine3.SearchHistoryRepository(
                new search.history.SearchHistoryRepository(database().favouriteDao()), configurationRepository()));
    }

    default ConfigurationFlowHolder configurationFlowHolder() {
        // Returns couponRepository() typed as its ConfigurationFlowHolder.
        return couponRepository();
    }

    default CncRepositoryImpl cncRepository() {
        // The CnC repository shares the trolleyDao of the same scoped database as
        // BrateNixRepository2.
        return scoped(CncRepositoryImpl.class, () -> new CncRepositoryImpl(api(CnCApi.class), database().trolleyDao(),
                dispatcherProvider(), generalSettings()));
    }

    /** The delivery address book's data: the home selector and the address screens read it. */
    default DeliveryAddressManager pickupRepository() {
        // The DeliveryRepositoryImpl and SsoTokenRepository are created inside this lambda, so
        // this manager holds its own delivery repository, separate from the one
        // deliveryRepository() returns.
        return scoped(DeliveryAddressManager.class, () -> new DeliveryAddressManager(
                new DeliveryRepositoryImpl(api(DeliveryApi.class), errorMapper()), configurationRepository(),
                new SsoTokenRepository(api(AuthApi.class), errorMapper()), identityAnalytics(),
                new DeliveryAddressErrorTracker(analyticsClient())));
    }

    /** The native address book: the account's addresses, the address lookup and their changes. */
    default NativeAddressManagementRepository addressManagementRepository() {
        return scoped(NativeAddressManagementRepository.class, () -> new NativeAddressManagementRepository(
                api(NamApi.class), dispatcherProvider(), errorMapper(), new AddressResponseMapper()));
    }

    /** The account's delivery addresses as the address screens' view models take them. */
    default DeliveryRepository deliveryRepository() {
        // The scoped key is DeliveryRepositoryImpl.class while the return type is
        // DeliveryRepository. This instance is not the one inside pickupRepository's manager.
        return scoped(DeliveryRepositoryImpl.class, () -> new DeliveryRepositoryImpl(api(DeliveryApi.class), errorMapper()));
    }
}
