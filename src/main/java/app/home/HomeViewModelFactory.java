/*
 * Supplies HomeViewModel instances to the AndroidX ViewModelProvider through its Factory
 * interface. The constructor receives 52 collaborators, hands each one with a label string to
 * z0_2.r, and only then stores them in public final fields. create() hands modelClass to z0_2.r
 * and returns a new HomeViewModel built from those fields, in the constructor's own argument
 * order. HomeViewModelFactoryProvider.get() resolves the collaborators and constructs this
 * factory. The factory keeps no other state, so every HomeViewModel from one factory receives the
 * same collaborator objects.
 */
package app.home;

import analytics2.SurveyAnalytics;
import analytics2.TrackingAnalytics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.analytics.AnalyticsStore;
import app.analytics.products.TrackingHolder;
import app.analytics.products.AnalyticsWrapper;
import app.analytics.products.BrateNixErrorTracker;
import app.analytics.products.DirectToBootTracker;
import app.analytics.products.AnalyticsTracker;
import app.analytics.products.ShopSimilarTracker;
import app.analytics.products.TrolleyAnalytics;
import app.carousel.CarouselDataSource;
import app.lordania.OrderWidgetStateMapper;
import app.coroutine2.CategoryRepository;
import app.coroutine5.SelriTraUseCase;
import app.device.UrlWhitelistHelper;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.DispatcherProvider;
import app.sydarex.LoyaltyRepository;
import app.home.layout.HomeConfigHolder;
import app.coroutine.steps.HomeLayoutRepository;
import app.home.sync.HomeLayoutUseCase;
import app.listsync.ShoppingListRepository;
import app.location.LocationProvider;
import app.notifications2.NotificationConsentManager;
import app.onboarding.PermissionStatusChecker;
import app.onboarding.NotificationPromptPolicy;
import app.profile.ProfileRepository;
import app.profile3.BrowseAsGuestUseCase;
import app.session2.AuthorizationStateEmitter;
import app.session2.TabTitleProvider;
import app.session2.AliasedEventStream;
import app.session2.ScopedEventStream;
import app.session2.SessionIdHolder;
import app.session2.ObservableEventStream;
import app.session2.UiFlags;
import app.shoppinglist4.UpdateProductUseCase;
import app.galrinex.BrateNixUseCase;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.upfront.slot.MelteZaTracker;
import app.usecase.OrderInteractorContract;
import app.usecase.FetchActiveOrdersUseCase;
import app.usecase.OrderSyncUseCase;
import app.usecase.NotifyCustomerArrivedUseCase;
import app.usecase.NotifyCustomerOnTheWayUseCase;
import app.usecase.ProfileSyncContract;
import catalogue.CatalogueSource;
import com.dorredor.android.marketing.analytics.tracking.ShoppingListAnalytics;
import com.google.android.play.core.assetpacks.z0_2;
import appconfig.ConfigurationRepository;
import listflow.FetchListUseCase;
import marketing.target.TargetDependencies;
import search2.ProductsRepository;
import whatsnew.OnboardingUseCase;

/**
 * Several field names differ from their declared types; for example homeAnalytics holds a
 * BrateNixErrorTracker. The declared type, not the name, is what the constructor and the
 * HomeViewModel call accept.
 */
public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Fields are declared in the same order as the z0_2.r calls, not in constructor order. The
     * number in each field comment is the field's position among the 52 arguments of both the
     * constructor and the HomeViewModel call; this one is argument 26.
     */
    public final SelriTraUseCase selriTraUseCase;
    /**
     * Argument 39 of the constructor and of HomeViewModel.
     */
    public final BrateNixUseCase brateNixUseCase;
    /**
     * Argument 29 of the constructor and of HomeViewModel.
     */
    public final FetchActiveOrdersUseCase fetchActiveOrdersUseCase;
    /**
     * Argument 25 of the constructor and of HomeViewModel.
     */
    public final UpdateProductUseCase updateProductUseCase;
    /**
     * Argument 24 of the constructor and of HomeViewModel.
     */
    public final FetchListUseCase fetchListUseCase;
    /**
     * Argument 10 of the constructor and of HomeViewModel.
     */
    public final TrackingAnalytics trackingAnalytics;
    /**
     * Argument 9 of the constructor and of HomeViewModel.
     */
    public final SurveyAnalytics surveyAnalytics;
    /**
     * Argument 46 of the constructor and of HomeViewModel.
     */
    public final BrateNixErrorTracker homeAnalytics;
    /**
     * Argument 48 of the constructor and of HomeViewModel.
     */
    public final DirectToBootTracker orderAnalytics;
    /**
     * Argument 45 of the constructor and of HomeViewModel.
     */
    public final AnalyticsWrapper sydarexAnalytics;
    /**
     * Argument 17 of the constructor and of HomeViewModel.
     */
    public final TabTitleProvider bottomNavTabSelectedNotifier;
    /**
     * Argument 42 of the constructor and of HomeViewModel.
     */
    public final HomeLayoutRepository layoutProvider;
    /**
     * Argument 41 of the constructor and of HomeViewModel.
     */
    public final HomeConfigHolder delegateItemFactory;
    /**
     * Argument 13 of the constructor and of HomeViewModel.
     */
    public final OrderWidgetStateMapper activeOrderDelegateFactory;
    /**
     * Argument 20 of the constructor and of HomeViewModel.
     */
    public final ScopedEventStream homeLayoutNotifier;
    /**
     * Argument 36 of the constructor and of HomeViewModel.
     */
    public final CarouselDataSource fetchCarouselDataUseCase;
    /**
     * Argument 40 of the constructor and of HomeViewModel.
     */
    public final LocalTrolleyCrudUseCase localTrolleyCrudUseCase;
    /**
     * Argument 37 of the constructor and of HomeViewModel.
     */
    public final CategoryRepository fetchCategoryUseCase;
    /**
     * Argument 35 of the constructor and of HomeViewModel.
     */
    public final NotificationPromptPolicy permissionsUseCase;
    /**
     * Argument 15 of the constructor and of HomeViewModel.
     */
    public final CatalogueSource catalogueUseCase;
    /**
     * Argument 1 of the constructor and of HomeViewModel, the first in both lists.
     */
    public final DispatcherProvider dispatcherProvider;
    /**
     * Argument 34 of the constructor and of HomeViewModel.
     */
    public final PermissionStatusChecker permissionsFacade;
    /**
     * Argument 52 of the constructor and of HomeViewModel, the last in both lists.
     */
    public final UrlWhitelistHelper urlWhiteListHandler;
    /**
     * Argument 31 of the constructor and of HomeViewModel.
     */
    public final NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase;
    /**
     * Argument 30 of the constructor and of HomeViewModel.
     */
    public final NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase;
    /**
     * Argument 28 of the constructor and of HomeViewModel.
     */
    public final OrderInteractorContract dismissCompletedOrderUseCase;
    /**
     * Argument 32 of the constructor and of HomeViewModel.
     */
    public final ProfileSyncContract refreshAllOrdersUseCase;
    /**
     * Argument 38 of the constructor and of HomeViewModel.
     */
    public final NotificationConsentManager pushRegistrationUseCase;
    /**
     * Argument 33 of the constructor and of HomeViewModel.
     */
    public final OrderSyncUseCase permissionPromptForOrdersUseCase;
    /**
     * Argument 47 of the constructor and of HomeViewModel.
     */
    public final ShoppingListAnalytics listAnalytics;
    /**
     * Argument 22 of the constructor and of HomeViewModel.
     */
    public final UiFlags trolleyUpdateNotifier;
    /**
     * Argument 18 of the constructor and of HomeViewModel.
     */
    public final AliasedEventStream cncGeoFenceNotifier;
    /**
     * Argument 51 of the constructor and of HomeViewModel.
     */
    public final TrolleyAnalytics trolleyAnalytics;
    /**
     * Argument 6 of the constructor and of HomeViewModel.
     */
    public final LoyaltyRepository loyaltyRepository;
    /**
     * Argument 4 of the constructor and of HomeViewModel.
     */
    public final FeatureFlagProvider featureToggleRepository;
    /**
     * Argument 3 of the constructor and of HomeViewModel.
     */
    public final ProfileRepository profileRepository;
    /**
     * Argument 8 of the constructor and of HomeViewModel.
     */
    public final MelteZaTracker melteZaSelectionRepository;
    /**
     * Argument 5 of the constructor and of HomeViewModel.
     */
    public final ShoppingListRepository shoppingListRepository;
    /**
     * Argument 43 of the constructor and of HomeViewModel.
     */
    public final AnalyticsStore analyticsStore;
    /**
     * Argument 7 of the constructor and of HomeViewModel.
     */
    public final ProductsRepository productsRepository;
    /**
     * Argument 27 of the constructor and of HomeViewModel.
     */
    public final OnboardingUseCase onboardingUseCase;
    /**
     * Argument 14 of the constructor and of HomeViewModel.
     */
    public final BrowseAsGuestUseCase browseAsGuestUseCase;
    /**
     * Argument 50 of the constructor and of HomeViewModel.
     */
    public final ShopSimilarTracker shopSimilarAnalytics;
    /**
     * Argument 16 of the constructor and of HomeViewModel.
     */
    public final AuthorizationStateEmitter authorizationNotifier;
    /**
     * Argument 19 of the constructor and of HomeViewModel.
     */
    public final ObservableEventStream signOutNotifier;
    /**
     * Argument 2 of the constructor and of HomeViewModel.
     */
    public final ConfigurationRepository configurationRepository;
    /**
     * Argument 23 of the constructor and of HomeViewModel.
     */
    public final HomeLayoutUseCase homeLayoutUseCase;
    /**
     * Argument 12 of the constructor and of HomeViewModel.
     */
    public final LocationProvider locationSettings;
    /**
     * Argument 44 of the constructor and of HomeViewModel.
     */
    public final TrackingHolder browseAsGuestAnalytics;
    /**
     * Argument 11 of the constructor and of HomeViewModel.
     */
    public final TargetDependencies adobeTarget;
    /**
     * Argument 49 of the constructor and of HomeViewModel.
     */
    public final AnalyticsTracker secondToFifthShopAnalytics;
    /**
     * Argument 21 of the constructor and of HomeViewModel.
     */
    public final SessionIdHolder sessionHandler;

    /**
     * The parameter order here, the argument order in create(), and the factory call in
     * HomeViewModelFactoryProvider.get() are the same list, beginning dispatcherProvider,
     * configurationRepository, profileRepository. Inserting, removing or moving a parameter means
     * editing all three in step.
     */
    public HomeViewModelFactory(
            DispatcherProvider dispatcherProvider,
            ConfigurationRepository configurationRepository,
            ProfileRepository profileRepository,
            FeatureFlagProvider featureToggleRepository,
            ShoppingListRepository shoppingListRepository,
            LoyaltyRepository loyaltyRepository,
            ProductsRepository productsRepository,
            MelteZaTracker melteZaSelectionRepository,
            SurveyAnalytics surveyAnalytics,
            TrackingAnalytics trackingAnalytics,
            TargetDependencies adobeTarget,
            LocationProvider locationSettings,
            OrderWidgetStateMapper activeOrderDelegateFactory,
            BrowseAsGuestUseCase browseAsGuestUseCase,
            CatalogueSource catalogueUseCase,
            AuthorizationStateEmitter authorizationNotifier,
            TabTitleProvider bottomNavTabSelectedNotifier,
            AliasedEventStream cncGeoFenceNotifier,
            ObservableEventStream signOutNotifier,
            ScopedEventStream homeLayoutNotifier,
            SessionIdHolder sessionHandler,
            UiFlags trolleyUpdateNotifier,
            HomeLayoutUseCase homeLayoutUseCase,
            FetchListUseCase fetchListUseCase,
            UpdateProductUseCase updateProductUseCase,
            SelriTraUseCase selriTraUseCase,
            OnboardingUseCase onboardingUseCase,
            OrderInteractorContract dismissCompletedOrderUseCase,
            FetchActiveOrdersUseCase fetchActiveOrdersUseCase,
            NotifyCustomerArrivedUseCase notifyCustomerArrivedUseCase,
            NotifyCustomerOnTheWayUseCase notifyCustomerOnTheWayUseCase,
            ProfileSyncContract refreshAllOrdersUseCase,
            OrderSyncUseCase permissionPromptForOrdersUseCase,
            PermissionStatusChecker permissionsFacade,
            NotificationPromptPolicy permissionsUseCase,
            CarouselDataSource fetchCarouselDataUseCase,
            CategoryRepository fetchCategoryUseCase,
            NotificationConsentManager pushRegistrationUseCase,
            BrateNixUseCase brateNixUseCase,
            LocalTrolleyCrudUseCase localTrolleyCrudUseCase,
            HomeConfigHolder delegateItemFactory,
            HomeLayoutRepository layoutProvider,
            AnalyticsStore analyticsStore,
            TrackingHolder browseAsGuestAnalytics,
            AnalyticsWrapper sydarexAnalytics,
            BrateNixErrorTracker homeAnalytics,
            ShoppingListAnalytics listAnalytics,
            DirectToBootTracker orderAnalytics,
            AnalyticsTracker secondToFifthShopAnalytics,
            ShopSimilarTracker shopSimilarAnalytics,
            TrolleyAnalytics trolleyAnalytics,
            UrlWhitelistHelper urlWhiteListHandler) {
        // All 52 parameters go to z0_2.r before any field is assigned, so every call finishes
        // before the object holds a collaborator. If one of these calls throws, no field is set
        // and no factory is returned.
        z0_2.r("selriTraUseCase", selriTraUseCase);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        z0_2.r("fetchActiveOrdersUseCase", fetchActiveOrdersUseCase);
        z0_2.r("updateProductUseCase", updateProductUseCase);
        z0_2.r("fetchListUseCase", fetchListUseCase);
        z0_2.r("trackingAnalytics", trackingAnalytics);
        z0_2.r("surveyAnalytics", surveyAnalytics);
        z0_2.r("homeAnalytics", homeAnalytics);
        z0_2.r("orderAnalytics", orderAnalytics);
        z0_2.r("sydarexAnalytics", sydarexAnalytics);
        z0_2.r("bottomNavTabSelectedNotifier", bottomNavTabSelectedNotifier);
        z0_2.r("layoutProvider", layoutProvider);
        z0_2.r("delegateItemFactory", delegateItemFactory);
        z0_2.r("activeOrderDelegateFactory", activeOrderDelegateFactory);
        z0_2.r("homeLayoutNotifier", homeLayoutNotifier);
        z0_2.r("fetchCarouselDataUseCase", fetchCarouselDataUseCase);
        z0_2.r("localTrolleyCrudUseCase", localTrolleyCrudUseCase);
        z0_2.r("fetchCategoryUseCase", fetchCategoryUseCase);
        z0_2.r("permissionsUseCase", permissionsUseCase);
        z0_2.r("catalogueUseCase", catalogueUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("permissionsFacade", permissionsFacade);
        z0_2.r("urlWhiteListHandler", urlWhiteListHandler);
        z0_2.r("notifyCustomerOnTheWayUseCase", notifyCustomerOnTheWayUseCase);
        z0_2.r("notifyCustomerArrivedUseCase", notifyCustomerArrivedUseCase);
        z0_2.r("dismissCompletedOrderUseCase", dismissCompletedOrderUseCase);
        z0_2.r("refreshAllOrdersUseCase", refreshAllOrdersUseCase);
        z0_2.r("pushRegistrationUseCase", pushRegistrationUseCase);
        z0_2.r("permissionPromptForOrdersOrdersUseCase", permissionPromptForOrdersUseCase);
        z0_2.r("listAnalytics", listAnalytics);
        z0_2.r("trolleyUpdateNotifier", trolleyUpdateNotifier);
        z0_2.r("cncGeoFenceNotifier", cncGeoFenceNotifier);
        z0_2.r("trolleyAnalytics", trolleyAnalytics);
        z0_2.r("loyaltyRepository", loyaltyRepository);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        z0_2.r("profileRepository", profileRepository);
        z0_2.r("melteZaSelectionRepository", melteZaSelectionRepository);
        z0_2.r("shoppingListRepository", shoppingListRepository);
        z0_2.r("analyticsStore", analyticsStore);
        z0_2.r("productsRepository", productsRepository);
        z0_2.r("onboardingUseCase", onboardingUseCase);
        z0_2.r("browseAsGuestUseCase", browseAsGuestUseCase);
        z0_2.r("shopSimilarAnalytics", shopSimilarAnalytics);
        z0_2.r("authorizationNotifier", authorizationNotifier);
        z0_2.r("signOutNotifier", signOutNotifier);
        z0_2.r("configurationRepository", configurationRepository);
        z0_2.r("homeLayoutUseCase", homeLayoutUseCase);
        z0_2.r("locationSettings", locationSettings);
        z0_2.r("browseAsGuestAnalytics", browseAsGuestAnalytics);
        z0_2.r("adobeTarget", adobeTarget);
        z0_2.r("secondToFifthShopAnalytics", secondToFifthShopAnalytics);
        z0_2.r("sessionHandler", sessionHandler);
        // Each field keeps the exact instance the caller passed, with no wrapping, so the caller
        // and every HomeViewModel created here see the same objects.
        this.selriTraUseCase = selriTraUseCase;
        this.brateNixUseCase = brateNixUseCase;
        this.fetchActiveOrdersUseCase = fetchActiveOrdersUseCase;
        this.updateProductUseCase = updateProductUseCase;
        this.fetchListUseCase = fetchListUseCase;
        this.trackingAnalytics = trackingAnalytics;
        this.surveyAnalytics = surveyAnalytics;
        this.homeAnalytics = homeAnalytics;
        this.orderAnalytics = orderAnalytics;
        this.sydarexAnalytics = sydarexAnalytics;
        this.bottomNavTabSelectedNotifier = bottomNavTabSelectedNotifier;
        this.layoutProvider = layoutProvider;
        this.delegateItemFactory = delegateItemFactory;
        this.activeOrderDelegateFactory = activeOrderDelegateFactory;
        this.homeLayoutNotifier = homeLayoutNotifier;
        this.fetchCarouselDataUseCase = fetchCarouselDataUseCase;
        this.localTrolleyCrudUseCase = localTrolleyCrudUseCase;
        this.fetchCategoryUseCase = fetchCategoryUseCase;
        this.permissionsUseCase = permissionsUseCase;
        this.catalogueUseCase = catalogueUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.permissionsFacade = permissionsFacade;
        this.urlWhiteListHandler = urlWhiteListHandler;
        this.notifyCustomerOnTheWayUseCase = notifyCustomerOnTheWayUseCase;
        this.notifyCustomerArrivedUseCase = notifyCustomerArrivedUseCase;
        this.dismissCompletedOrderUseCase = dismissCompletedOrderUseCase;
        this.refreshAllOrdersUseCase = refreshAllOrdersUseCase;
        this.pushRegistrationUseCase = pushRegistrationUseCase;
        this.permissionPromptForOrdersUseCase = permissionPromptForOrdersUseCase;
        this.listAnalytics = listAnalytics;
        this.trolleyUpdateNotifier = trolleyUpdateNotifier;
        this.cncGeoFenceNotifier = cncGeoFenceNotifier;
        this.trolleyAnalytics = trolleyAnalytics;
        this.loyaltyRepository = loyaltyRepository;
        this.featureToggleRepository = featureToggleRepository;
        this.profileRepository = profileRepository;
        this.melteZaSelectionRepository = melteZaSelectionRepository;
        this.shoppingListRepository = shoppingListRepository;
        this.analyticsStore = analyticsStore;
        this.productsRepository = productsRepository;
        this.onboardingUseCase = onboardingUseCase;
        this.browseAsGuestUseCase = browseAsGuestUseCase;
        this.shopSimilarAnalytics = shopSimilarAnalytics;
        this.authorizationNotifier = authorizationNotifier;
        this.signOutNotifier = signOutNotifier;
        this.configurationRepository = configurationRepository;
        this.homeLayoutUseCase = homeLayoutUseCase;
        this.locationSettings = locationSettings;
        this.browseAsGuestAnalytics = browseAsGuestAnalytics;
        this.adobeTarget = adobeTarget;
        this.secondToFifthShopAnalytics = secondToFifthShopAnalytics;
        this.sessionHandler = sessionHandler;
    }

    /**
     * Every call builds a new HomeViewModel. modelClass is only handed to z0_2.r and plays no part
     * in choosing the type, so whatever class is requested, a HomeViewModel is returned.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        // The arguments repeat the constructor's order exactly, so the n-th constructor parameter
        // is the n-th HomeViewModel argument. For example, argument 1 is dispatcherProvider and
        // argument 52 is urlWhiteListHandler.
        return new HomeViewModel(dispatcherProvider, configurationRepository, profileRepository, featureToggleRepository,
                shoppingListRepository, loyaltyRepository, productsRepository, melteZaSelectionRepository,
                surveyAnalytics, trackingAnalytics, adobeTarget, locationSettings, activeOrderDelegateFactory,
                browseAsGuestUseCase, catalogueUseCase, authorizationNotifier, bottomNavTabSelectedNotifier,
                cncGeoFenceNotifier, signOutNotifier, homeLayoutNotifier, sessionHandler, trolleyUpdateNotifier,
                homeLayoutUseCase, fetchListUseCase, updateProductUseCase, selriTraUseCase, onboardingUseCase,
                dismissCompletedOrderUseCase, fetchActiveOrdersUseCase, notifyCustomerArrivedUseCase,
                notifyCustomerOnTheWayUseCase, refreshAllOrdersUseCase, permissionPromptForOrdersUseCase,
                permissionsFacade, permissionsUseCase, fetchCarouselDataUseCase, fetchCategoryUseCase,
                pushRegistrationUseCase, brateNixUseCase, localTrolleyCrudUseCase, delegateItemFactory,
                layoutProvider, analyticsStore, browseAsGuestAnalytics, sydarexAnalytics, homeAnalytics, listAnalytics,
                orderAnalytics, secondToFifthShopAnalytics, shopSimilarAnalytics, trolleyAnalytics,
                urlWhiteListHandler);
    }
}
