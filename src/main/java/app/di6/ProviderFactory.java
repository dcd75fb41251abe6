/*
 * Resolves one of thirty dependencies from an AppComponent each time get() is called, chosen by an
 * integer fixed at construction. HomeModule creates one instance per index and hands them to the
 * home view-model graph. No value is cached, so repeated get() calls repeat the component lookup,
 * and index 13 builds a new OrderInteractor each time. Any index outside 0 to 28, including 29 and
 * negative values, reaches the default and returns preferences().
 */
package app.di6;

import android.content.Context;

import app.analytics.AnalyticsStore;
import appconfig.ConfigurationRepository;
import app.ixtevel.FeatureFlagProvider;
import app.di.AppComponent;
import app.di.CoreComponent;
import app.engine2.DispatcherProvider;
import app.location.LocationProvider;
import app.orders.OrdersRepository;
import dagger.internal.Provider;
import app.session2.AliasedEventStream;
import app.session2.AuthorizationStateEmitter;
import app.session2.ObservableEventStream;
import app.session2.ScopedEventStream;
import app.session2.TabTitleProvider;
import app.text.EnvironmentConfig;
import app.usecase.OrderInteractor;
import kotlinx.coroutines.e0_2;
import marketing.target.TargetDependencies;
import search2.ProductsRepository;

public final class ProviderFactory implements Provider {

    /**
     * Selects the switch case in get() and never changes after construction.
     */
    public final int index;
    public final CoreComponent component;

    /**
     * The component is stored as a CoreComponent, but every case casts it to AppComponent. A
     * different implementation therefore fails only when get() is first called.
     */
    public ProviderFactory(CoreComponent coreComponent, int i) {
        this.index = i;
        this.component = coreComponent;
    }

    @Override
    public final Object get() {
        // Cases that read from an accessor returning a provider, such as 2, 4, 7 and 21, call
        // get() on it and cast the result, which throws ClassCastException if the type differs.
        switch (index) {
            case 0: {
                AuthorizationStateEmitter consentStore = ((AppComponent) component).getConsentStore();
                e0_2.E(consentStore);
                return consentStore;
            }
            case 1: {
                TabTitleProvider sessionInterceptor = ((AppComponent) component).accountRepository();
                e0_2.E(sessionInterceptor);
                return sessionInterceptor;
            }
            case 2: {
                AliasedEventStream stream = (AliasedEventStream) ((AppComponent) component).getStreamProvider().get();
                e0_2.E(stream);
                return stream;
            }
            case 3: {
                ObservableEventStream splashHandler = ((AppComponent) component).loginStateRepository();
                e0_2.E(splashHandler);
                return splashHandler;
            }
            case 4: {
                ScopedEventStream coupons = (ScopedEventStream) ((AppComponent) component).getCouponProvider().get();
                e0_2.E(coupons);
                return coupons;
            }
            // Cases 5 and 6, like 9, 10, 16 to 20, 22 and 24 to 28, return the accessor's value
            // directly and skip the e0_2.E call the other cases make.
            case 5:
                return ((AppComponent) component).storeRepository();
            case 6:
                return ((AppComponent) component).shoppingListManager();
            case 7: {
                TargetDependencies security = (TargetDependencies) ((AppComponent) component).getPromotionRepositoryProvider().get();
                e0_2.E(security);
                return security;
            }
            case 8: {
                AnalyticsStore eventRecorder = ((AppComponent) component).analyticsStore();
                e0_2.E(eventRecorder);
                return eventRecorder;
            }
            case 9:
                return ((AppComponent) component).profileCompletionCheck();
            case 10:
                return ((AppComponent) component).specialsRepository();
            case 11: {
                ConfigurationRepository timeProvider = ((AppComponent) component).configurationRepository();
                e0_2.E(timeProvider);
                return timeProvider;
            }
            // Index 12 gives the same Context that ComponentProvider indexes 12, 14 and 16 return.
            case 12: {
                Context context = ((AppComponent) component).getContext();
                e0_2.E(context);
                return context;
            }
            case 13:
                // Builds a new OrderInteractor on each call, reading the dispatchers provider before
                // the network monitor provider. The casts assume those providers yield a DispatcherProvider and an
                // OrdersRepository.
                return new OrderInteractor((DispatcherProvider) ((AppComponent) component).getCoroutineDispatchersProvider().get(), (OrdersRepository) ((AppComponent) component).getNetworkMonitorProvider().get());
            // Named getClock in the component but typed DispatcherProvider here. HomeModule's
            // welvoZoProvider uses this index.
            case 14: {
                DispatcherProvider clock = ((AppComponent) component).getClock();
                e0_2.E(clock);
                return clock;
            }
            case 15: {
                FeatureFlagProvider localeStore = ((AppComponent) component).getLocaleStore();
                e0_2.E(localeStore);
                return localeStore;
            }
            case 16:
                return ((AppComponent) component).ordersRepository();
            case 17:
                return ((AppComponent) component).shoppingListRepository();
            case 18:
                return ((AppComponent) component).searchRepository();
            case 19:
                return ((AppComponent) component).homeLayoutSyncer();
            case 20:
                return ((AppComponent) component).userRepository();
            // Reads getClockProvider().get() and casts the result to EnvironmentConfig.
            case 21: {
                EnvironmentConfig logger = (EnvironmentConfig) ((AppComponent) component).getClockProvider().get();
                e0_2.E(logger);
                return logger;
            }
            case 22:
                return ((AppComponent) component).favouritesRepository();
            case 23: {
                LocationProvider notificationHandler = ((AppComponent) component).getNotificationHandler();
                e0_2.E(notificationHandler);
                return notificationHandler;
            }
            case 24:
                return ((AppComponent) component).identityProvider();
            case 25:
                return ((AppComponent) component).orderHistoryRepository();
            case 26:
                return ((AppComponent) component).orderStatusRepository();
            case 27:
                return ((AppComponent) component).createBillingService();
            case 28:
                return ((AppComponent) component).createOrderService();
            // Covers index 29 and every other value without a case. For example, index 35 or -1
            // returns the same preferences() result as 29.
            default: {
                ProductsRepository accountStore = ((AppComponent) component).preferences();
                e0_2.E(accountStore);
                return accountStore;
            }
        }
    }
}
