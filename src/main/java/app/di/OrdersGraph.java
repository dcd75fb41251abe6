/*
 * Adds the orders and transaction history members on top of the network layer. OrderRepository and
 * TransactionsRepository are built over their API proxies with the shared ErrorMapper. The order
 * lookup and mark-arrived use cases both wrap the one orders repository. Most other methods return
 * members built elsewhere in the graph under another name: navigation data, messages, analytics
 * and profile.
 */
package app.di;

import javax.inject.Provider;

import analytics.TransactionHistoryAnalytics;
import analytics2.TrackingAnalytics;
import api.OrdersApi;
import api.TransactionApi;
import app.coroutine5.SydarexRepository;
import app.locationtracking.StringResolver;
import app.order.mapping.OrderMapper;
import app.orders.OrderRepository;
import app.orders.OrdersRepository;
import app.profile.ProfileRepository;
import app.purchased.SendListToTrolleyUseCase;
import app.transactions2.TransactionsDataSource;
import app.transactions2.TransactionsListMapper;
import app.transactions2.TransactionsRepository;
import app.usecase.MarkArrivedUseCase;
import app.usecase.OrderLookupUseCase;

/**
 * The customer's orders: their repository over the orders endpoints.
 */
public interface OrdersGraph extends NetworkGraph {
    default OrdersRepository ordersRepositoryImpl() {
        // The object is an OrderRepository but is kept under the OrdersRepository.class key, so
        // every caller receives it as that type.
        return scoped(OrdersRepository.class, () -> new OrderRepository(new OrderMapper(), api(OrdersApi.class),
                errorMapper(), generalPreferences(), featureFlagProvider(), json()));
    }

    @Override
    default Provider<OrdersRepository> getNetworkMonitorProvider() {
        // The override makes the network monitor provider hand out the orders repository,
        // resolving it on each get().
        return this::ordersRepositoryImpl;
    }

    default OrderLookupUseCase orderLookupUseCase() {
        // Both use cases receive the same orders repository, because ordersRepositoryImpl()
        // returns the scoped instance.
        return scoped(OrderLookupUseCase.class, () -> new OrderLookupUseCase(dispatcherProvider(), ordersRepositoryImpl()));
    }

    default MarkArrivedUseCase markArrivedUseCase() {
        return scoped(MarkArrivedUseCase.class, () -> new MarkArrivedUseCase(dispatcherProvider(), ordersRepositoryImpl()));
    }

    default TransactionsRepository transactionsRepository() {
        return scoped(TransactionsRepository.class, () -> new TransactionsRepository(api(TransactionApi.class),
                generalPreferences(), new TransactionsListMapper(), errorMapper(), dispatcherProvider(),
                featureFlagProvider()));
    }

    // What the transaction details screen reads.
    default TransactionsDataSource provideTransactionDataSource() {
        // The transactions repository itself is returned, so the transaction details screen and
        // the purchased items screen read one object.
        return transactionsRepository();
    }

    default SydarexRepository providePaymentService() {
        return navigationDataProvider();
    }

    default StringResolver provideLocaleStore() {
        return appMessagesRepository();
    }

    default TrackingAnalytics provideAppAnalytics() {
        return analyticsClient();
    }

    default ProfileRepository provideLocationClient() {
        return profileRepository();
    }

    default SendListToTrolleyUseCase provideInboxService() {
        // The trolley product aggregator provider's get() is called once, inside this lambda, when
        // the use case is first built.
        return scoped(SendListToTrolleyUseCase.class, () -> new SendListToTrolleyUseCase(dispatcherProvider(),
                getTrolleyProductAggregatorProvider().get(), trolleyRepositoryImpl(), profileRepository()));
    }

    // What the purchased items screen reads.
    default TransactionsRepository getTransactionHistoryRepository() {
        return transactionsRepository();
    }

    default Provider<TransactionHistoryAnalytics> getTrackingFactory() {
        // Unlike the scoped members, every get() creates a new TransactionHistoryAnalytics. Each
        // one wraps the same analytics client.
        return () -> new TransactionHistoryAnalytics(provideAppAnalytics());
    }
}
