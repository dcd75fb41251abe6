/*
 * Builds a HomeViewModelFactory on demand from 52 injected providers, one for each collaborator
 * the factory needs. The constructor only stores the providers, so nothing is resolved until get()
 * runs. Each get() call asks every provider for its value in field order, casts each result to its
 * collaborator type, and passes the results, rearranged into the factory's argument order, to a
 * new HomeViewModelFactory. That factory's create() then builds HomeViewModel from them. Each
 * field comment gives the provider's place in the resolution order and the factory argument it
 * becomes.
 */
package app.home;

import analytics2.SurveyAnalytics;
import analytics2.TrackingAnalytics;
import app.analytics.AnalyticsStore;
import app.analytics.products.AnalyticsFactory;
import app.analytics.products.TrolleyAnalytics;
import app.carousel.CarouselDataSource;
import app.coroutine2.CategoryRepository;
import app.coroutine5.SelriTraUseCase;
import app.device.UrlWhitelistHelper;
import app.ixtevel.FeatureFlagProvider;
import app.di6.ComponentProvider;
import app.di6.ProviderFactory;
import app.engine2.DispatcherProvider;
import app.sydarex.LoyaltyRepository;
import app.home.sync.HomeLayoutUseCase;
import app.injection.DependencyFactory;
import app.lifecycle2.SwitchingProvider;
import app.listsync.ShoppingListRepository;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.AuthorizationStateEmitter;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.usecase.FetchActiveOrdersUseCase;
import catalogue.CatalogueSource;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import appconfig.ConfigurationRepository;
import dagger.internal.Provider;
import app.session2.AliasedEventStream;
import app.analytics.products.AnalyticsTracker;
import app.analytics.products.AnalyticsWrapper;
import app.analytics.products.BrateNixErrorTracker;
import app.analytics.products.DirectToBootTracker;
import app.home.layout.HomeConfigHolder;
import app.coroutine.steps.HomeLayoutRepository;
import app.location.LocationProvider;
import app.upfront.slot.MelteZaTracker;
import app.notifications2.NotificationConsentManager;
import app.onboarding.NotificationPromptPolicy;
import app.session2.ObservableEventStream;
import app.usecase.OrderInteractorContract;
import app.usecase.NotifyCustomerArrivedUseCase;
import app.usecase.NotifyCustomerOnTheWayUseCase;
import app.usecase.OrderSyncUseCase;
import app.lordania.OrderWidgetStateMapper;
import app.onboarding.PermissionStatusChecker;
import app.usecase.ProfileSyncContract;
import app.session2.ScopedEventStream;
import app.session2.SessionIdHolder;
import app.analytics.products.ShopSimilarTracker;
import app.session2.TabTitleProvider;
import marketing.target.TargetDependencies;
import app.analytics.products.TrackingHolder;
import app.session2.UiFlags;
import listflow.FetchListUseCase;
import app.binding.ProviderBinding;
import search2.ProductsRepository;
import whatsnew.OnboardingUseCase;

/**
 * get() is the only method and keeps no cache, so each call resolves all 52 providers again and
 * returns a different HomeViewModelFactory object.
 */
public final class HomeViewModelFactoryProvider implements Provider {
    /**
     * Every field is typed Provider and read through get() with a cast. The compiler therefore cannot
     * check that a field holds a provider of the matching collaborator type. A mix-up shows up
     * only as a ClassCastException when get() runs.
     */
    public final Provider selriTraUseCaseProvider;
    /**
     * Constructor takes a plain Provider; resolved 2nd, becomes factory argument 39.
     */
    public final Provider brateNixUseCaseProvider;
    /**
     * Constructor takes a plain Provider; resolved 3rd, becomes factory argument 29.
     */
    public final Provider fetchActiveOrdersUseCaseProvider;
    /**
     * Constructor takes a plain Provider; resolved 4th, becomes factory argument 25.
     */
    public final Provider updateProductUseCaseProvider;
    /**
     * Constructor takes a plain Provider; resolved 5th, becomes factory argument 24.
     */
    public final Provider fetchListUseCaseProvider;
    /**
     * Constructor takes a plain Provider; resolved 6th, becomes factory argument 10.
     */
    public final Provider trackingAnalyticsProvider;
    /**
     * Constructor takes a plain Provider; resolved 7th, becomes factory argument 9.
     */
    public final Provider surveyAnalyticsProvider;
    /**
     * Constructor takes a plain Provider; resolved 8th, becomes factory argument 46.
     */
    public final Provider homeAnalyticsProvider;
    /**
     * Constructor takes a plain Provider; resolved 9th, becomes factory argument 48.
     */
    public final Provider orderAnalyticsProvider;
    /**
     * Constructor takes a plain Provider; resolved 10th, becomes factory argument 45.
     */
    public final Provider sydarexAnalyticsProvider;
    /**
     * Constructor takes a plain Provider; resolved 11th, becomes factory argument 17.
     */
    public final Provider bottomNavTabSelectedNotifierProvider;
    /**
     * Constructor takes a plain Provider; resolved 12th, becomes factory argument 42.
     */
    public final Provider layoutProviderProvider;
    /**
     * Constructor takes a plain Provider; resolved 13th, becomes factory argument 41.
     */
    public final Provider delegateItemFactoryProvider;
    /**
     * Constructor takes a ProviderBinding, the only one of that type; resolved 14th, becomes
     * factory argument 13.
     */
    public final Provider activeOrderDelegateFactoryProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 15th, becomes factory argument 20.
     */
    public final Provider homeLayoutNotifierProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 16th, becomes factory argument 36.
     */
    public final Provider fetchCarouselDataUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 17th, becomes factory argument 40.
     */
    public final Provider localTrolleyCrudUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 18th, becomes factory argument 37.
     */
    public final Provider fetchCategoryUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 19th, becomes factory argument 35.
     */
    public final Provider permissionsUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 20th, becomes factory argument 15.
     */
    public final Provider catalogueUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 21st, becomes factory argument 1.
     */
    public final Provider dispatcherProviderProvider;
    /**
     * Constructor takes a DependencyFactory, the only one of that type; resolved 22nd, becomes
     * factory argument 34.
     */
    public final Provider permissionsFacadeProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 23rd, becomes factory argument 52.
     */
    public final Provider urlWhiteListHandlerProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 24th, becomes factory argument 31.
     */
    public final Provider notifyCustomerOnTheWayUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 25th, becomes factory argument 30.
     */
    public final Provider notifyCustomerArrivedUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 26th, becomes factory argument 28.
     */
    public final Provider dismissCompletedOrderUseCaseProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 27th, becomes factory argument 32.
     */
    public final Provider refreshAllOrdersUseCaseProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 28th, becomes factory argument 38.
     */
    public final Provider pushRegistrationUseCaseProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 29th, becomes factory argument 33.
     */
    public final Provider permissionPromptForOrdersUseCaseProvider;
    /**
     * Constructor takes a SwitchingProvider; resolved 30th, becomes factory argument 47.
     */
    public final Provider listAnalyticsProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 31st, becomes factory argument 22.
     */
    public final Provider trolleyUpdateNotifierProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 32nd, becomes factory argument 18.
     */
    public final Provider cncGeoFenceNotifierProvider;
    /**
     * Constructor takes an AnalyticsFactory; resolved 33rd, becomes factory argument 51.
     */
    public final Provider trolleyAnalyticsProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 34th, becomes factory argument 6.
     */
    public final Provider loyaltyRepositoryProvider;
    /**
     * Constructor takes a plain Provider; resolved 35th, becomes factory argument 4.
     */
    public final Provider featureToggleRepositoryProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 36th, becomes factory argument 3.
     */
    public final Provider profileRepositoryProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 37th, becomes factory argument 8.
     */
    public final Provider melteZaSelectionRepositoryProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 38th, becomes factory argument 5.
     */
    public final Provider shoppingListRepositoryProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 39th, becomes factory argument 43.
     */
    public final Provider analyticsStoreProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 40th, becomes factory argument 7.
     */
    public final Provider productsRepositoryProvider;
    /**
     * Constructor takes a plain Provider; resolved 41st, becomes factory argument 27.
     */
    public final Provider onboardingUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 42nd, becomes factory argument 14.
     */
    public final Provider browseAsGuestUseCaseProvider;
    /**
     * Constructor takes an AnalyticsFactory; resolved 43rd, becomes factory argument 50.
     */
    public final Provider shopSimilarAnalyticsProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 44th, becomes factory argument 16.
     */
    public final Provider authorizationNotifierProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 45th, becomes factory argument 19.
     */
    public final Provider signOutNotifierProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 46th, becomes factory argument 2.
     */
    public final Provider configurationRepositoryProvider;
    /**
     * Constructor takes a plain Provider; resolved 47th, becomes factory argument 23.
     */
    public final Provider homeLayoutUseCaseProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 48th, becomes factory argument 12.
     */
    public final Provider locationSettingsProvider;
    /**
     * Constructor takes a SwitchingProvider; resolved 49th, becomes factory argument 44.
     */
    public final Provider browseAsGuestAnalyticsProvider;
    /**
     * Constructor takes a ProviderFactory; resolved 50th, becomes factory argument 11.
     */
    public final Provider adobeTargetProvider;
    /**
     * Constructor takes a SwitchingProvider; resolved 51st, becomes factory argument 49.
     */
    public final Provider secondToFifthShopAnalyticsProvider;
    /**
     * Constructor takes a ComponentProvider; resolved 52nd and last, becomes factory argument 21.
     */
    public final Provider sessionHandlerProvider;

    /**
     * Parameters are listed in field order, which differs from the argument order of
     * HomeViewModelFactory. Several are declared as narrower types such as SwitchingProvider,
     * ProviderFactory, ComponentProvider, DependencyFactory, AnalyticsFactory and
     * ProviderBinding. Assigning them to Provider fields compiles only because each of those
     * types is an Provider. Many parameters share a type, so swapping two at the call site still
     * compiles and fails only at the matching cast in get().
     */
    public HomeViewModelFactoryProvider(
            Provider selriTraUseCaseProvider,
            Provider brateNixUseCaseProvider,
            Provider fetchActiveOrdersUseCaseProvider,
            Provider updateProductUseCaseProvider,
            Provider fetchListUseCaseProvider,
            Provider trackingAnalyticsProvider,
            Provider surveyAnalyticsProvider,
            Provider homeAnalyticsProvider,
            Provider orderAnalyticsProvider,
            Provider sydarexAnalyticsProvider,
            Provider bottomNavTabSelectedNotifierProvider,
            Provider layoutProviderProvider,
            Provider delegateItemFactoryProvider,
            ProviderBinding activeOrderDelegateFactoryProvider,
            ProviderFactory homeLayoutNotifierProvider,
            ProviderFactory fetchCarouselDataUseCaseProvider,
            ProviderFactory localTrolleyCrudUseCaseProvider,
            ProviderFactory fetchCategoryUseCaseProvider,
            ProviderFactory permissionsUseCaseProvider,
            ProviderFactory catalogueUseCaseProvider,
            ProviderFactory dispatcherProviderProvider,
            DependencyFactory permissionsFacadeProvider,
            ComponentProvider urlWhiteListHandlerProvider,
            ProviderFactory notifyCustomerOnTheWayUseCaseProvider,
            ProviderFactory notifyCustomerArrivedUseCaseProvider,
            ProviderFactory dismissCompletedOrderUseCaseProvider,
            ComponentProvider refreshAllOrdersUseCaseProvider,
            ComponentProvider pushRegistrationUseCaseProvider,
            ComponentProvider permissionPromptForOrdersUseCaseProvider,
            SwitchingProvider listAnalyticsProvider,
            ComponentProvider trolleyUpdateNotifierProvider,
            ProviderFactory cncGeoFenceNotifierProvider,
            AnalyticsFactory trolleyAnalyticsProvider,
            ProviderFactory loyaltyRepositoryProvider,
            Provider featureToggleRepositoryProvider,
            ComponentProvider profileRepositoryProvider,
            ComponentProvider melteZaSelectionRepositoryProvider,
            ComponentProvider shoppingListRepositoryProvider,
            ProviderFactory analyticsStoreProvider,
            ProviderFactory productsRepositoryProvider,
            Provider onboardingUseCaseProvider,
            ProviderFactory browseAsGuestUseCaseProvider,
            AnalyticsFactory shopSimilarAnalyticsProvider,
            ProviderFactory authorizationNotifierProvider,
            ProviderFactory signOutNotifierProvider,
            ProviderFactory configurationRepositoryProvider,
            Provider homeLayoutUseCaseProvider,
            ProviderFactory locationSettingsProvider,
            SwitchingProvider browseAsGuestAnalyticsProvider,
            ProviderFactory adobeTargetProvider,
            SwitchingProvider secondToFifthShopAnalyticsProvider,
            ComponentProvider sessionHandlerProvider) {
        // The constructor only assigns and calls no provider, so nothing is resolved here. A null
        // argument is stored as it is and shows up as a NullPointerException only when get()
        // reaches that field.
        this.selriTraUseCaseProvider = selriTraUseCaseProvider;
        this.brateNixUseCaseProvider = brateNixUseCaseProvider;
        this.fetchActiveOrdersUseCaseProvider = fetchActiveOrdersUseCaseProvider;
        this.updateProductUseCaseProvider = updateProductUseCaseProvider;
        this.fetchListUseCaseProvider = fetchListUseCaseProvider;
        this.trackingAnalyticsProvider = trackingAnalyticsProvider;
        this.surveyAnalyticsProvider = surveyAnalyticsProvider;
        this.homeAnalyticsProvider = homeAnalyticsProvider;
        this.orderAnalyticsProvider = orderAnalyticsProvider;
        this.sydarexAnalyticsProvider = sydarexAnalyticsProvider;
        this.bottomNavTabSelectedNotifierProvider = bottomNavTabSelectedNotifierProvider;
        this.layoutProviderProvider = layoutProviderProvider;
        this.delegateItemFactoryProvider = delegateItemFactoryProvider;
        this.activeOrderDelegateFactoryProvider = activeOrderDelegateFactoryProvider;
        this.homeLayoutNotifierProvider = homeLayoutNotifierProvider;
        this.fetchCarouselDataUseCaseProvider = fetchCarouselDataUseCaseProvider;
        this.localTrolleyCrudUseCaseProvider = localTrolleyCrudUseCaseProvider;
        this.fetchCategoryUseCaseProvider = fetchCategoryUseCaseProvider;
        this.permissionsUseCaseProvider = permissionsUseCaseProvider;
        this.catalogueUseCaseProvider = catalogueUseCaseProvider;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
        this.permissionsFacadeProvider = permissionsFacadeProvider;
        this.urlWhiteListHandlerProvider = urlWhiteListHandlerProvider;
        this.notifyCustomerOnTheWayUseCaseProvider = notifyCustomerOnTheWayUseCaseProvider;
        this.notifyCustomerArrivedUseCaseProvider = notifyCustomerArrivedUseCaseProvider;
        this.dismissCompletedOrderUseCaseProvider = dismissCompletedOrderUseCaseProvider;
        this.refreshAllOrdersUseCaseProvider = refreshAllOrdersUseCaseProvider;
        this.pushRegistrationUseCaseProvider = pushRegistrationUseCaseProvider;
        this.permissionPromptForOrdersUseCaseProvider = permissionPromptForOrdersUseCaseProvider;
        this.listAnalyticsProvider = listAnalyticsProvider;
        this.trolleyUpdateNotifierProvider = trolleyUpdateNotifierProvider;
        this.cncGeoFenceNotifierProvider = cncGeoFenceNotifierProvider;
        this.trolleyAnalyticsProvider = trolleyAnalyticsProvider;
        this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
        this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.melteZaSelectionRepositoryProvider = melteZaSelectionRepositoryProvider;
        this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
        this.analyticsStoreProvider = analyticsStoreProvider;
        this.productsRepositoryProvider = productsRepositoryProvider;
        this.onboardingUseCaseProvider = onboardingUseCaseProvider;
        this.browseAsGuestUseCaseProvider = browseAsGuestUseCaseProvider;
        this.shopSimilarAnalyticsProvider = shopSimilarAnalyticsProvider;
        this.authorizationNotifierProvider = authorizationNotifierProvider;
        this.signOutNotifierProvider = signOutNotifierProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.homeLayoutUseCaseProvider = homeLayoutUseCaseProvider;
        this.locationSettingsProvider = locationSettingsProvider;
        this.browseAsGuestAnalyticsProvider = browseAsGuestAnalyticsProvider;
        this.adobeTargetProvider = adobeTargetProvider;
        this.secondToFifthShopAnalyticsProvider = secondToFifthShopAnalyticsProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
    }

    /**
     * Resolves all 52 providers strictly in field order, from selriTraUseCaseProvider to
     * sessionHandlerProvider, before constructing anything. If one get() or cast throws, the
     * providers before it have already run and no factory is returned.
     */
    @Override
    public final Object get() {
        // Casting null never throws, so a provider that returns null passes its cast. That null
        // then reaches the HomeViewModelFactory constructor, where it is handed to z0_2.r with the
        // others.
        SelriTraUseCase selriTraUseCase = (SelriTraUseCase) selriTraUseCaseProvider.get();
        BrateNixUseCase brateNixUseCase = (BrateNixUseCase) brateNixUseCaseProvider.get();
        FetchActiveOrdersUseCase fetchActiveOrdersUseCase = (FetchActiveOrdersUseCase) fetchActiveOrdersUseCaseProvider.get();
        UpdateProductUseCase updateProductUseCase = (UpdateProductUseCase) updateProductUseCaseProvider.get();
        FetchListUseCase fetchListUseCase = (FetchListUseCase) fetchListUseCaseProvider.get();
        TrackingAnalytics trackingAnalytics = (TrackingAnalytics) trackingAnalyticsProvider.get();
        SurveyAnalytics surveyAnalytics = (SurveyAnalytics) surveyAnalyticsProvider.get();
        BrateNixErrorTracker homeAnalytics = (BrateNixErrorTracker) homeAnalyticsProvider.get();
        DirectToBootTracker orderAnalytics = (DirectToBootTracker) orderAnalyticsProvider.get();
        AnalyticsWrapper sydarexAnalytics = (AnalyticsWrapper) sydarexAnalyticsProvider.get();
        TabTitleProvider bottomNavTabSelectedNotifier = (TabTitleProvider) bottomNavTabSelectedNotifierProvider.get();
        HomeLayoutRepository layoutProvider = (HomeLayoutRepository) layoutProviderProvider.get();
        HomeConfigHolder delegateItemFactory = (HomeConfigHolder) delegateItemFactoryProvider.get();
        OrderWidgetStateMapper activeOrderDelegateFactory = (OrderWidgetStateMapper) activeOrderDelegateFactoryProvider.get();
        ScopedEventStream homeLayoutNotifier = (ScopedEventStream) homeLayoutNotifierProvider.get();
        CarouselDataSource fetchCarouselDataUseCase = (CarouselDataSource) fetchCarouselDataUseCaseProvider.get();
        LocalTrolleyCrudUseCase localTrolleyCrudUseCase = (LocalTrolleyCrudUseCase) localTrolleyCrudUseCaseProvider.get();
        CategoryRepository fetchCategoryUseCase = (CategoryRepository) fetchCategoryUseCaseProvider.get();
        NotificationPromptPolicy permissionsUseCase = (NotificationPromptPolicy) permissionsUseCaseProvider.get();
        CatalogueSource catalogueUseCase = (CatalogueSource) catalogueUseCaseProvider.get();
        // dispatcherProvider is resolved 21st but becomes the first factory argument; resolution
        // order and argument order are independent.
        DispatcherProvider dispatcherProvider = (DispatcherProvider) dispatcherProviderProvider.get();
        PermissionStatusChecker permissionsFacade = (PermissionStatusChecker) permissionsFacadeProvider.get();
        UrlWhitelistHelper urlWhiteListHandler = (UrlWhitelistHelper) urlWhiteListHandlerProvider.get();
        NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase = (NotifyCustomerOnTheWayUseCase) notifyCustomerOnTheWayUseCaseProvider.get();
        NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase = (NotifyCustomerArrivedUseCase) notifyCustomerArrivedUseCaseProvider.get();
        OrderInteractorContract dismissCompletedOrderUseCase = (OrderInteractorContract) dismissCompletedOrderUseCaseProvider.get();
        ProfileSyncContract refreshAllOrdersUseCase = (ProfileSyncContract) refreshAllOrdersUseCaseProvider.get();
        NotificationConsentManager pushRegistrationUseCase = (NotificationConsentManager) pushRegistrationUseCaseProvider.get();
        OrderSyncUseCase permissionPromptForOrdersUseCase = (OrderSyncUseCase) permissionPromptForOrdersUseCaseProvider.get();
        ShoppingListAnalytics listAnalytics = (ShoppingListAnalytics) listAnalyticsProvider.get();
        UiFlags trolleyUpdateNotifier = (UiFlags) trolleyUpdateNotifierProvider.get();
        AliasedEventStream cncGeoFenceNotifier = (AliasedEventStream) cncGeoFenceNotifierProvider.get();
        TrolleyAnalytics trolleyAnalytics = (TrolleyAnalytics) trolleyAnalyticsProvider.get();
        LoyaltyRepository loyaltyRepository = (LoyaltyRepository) loyaltyRepositoryProvider.get();
        FeatureFlagProvider featureToggleRepository = (FeatureFlagProvider) featureToggleRepositoryProvider.get();
        ProfileRepository profileRepository = (ProfileRepository) profileRepositoryProvider.get();
        MelteZaTracker melteZaSelectionRepository = (MelteZaTracker) melteZaSelectionRepositoryProvider.get();
        ShoppingListRepository shoppingListRepository = (ShoppingListRepository) shoppingListRepositoryProvider.get();
        AnalyticsStore analyticsStore = (AnalyticsStore) analyticsStoreProvider.get();
        ProductsRepository productsRepository = (ProductsRepository) productsRepositoryProvider.get();
        OnboardingUseCase onboardingUseCase = (OnboardingUseCase) onboardingUseCaseProvider.get();
        BrowseAsGuestUseCase browseAsGuestUseCase = (BrowseAsGuestUseCase) browseAsGuestUseCaseProvider.get();
        ShopSimilarTracker shopSimilarAnalytics = (ShopSimilarTracker) shopSimilarAnalyticsProvider.get();
        AuthorizationStateEmitter authorizationNotifier = (AuthorizationStateEmitter) authorizationNotifierProvider.get();
        ObservableEventStream signOutNotifier = (ObservableEventStream) signOutNotifierProvider.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository) configurationRepositoryProvider.get();
        HomeLayoutUseCase homeLayoutUseCase = (HomeLayoutUseCase) homeLayoutUseCaseProvider.get();
        LocationProvider locationSettings = (LocationProvider) locationSettingsProvider.get();
        TrackingHolder browseAsGuestAnalytics = (TrackingHolder) browseAsGuestAnalyticsProvider.get();
        TargetDependencies adobeTarget = (TargetDependencies) adobeTargetProvider.get();
        AnalyticsTracker secondToFifthShopAnalytics = (AnalyticsTracker) secondToFifthShopAnalyticsProvider.get();
        // Once this last provider is resolved, every local is set and the factory can be built.
        SessionIdHolder sessionHandler = (SessionIdHolder) sessionHandlerProvider.get();
        // The locals are rearranged here into the factory's parameter order. A new factory comes
        // back on each call; whether its collaborators are new instances depends on what each
        // provider's get() returns.
        return new HomeViewModelFactory(dispatcherProvider, configurationRepository, profileRepository,
                featureToggleRepository, shoppingListRepository, loyaltyRepository, productsRepository,
                melteZaSelectionRepository, surveyAnalytics, trackingAnalytics, adobeTarget, locationSettings,
                activeOrderDelegateFactory, browseAsGuestUseCase, catalogueUseCase, authorizationNotifier,
                bottomNavTabSelectedNotifier, cncGeoFenceNotifier, signOutNotifier, homeLayoutNotifier, sessionHandler,
                trolleyUpdateNotifier, homeLayoutUseCase, fetchListUseCase, updateProductUseCase,
                selriTraUseCase, onboardingUseCase, dismissCompletedOrderUseCase, fetchActiveOrdersUseCase,
                notifyCustomerArrivedUseCase, notifyCustomerOnTheWayUseCase, refreshAllOrdersUseCase,
                permissionPromptForOrdersUseCase, permissionsFacade, permissionsUseCase, fetchCarouselDataUseCase,
                fetchCategoryUseCase, pushRegistrationUseCase, brateNixUseCase, localTrolleyCrudUseCase,
                delegateItemFactory, layoutProvider, analyticsStore, browseAsGuestAnalytics, sydarexAnalytics,
                homeAnalytics, listAnalytics, orderAnalytics, secondToFifthShopAnalytics, shopSimilarAnalytics,
                trolleyAnalytics, urlWhiteListHandler);
    }
}
