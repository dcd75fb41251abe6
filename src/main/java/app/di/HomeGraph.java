/*
 * Supplies the home and start screens' collaborators as scoped instances. Most are built from a
 * few shared sources: profileRepository, configurationRepository, generalPreferences,
 * dispatcherProvider and the provider-backed repositories declared without bodies. Many methods
 * are aliases that return another method's instance under a different name or type, so changing
 * one factory changes every alias. Factories call other graph methods inside their lambdas, so a
 * first call can create a whole chain. For example, notificationPromptPolicy creates the
 * permission checker, the what's-new checker and the general settings before itself.
 */
package app.di;

import javax.inject.Provider;

import app.deeplink.AppVersioningHolder;
import app.device.DeviceInfo2;
import app.engine2.DispatcherProvider;
import app.flow.ActivityEventBus;
import app.prefs2.PreferencesRepository;
import app.profile3.ProfileCompletionCheck;
import app.rating2.AppConfigStore;
import app.store.StoreRepository;
import app.sync.DebouncedListState;
import app.usecase.OrderUseCaseImpl;
import auth2.AuthorizationHandler;
import auth3.ColesAuthUriBuilder;
import analytics2.TrackingAnalytics;
import api.Layout;
import app.analytics.AnalyticsStore;
import app.auth.AccountAuthUseCase;
import app.carousel.CarouselDataSource;
import app.catalogue.fetch.CatalogueFetcher;
import app.coroutine.DefaultHomeLayoutRepository;
import app.coroutine2.CategoryRepository;
import app.coroutine5.SelriTraUseCase;
import app.coroutine5.SydarexRepository;
import app.device.UrlWhitelistHelper;
import app.flow2.ConfigurationFlowHolder;
import app.flow2.ConfigurationUseCaseImpl;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import app.listsync.ShoppingListRepository;
import app.location.LocationProvider;
import app.messaging2.AppMessageRepository;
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
import app.session2.ActionEventStream;
import app.session2.AliasedEventStream;
import app.session2.ObservableEventStream;
import app.session2.ScopedEventStream;
import app.session2.UiFlags;
import app.session2.UrlWhitelistValidator;
import app.shopping4.BrateNixRepository;
import app.shoppinglist4.ShoppingListManager;
import app.shoppinglist4.UpdateProductUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.trolley5.TrolleyRepository;
import app.upfront.slot.MelteZaTracker;
import app.usecase.FetchActiveOrdersUseCase;
import app.usecase.MarkArrivedUseCase;
import app.usecase.NotifyCustomerArrivedUseCase;
import app.usecase.NotifyCustomerOnTheWayUseCase;
import app.usecase.TransitUseCase;
import app.usecase.ProfileSyncContract;
import app.usecase.ProfileSyncUseCase;
import catalogue.CatalogueSource;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.core_persistance.db.ColesRoomDatabase;
import catalogue.CatalogueRepository;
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
public interface HomeGraph extends EventsGraph, AnalyticsGraph {
    // Served by the graphs of the parts that own them.
    ProfileRepository profileRepository();

    /** The profile repository, as the home shopping-method selector names it. */
    default ProfileRepository brateNixRepository() {
        // Has no instance of its own: it returns whatever profileRepository returns.
        return profileRepository();
    }

    /**
     * Declared without a body, like the members down to appInfoRepository; bannerProvider and
     * navigationDataProvider both read this one.
     */
    app.sydarex.SydarexRepository identityProvider();

    ShoppingListRepository catalogueRepository();

    ProductsRepository preferences();

    /**
     * getRecipeRepositoryProvider and getEventRecorder both go through this provider.
     */
    Provider<MelteZaTracker> getShoppingCartStoreProvider();

    /**
     * Read by ordersRepository, ordersService and loyaltyRepository, each calling get once, when
     * it is first built.
     */
    Provider<OrdersRepository> getNetworkMonitorProvider();

    Provider<TrolleyRepository> getSessionRefreshHandlerProvider();

    /**
     * Its get is called inside several factories, including the carousel, product list, category
     * and BrateNixManager factories, and each stores the result it receives.
     */
    Provider<BrateNixRepository> getTrolleyProductAggregatorProvider();

    Provider<PushHandler> getAccountManagerProvider();

    ProfileSyncManager profileSyncManager();

    MarkArrivedUseCase markArrivedUseCase();

    TransitUseCase transitUseCase();

    /**
     * Keyed by ConfigurationUseCaseImpl.class. couponRepository returns the same object as a
     * ConfigurationFlowHolder, and getEventBusProvider passes it to the whitelist validator.
     */
    default ConfigurationUseCaseImpl termsRepository() {
        return scoped(ConfigurationUseCaseImpl.class, () -> new ConfigurationUseCaseImpl(configurationRepository()));
    }

    default ConfigurationFlowHolder couponRepository() {
        return termsRepository();
    }

    /**
     * Hands back the very Provider that getAuthorizerProvider returns; nothing is built here.
     */
    default Provider<AuthorizationHandler> getAuthorizationHandlerProvider() {
        return getAuthorizerProvider();
    }

    /**
     * The ActionEventStream Provider from the events graph, under another name.
     */
    default Provider<ActionEventStream> getBrateNixUseCaseProvider() {
        return getActionEventStreamProvider();
    }

    Layout layoutApi();

    CatalogueFetcher catalogueFetcher();

    Provider<ColesRoomDatabase> getDatabaseProvider();

    AccountAuthUseCase accountAuthUseCase();

    Provider<AuthorizationHandler> getAuthorizerProvider();

    Provider<StoreRepository> getStoreRepositoryProvider();

    AppMessageRepository appInfoRepository();

    default LocalConfig buildConfig() {
        return localConfig();
    }

    default Provider<ProfilePreferences> getUserPreferencesProvider() {
        // Created from context on the first get and kept; each call returns a fresh lambda over
        // the same instance.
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
        // Shared by generalSettings, the home layout repository, the PreferencesHolder in
        // notificationPromptPolicy and the PreferencesRepository in termsManager.
        return scoped(GeneralPreferences.class, () -> new GeneralPreferences(context()));
    }

    default GeneralSettingsImpl generalSettings() {
        // Wraps generalPreferences; userSession and dealsRepository take this same instance.
        return scoped(GeneralSettingsImpl.class, () -> new GeneralSettingsImpl(generalPreferences()));
    }

    default Provider<MelteZaTracker> getRecipeRepositoryProvider() {
        return getShoppingCartStoreProvider();
    }

    /** The upfront slot tracker, as the slot selection screen reads it. */
    default MelteZaTracker getEventRecorder() {
        // Calls get on each use instead of caching, so it returns whatever the provider gives at
        // that moment.
        return getShoppingCartStoreProvider().get();
    }

    default AnalyticsStore sydarexRepository() {
        // The AnalyticsStore, under a name that navigationDataProvider and featureFlags call.
        return analyticsStore();
    }

    default Provider<TargetDependencies> getAppLaunchMonitorProvider() {
        // A method reference: targetDependencies runs, and is created if needed, only when get is
        // called.
        return this::targetDependencies;
    }

    default Provider<TargetDependencies> getPromotionRepositoryProvider() {
        return getAppLaunchMonitorProvider();
    }

    default LocationProvider resourceProvider() {
        // Built from context on the first call; getNotificationHandler returns the same
        // LocationProvider.
        return scoped(LocationProvider.class, () -> new LocationProvider(context()));
    }

    default LocationProvider getNotificationHandler() {
        return resourceProvider();
    }

    default BrowseAsGuestUseCaseImpl profileCompletionCheck() {
        // This BrowseAsGuestUseCaseImpl is what createSecurityService, provideAppReviewUseCase and
        // createProfileCompletionUseCase return. It is not the ProfileCompletionCheck that
        // inboxRepository builds.
        return scoped(BrowseAsGuestUseCaseImpl.class, () -> new BrowseAsGuestUseCaseImpl(profileRepository()));
    }

    default CatalogueSource specialsRepository() {
        // Keyed by the CatalogueSource interface but builds a CatalogueRepository, so any scoped
        // request for CatalogueSource.class receives this object.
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
        // Both the syncer and its DefaultHomeLayoutRepository are scoped, so each is created once.
        // The ScopedEventStream is fetched from getCouponProvider at that first build and passed
        // in.
        return scoped(HomeLayoutSyncer.class, () -> new HomeLayoutSyncer(
                scoped(DefaultHomeLayoutRepository.class, () -> new DefaultHomeLayoutRepository(layoutApi(),
                        generalPreferences(), json().format)),
                getCouponProvider().get(), configurationRepository(), profileRepository(), identityProvider()));
    }

    /**
     * deviceInfo and homeLayoutSyncer both return this syncer as a HomeLayoutUseCase.
     */
    default HomeLayoutUseCase deviceInfo() {
        return bannerProvider();
    }

    default HomeLayoutUseCase homeLayoutSyncer() {
        return bannerProvider();
    }

    default UpdateProductUseCase shoppingListManager() {
        // Keyed by ShoppingListManager.class and returned as UpdateProductUseCase, so callers see
        // only that interface's members.
        return scoped(ShoppingListManager.class, () -> new ShoppingListManager(catalogueRepository(),
                configurationRepository(), featureFlagProvider()));
    }

    default SydarexRepository navigationDataProvider() {
        // This SydarexRepository comes from app.coroutine5. It is keyed apart from the app.sydarex
        // one, which identityProvider supplies and passes in here.
        return scoped(SydarexRepository.class, () -> new SydarexRepository(identityProvider(), profileRepository(),
                sydarexRepository(), dispatcherProvider()));
    }

    default SelriTraUseCase userRepository() {
        return navigationDataProvider();
    }

    default WhatsNewChecker userSession() {
        // This WhatsNewChecker serves three names: userSession, whatsNewChecker typed as
        // OnboardingUseCase, and createBillingService.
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
        // Keyed by the implementation class; the OrdersRepository is taken from
        // getNetworkMonitorProvider once, at the first build.
        return scoped(FetchActiveOrdersUseCaseImpl.class, () -> new FetchActiveOrdersUseCaseImpl(
                getNetworkMonitorProvider().get()));
    }

    /** Home's "I've arrived": the same use case as order details'. */
    default NotifyCustomerArrivedUseCase orderHistoryRepository() {
        // Returns the markArrivedUseCase instance itself, typed as NotifyCustomerArrivedUseCase.
        return markArrivedUseCase();
    }

    /** Home's "I'm on my way": the same use case as order details' (it also starts trip tracking). */
    default NotifyCustomerOnTheWayUseCase orderStatusRepository() {
        return transitUseCase();
    }

    default ProfileSyncContract ordersService() {
        // Keyed by ProfileSyncUseCase.class and handed out as ProfileSyncContract.
        return scoped(ProfileSyncUseCase.class, () -> new ProfileSyncUseCase(profileRepository(),
                getNetworkMonitorProvider().get(), dispatcherProvider()));
    }

    default PermissionStatusChecker permissionStatusChecker() {
        // Takes the WhatsNewChecker through whatsNewChecker, so building it may also build that
        // checker and generalSettings.
        return scoped(PermissionStatusChecker.class, () -> new PermissionStatusChecker(context(), whatsNewChecker()));
    }

    default NotificationPromptPolicy notificationPromptPolicy() {
        // Java evaluates these arguments left to right. So the profile holder, the
        // BrateNixRepository, the preferences holder, the permission checker and the marketing
        // stream are obtained in that order, each through scoped or a Provider's get.
        return scoped(NotificationPromptPolicy.class, () -> new NotificationPromptPolicy(
                scoped(ProfileRepositoryHolder.class, () -> new ProfileRepositoryHolder(profileRepository())),
                getTrolleyProductAggregatorProvider().get(),
                scoped(PreferencesContract.class, () -> new app.preferences.PreferencesHolder(generalPreferences())),
                permissionStatusChecker(), getMarketingTrackerProvider().get()));
    }

    default NotificationPromptPolicy cartSyncRepository() {
        // cartSyncRepository, createOrderService, createNotificationPromptPolicy and
        // provideRequestInAppReviewUseCase all return this one policy.
        return notificationPromptPolicy();
    }

    default NotificationPromptPolicy createOrderService() {
        return notificationPromptPolicy();
    }

    default NotificationPromptPolicy createNotificationPromptPolicy() {
        return notificationPromptPolicy();
    }

    default CarouselDataSource shoppingListRepository() {
        // Built from the BrateNixRepository of getTrolleyProductAggregatorProvider, preferences,
        // configuration and feature flags; that repository is fetched once, at the first build.
        return scoped(CarouselDataSource.class, () -> new CarouselDataSource(getTrolleyProductAggregatorProvider().get(),
                preferences(), configurationRepository(), featureFlagProvider()));
    }

    default ProductListRepository addressRepository() {
        return scoped(ProductListRepository.class, () -> new ProductListRepository(preferences(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository()));
    }

    default CategoryRepository searchRepository() {
        // Takes analyticsSession, which is the shared AnalyticsTracker seen as IdentityAnalytics,
        // along with the session id holder and dispatchers.
        return scoped(CategoryRepository.class, () -> new CategoryRepository(preferences(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository(), analyticsSession(),
                profileRepository(), sessionIdHolder(), dispatcherProvider()));
    }

    default NotificationConsentManager dealsRepository() {
        // Getting the PushHandler here builds it on first use; in AppComponent that also builds
        // the push configuration and stores its routing address.
        return scoped(NotificationConsentManager.class, () -> new NotificationConsentManager(
                getAccountManagerProvider().get(), profileRepository(), generalSettings(), dispatcherProvider()));
    }

    default BrateNixManager featureFlags() {
        // One BrateNixManager sits behind featureFlags, brateNixUseCase, getPromoCache, adManager
        // and provideBrateNixUseCase. getPromoCache reaches it in two hops, through
        // brateNixUseCase.
        return scoped(BrateNixManager.class, () -> new BrateNixManager(profileRepository(),
                getTrolleyProductAggregatorProvider().get(), configurationRepository(), sydarexRepository()));
    }

    default BrateNixUseCase getPromoCache() {
        return brateNixUseCase();
    }

    default BrateNixUseCase brateNixUseCase() {
        return featureFlags();
    }

    default BrateNixUseCase adManager() {
        return featureFlags();
    }

    default TrolleyStoreImpl favouritesRepository() {
        // The TrolleyRepository comes from getSessionRefreshHandlerProvider and is read once, when
        // the store is first built.
        return scoped(TrolleyStoreImpl.class, () -> new TrolleyStoreImpl(getSessionRefreshHandlerProvider().get()));
    }

    default Provider<UrlWhitelistHelper> getEventBusProvider() {
        // The Provider is typed as UrlWhitelistHelper while the key is
        // UrlWhitelistValidator.class; nothing is built until the first get.
        return () -> scoped(UrlWhitelistValidator.class, () -> new UrlWhitelistValidator(couponRepository(), logger()));
    }

    // The start screen's collaborators (MainActivity builds its view model from these).
    default DeviceInfo2 appConfiguration() {
        // This same DeviceInfo2 feeds ActivityEventBus and AppConfigStore; AppConfiguration is
        // another name for this type.
        return scoped(DeviceInfo2.class, () -> new DeviceInfo2(application()));
    }

    default Provider<ActivityEventBus> getAppVersioningHandlerProvider() {
        // ActivityEventBus is created on the first get and reuses appConfiguration's DeviceInfo2.
        return () -> scoped(ActivityEventBus.class, () -> new ActivityEventBus(appConfiguration()));
    }

    default Provider<StoreRepository> getTrolleyStoreProvider() {
        return getStoreRepositoryProvider();
    }

    default Provider<DispatcherProvider> getUserIdProviderProvider() {
        return this::dispatcherProvider;
    }

    default ProfileSyncManager listRepository() {
        return profileSyncManager();
    }

    default ColesAuthUriBuilder offersRepository() {
        return scoped(ColesAuthUriBuilder.class, () -> new ColesAuthUriBuilder(configurationRepository()));
    }

    default OrderUseCaseImpl loyaltyRepository() {
        // Reads the OrdersRepository once from getNetworkMonitorProvider, like ordersRepository
        // and ordersService.
        return scoped(OrderUseCaseImpl.class, () -> new OrderUseCaseImpl(dispatcherProvider(),
                getNetworkMonitorProvider().get()));
    }

    default ProfileCompletionCheck inboxRepository() {
        return scoped(ProfileCompletionCheck.class, () -> new ProfileCompletionCheck(profileRepository()));
    }

    default ProfileRepository cartRepository() {
        // cartRepository, productRepository and the Provider from getCartRepositoryProvider all
        // reach profileRepository's instance.
        return profileRepository();
    }

    default Provider<ProfileRepository> getCartRepositoryProvider() {
        return this::profileRepository;
    }

    default ShoppingListRepository productTracer() {
        return catalogueRepository();
    }

    default Provider<ShoppingListRepository> getProductTracerProvider() {
        return this::catalogueRepository;
    }

    default Provider<ProductsRepository> getListStateProviderProvider() {
        return this::preferences;
    }

    default AppConfigStore termsManager() {
        // The PreferencesRepository inside is scoped by its own class, so any other request for it
        // gets this same wrapper of generalPreferences.
        return scoped(AppConfigStore.class, () -> new AppConfigStore(appConfiguration(),
                scoped(PreferencesRepository.class, () -> new PreferencesRepository(generalPreferences())),
                dispatcherProvider()));
    }

    default Provider<AppVersioningHolder> getDeeplinkParserProvider() {
        // AppVersioningHolder wraps appInfoRepository and is created on the first get.
        return () -> scoped(AppVersioningHolder.class, () -> new AppVersioningHolder(appInfoRepository()));
    }

    default Provider<DebouncedListState> getTimeSourceProvider() {
        // DebouncedListState takes coroutineScopes and dispatchers, which are resolved only when
        // get first builds it.
        return () -> scoped(DebouncedListState.class, () -> new DebouncedListState(coroutineScopes(),
                dispatcherProvider()));
    }

    default BrowseAsGuestUseCaseImpl createSecurityService() {
        return profileCompletionCheck();
    }

    /** The catalogue product screen's names for the guest-mode use case and the notification prompt policy. */
    default BrowseAsGuestUseCaseImpl provideAppReviewUseCase() {
        return profileCompletionCheck();
    }

    default NotificationPromptPolicy provideRequestInAppReviewUseCase() {
        return notificationPromptPolicy();
    }

    default BrateNixUseCase provideBrateNixUseCase() {
        return brateNixUseCase();
    }

    /** The browse tab's name for the guest-mode use case. */
    default BrowseAsGuestUseCaseImpl createProfileCompletionUseCase() {
        return profileCompletionCheck();
    }
}
