package app.di;

import javax.inject.Provider;

import analytics2.IdentityAnalytics;
import analytics2.SurveyAnalytics;
import analytics2.TrackingAnalytics;
import api.Layout;
import app.analytics.AnalyticsStore;
import app.carousel.CarouselDataSource;
import app.catalogue.fetch.CatalogueFetcher;
import app.coroutine.DefaultHomeLayoutRepository;
import app.coroutine2.CategoryRepository;
import app.coroutine5.SelriTraUseCase;
import app.device.UrlWhitelistHelper;
import app.flow2.ConfigurationFlowHolder;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import app.listsync.ShoppingListRepository;
import app.location.LocationProvider;
import app.notifications2.NotificationConsentManager;
import app.onboarding.NotificationPromptPolicy;
import app.onboarding.PermissionStatusChecker;
import app.orders.OrdersRepository;
import app.pagination.ProductListRepository;
import app.preferences.PreferencesContract;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCaseImpl;
import app.push.PushHandler;
import app.session.ProfileRepositoryHolder;
import app.session.ProfileSyncManager;
import app.session2.AliasedEventStream;
import app.session2.ObservableEventStream;
import app.session2.ScopedEventStream;
import app.session2.UiFlags;
import app.session2.UrlWhitelistValidator;
import app.shopping4.BrateNixRepository;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import app.sydarex.LoyaltyRepository;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley5.TrolleyRepository;
import app.upfront.slot.MelteZaTracker;
import app.usecase.FetchActiveOrdersUseCase;
import app.usecase.OrderSyncContract;
import app.usecase.OrderSyncUseCase;
import app.usecase.ProfileSyncContract;
import app.usecase.ProfileSyncUseCase;
import catalogue.CatalogueSource;
import com.dorredor.android.core_persistance.db.ColesRoomDatabase;
import catalogue.CatalogueRepository;
import listflow.ShoppingListQueries;
import marketing.target.TargetDependencies;
import orders.FetchActiveOrdersUseCaseImpl;
import prefs.GeneralPreferences;
import prefs.ProfilePreferences;
import search2.ProductsRepository;
import settings.GeneralSettingsImpl;
import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;

/**
 * The home screen's collaborators (HomeFragment builds its view models from these), the
 * onboarding checks and the permission prompts.
 */
public interface HomeGraph extends EventsGraph, NetworkConfigGraph {
    // Served by the graphs of the parts that own them.
    ProfileRepository profileRepository();

    LoyaltyRepository identityProvider();

    ShoppingListRepository catalogueRepository();

    ProductsRepository preferences();

    TrackingAnalytics analyticsClient();

    IdentityAnalytics analyticsSession();

    Provider<SurveyAnalytics> getAnalyticsConfigProvider();

    Provider<MelteZaTracker> getShoppingCartStoreProvider();

    Provider<OrdersRepository> getNetworkMonitorProvider();

    Provider<TrolleyRepository> getSessionRefreshHandlerProvider();

    Provider<BrateNixRepository> getTrolleyProductAggregatorProvider();

    Provider<PushHandler> getAccountManagerProvider();

    ProfileSyncManager profileSyncManager();

    ConfigurationFlowHolder couponRepository();

    Layout layoutApi();

    CatalogueFetcher catalogueFetcher();

    Provider<ColesRoomDatabase> getDatabaseProvider();

    default Provider<ProfilePreferences> getUserPreferencesProvider() {
        return () -> scoped(ProfilePreferences.class, () -> new ProfilePreferences(context()));
    }

    default Provider<GeneralPreferences> getGeneralSettingsProvider() {
        return this::generalPreferences;
    }

    default ProfileRepository productRepository() {
        return profileRepository();
    }

    default TrackingAnalytics getCartStore() {
        return analyticsClient();
    }

    default GeneralPreferences generalPreferences() {
        return scoped(GeneralPreferences.class, () -> new GeneralPreferences(context()));
    }

    default GeneralSettingsImpl generalSettings() {
        return scoped(GeneralSettingsImpl.class, () -> new GeneralSettingsImpl(generalPreferences()));
    }

    default Provider<MelteZaTracker> getRecipeRepositoryProvider() {
        return getShoppingCartStoreProvider();
    }

    default AnalyticsStore sydarexRepository() {
        return scoped(AnalyticsStore.class, AnalyticsStore::new);
    }

    default Provider<TargetDependencies> getAppLaunchMonitorProvider() {
        return () -> scoped(TargetDependencies.class, () -> new TargetDependencies(sydarexRepository(), logger()));
    }

    default Provider<TargetDependencies> getPromotionRepositoryProvider() {
        return getAppLaunchMonitorProvider();
    }

    default LocationProvider resourceProvider() {
        return scoped(LocationProvider.class, () -> new LocationProvider(context()));
    }

    default BrowseAsGuestUseCaseImpl profileCompletionCheck() {
        return scoped(BrowseAsGuestUseCaseImpl.class, () -> new BrowseAsGuestUseCaseImpl(profileRepository()));
    }

    default CatalogueSource specialsRepository() {
        return scoped(CatalogueSource.class, () -> new CatalogueRepository(catalogueFetcher(), configurationRepository(),
                dispatcherProvider()));
    }

    default app.session2.TabTitleProvider accountRepository() {
        return tabTitleProvider();
    }

    default Provider<AliasedEventStream> getMembershipRepositoryProvider() {
        return getStreamProvider();
    }

    default ObservableEventStream loginStateRepository() {
        return partnerSdkCallback();
    }

    default Provider<ScopedEventStream> getWelvoZoRepositoryProvider() {
        return getCouponProvider();
    }

    default app.session2.SessionIdHolder customerRepository() {
        return sessionIdHolder();
    }

    default UiFlags deliveryAddressRepository() {
        return getTrolleyUpdateNotifier();
    }

    default HomeLayoutSyncer bannerProvider() {
        return scoped(HomeLayoutSyncer.class, () -> new HomeLayoutSyncer(
                scoped(DefaultHomeLayoutRepository.class, () -> new DefaultHomeLayoutRepository(layoutApi(),
                        generalPreferences(), json().format)),
                getCouponProvider().get(), configurationRepository(), profileRepository(), identityProvider()));
    }

    default HomeLayoutUseCase deviceInfo() {
        return bannerProvider();
    }

    default HomeLayoutUseCase homeLayoutSyncer() {
        return bannerProvider();
    }

    default ShoppingListQueries storeRepository() {
        return scoped(ShoppingListQueries.class, () -> new ShoppingListQueries(catalogueRepository()));
    }

    default UpdateProductUseCase shoppingListManager() {
        return scoped(ShoppingListManager.class, () -> new ShoppingListManager(catalogueRepository(),
                configurationRepository(), featureFlagProvider()));
    }

    default SelriTraUseCase userRepository() {
        return scoped(app.selritra.SydarexRepository.class, () -> new app.selritra.SydarexRepository(identityProvider(),
                profileRepository(), sydarexRepository(), dispatcherProvider()));
    }

    default WhatsNewChecker userSession() {
        return scoped(WhatsNewChecker.class, () -> new WhatsNewChecker(configurationRepository(), profileRepository(),
                generalSettings()));
    }

    default OnboardingUseCase whatsNewChecker() {
        return userSession();
    }

    default WhatsNewChecker createBillingService() {
        return userSession();
    }

    default FetchActiveOrdersUseCase ordersRepository() {
        return scoped(FetchActiveOrdersUseCaseImpl.class, () -> new FetchActiveOrdersUseCaseImpl(
                getNetworkMonitorProvider().get()));
    }

    default OrderSyncUseCase orderHistoryRepository() {
        return scoped(OrderSyncUseCase.class, () -> new OrderSyncUseCase(dispatcherProvider(),
                getNetworkMonitorProvider().get()));
    }

    default OrderSyncContract orderStatusRepository() {
        return orderHistoryRepository();
    }

    default ProfileSyncContract ordersService() {
        return scoped(ProfileSyncUseCase.class, () -> new ProfileSyncUseCase(profileRepository(),
                getNetworkMonitorProvider().get(), dispatcherProvider()));
    }

    default PermissionStatusChecker permissionStatusChecker() {
        return scoped(PermissionStatusChecker.class, () -> new PermissionStatusChecker(context(), whatsNewChecker()));
    }

    default NotificationPromptPolicy notificationPromptPolicy() {
        return scoped(NotificationPromptPolicy.class, () -> new NotificationPromptPolicy(
                scoped(ProfileRepositoryHolder.class, () -> new ProfileRepositoryHolder(profileRepository())),
                getTrolleyProductAggregatorProvider().get(),
                scoped(PreferencesContract.class, () -> new app.preferences.PreferencesHolder(generalPreferences())),
                permissionStatusChecker(), getMarketingTrackerProvider().get()));
    }

    default NotificationPromptPolicy cartSyncRepository() {
        return notificationPromptPolicy();
    }

    default NotificationPromptPolicy createNotificationPromptPolicy() {
        return notificationPromptPolicy();
    }

    default CarouselDataSource shoppingListRepository() {
        return scoped(CarouselDataSource.class, () -> new CarouselDataSource(getTrolleyProductAggregatorProvider().get(),
                preferences(), configurationRepository(), featureFlagProvider()));
    }

    default ProductListRepository addressRepository() {
        return scoped(ProductListRepository.class, () -> new ProductListRepository(preferences(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository()));
    }

    default CategoryRepository searchRepository() {
        return scoped(CategoryRepository.class, () -> new CategoryRepository(preferences(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository(), analyticsSession(),
                profileRepository(), sessionIdHolder(), dispatcherProvider()));
    }

    default NotificationConsentManager dealsRepository() {
        return scoped(NotificationConsentManager.class, () -> new NotificationConsentManager(
                getAccountManagerProvider().get(), profileRepository(), generalSettings(), dispatcherProvider()));
    }

    default BrateNixManager featureFlags() {
        return scoped(BrateNixManager.class, () -> new BrateNixManager(profileRepository(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository(), sydarexRepository()));
    }

    default BrateNixUseCase adManager() {
        return featureFlags();
    }

    default TrolleyStoreImpl favouritesRepository() {
        return scoped(TrolleyStoreImpl.class, () -> new TrolleyStoreImpl(getSessionRefreshHandlerProvider().get()));
    }

    default Provider<UrlWhitelistHelper> getEventBusProvider() {
        return () -> scoped(UrlWhitelistValidator.class, () -> new UrlWhitelistValidator(couponRepository(), logger()));
    }
}
