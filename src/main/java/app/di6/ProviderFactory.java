package app.di6;

import android.content.Context;

import app.analytics.AnalyticsStore2;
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

/**
 * Provider whose get() returns one AppComponent dependency, chosen by the index fixed at
 * construction.
 */
public final class ProviderFactory implements Provider {

    public final int index;
    public final CoreComponent component;

    /**
     * The component must be an AppComponent at runtime, because every branch casts it and would
     * throw ClassCastException otherwise. The index is never range-checked.
     */
    public ProviderFactory(CoreComponent coreComponent, int i) {
        this.index = i;
        this.component = coreComponent;
    }

    @Override
    public final Object get() {
        // Branches that call create... or new build a fresh object on every get(). Branches that
        // call get... or a provider field return whatever the component hands out.
        switch (index) {
            case 0: {
                AuthorizationStateEmitter consentStore = ((AppComponent) component).getConsentStore();
                e0_2.E(consentStore);
                return consentStore;
            }
            case 1: {
                ObservableEventStream sessionInterceptor = ((AppComponent) component).getSessionInterceptor();
                e0_2.E(sessionInterceptor);
                return sessionInterceptor;
            }
            case 2: {
                AliasedEventStream stream = (AliasedEventStream) ((AppComponent) component).streamProvider.get();
                e0_2.E(stream);
                return stream;
            }
            case 3: {
                TabTitleProvider splashHandler = ((AppComponent) component).getSplashHandler();
                e0_2.E(splashHandler);
                return splashHandler;
            }
            case 4: {
                ScopedEventStream coupons = (ScopedEventStream) ((AppComponent) component).couponProvider.get();
                e0_2.E(coupons);
                return coupons;
            }
            case 5:
                return ((AppComponent) component).createMediaService();
            case 6:
                return ((AppComponent) component).createMessagingService();
            case 7: {
                TargetDependencies security = (TargetDependencies) ((AppComponent) component).securityProvider.get();
                e0_2.E(security);
                return security;
            }
            case 8: {
                AnalyticsStore2 eventRecorder = ((AppComponent) component).getEventRecorder();
                e0_2.E(eventRecorder);
                return eventRecorder;
            }
            case 9:
                return ((AppComponent) component).createSecurityService();
            case 10:
                return ((AppComponent) component).createBeaconService();
            case 11: {
                FeatureFlagProvider timeProvider = ((AppComponent) component).getTimeProvider();
                e0_2.E(timeProvider);
                return timeProvider;
            }
            case 12: {
                Context context = ((AppComponent) component).getContext();
                e0_2.E(context);
                return context;
            }
            case 13:
                // Builds a new OrderInteractor on each call, reading storageProvider before
                // notifyProvider. The casts assume those fields yield a DispatcherProvider and an
                // OrdersRepository.
                return new OrderInteractor((DispatcherProvider) ((AppComponent) component).storageProvider.get(), (OrdersRepository) ((AppComponent) component).notifyProvider.get());
            case 14: {
                DispatcherProvider clock = ((AppComponent) component).getClock();
                e0_2.E(clock);
                return clock;
            }
            case 15: {
                ConfigurationRepository localeStore = ((AppComponent) component).getLocaleStore();
                e0_2.E(localeStore);
                return localeStore;
            }
            case 16:
                return ((AppComponent) component).createVideoService();
            case 17:
                return ((AppComponent) component).createStreamService();
            case 18:
                return ((AppComponent) component).createReportService();
            case 19:
                return ((AppComponent) component).createSettingsService();
            case 20:
                return ((AppComponent) component).createPaymentService();
            case 21: {
                EnvironmentConfig logger = (EnvironmentConfig) ((AppComponent) component).loggerProvider.get();
                e0_2.E(logger);
                return logger;
            }
            case 22:
                return ((AppComponent) component).createSearchService();
            case 23: {
                LocationProvider notificationHandler = ((AppComponent) component).getNotificationHandler();
                e0_2.E(notificationHandler);
                return notificationHandler;
            }
            case 24:
                return ((AppComponent) component).createSubscriptionService();
            case 25:
                return ((AppComponent) component).createProfileService();
            case 26:
                return ((AppComponent) component).createCartService();
            case 27:
                return ((AppComponent) component).createBillingService();
            case 28:
                return ((AppComponent) component).createOrderService();
            // Every index outside 0 to 28 lands here and returns the account store. That includes
            // 29, which HomeModule uses, and any negative value.
            default: {
                ProductsRepository accountStore = ((AppComponent) component).getAccountStore();
                e0_2.E(accountStore);
                return accountStore;
            }
        }
    }
}
