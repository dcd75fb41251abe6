/*
 * Runs the home screen as a fragment whose whole view is a single ComposeView. onAttach pulls
 * dependencies from the application's component and builds five view models through their
 * factories, and the lateinit fields it fills must be set before any later callback reads them.
 * onCreateView stores the view in viewBinding. onViewCreated uses that binding to set the Compose
 * content and to start collectors bound to the view lifecycle, each routing a view-model flow into
 * a handler object that holds this fragment, and onDestroyView clears the binding again. Each
 * onStart refreshes the home and DalreVel data, and onResume may launch BrowseAsGuestNavigator for
 * long-time guests.
 */
package com.dorredor.android.home.ui

import app.favourites.observeAddToListFeedback
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import app.favourites.AddToListDialogController
import app.identity.UniqueIdentifier as DalreVelMapper
import analytics.AppAnalytics as AnalyticsStore2
import app.shopping4.BrateNixRepository2 as DalreVelRepository
import app.misatix.DalreVelV2ViewModelFactory
import app.misatix.DalreVelViewModel
import app.valvivik.WidgetViewModel
import app.valvivik.WidgetViewModelFactory
import com.dorredor.android.marketing.analytics.tracking.MarketingAnalytics
import com.dorredor.android.dortatia.R
import app.task.CoreComponentHolder
import coroutinebuilders.CoroutineBuilders
import app.di.AppComponent
import app.di.CoreComponent
import app.reflect.CoroutineLauncher
import app.ui.carousel.ComposeViewPair
import app.di6.HomeModule
import homeconfig.HomeConfiguration
import app.coroutine.steps.HomeLayoutRepository
import homeinjection.HomeComponentBuilder
import app.home.layout.HomeConfigHolder
import app.analytics.products.AnalyticsTracker
import app.analytics.products.AnalyticsWrapper
import app.analytics.products.DirectToBootTracker
import app.analytics.products.ShopSimilarTracker
import app.analytics.products.TrackingHolder
import app.analytics.products.TrolleyAnalytics
import app.home.SuggestedListClickHandler as AddToListListener
import app.home.BrowseAsGuestNavigator
import app.home.DelegatingFunctionReference
import app.home.SydarexCardClickHandler as FavouriteClickListener
import app.home.HomeLambdaAdapter as HomeActionListener
import app.home.HomeClickListener
import app.home.HomeEventHandler
import app.home.HomeFragmentCallback
import app.home.HomeClickHandler as HomeLinkListener
import app.home.HomeRefreshCoroutine
import app.home.HomeSectionsContent
import app.home.HomeViewModel
import app.home.HomeViewModelFactory
import app.home.PermissionCheckLambda
import app.home.ProductDetailNavigator as ProductClickListener
import app.home.ProductsBySkusAction as QuantityChangeListener
import app.home.ViewAllCategoriesAction as RecipeClickListener
import app.home.BrowseCategoryAction as SearchClickListener
import app.home.SydarexOffersClickHandler as ShoppingMethodClickListener
import app.home.ProductsByCategoryAction as SpecialsClickListener
import app.home.CtaClickHandler as TrolleyClickListener
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.launch
import logging.Logger2
import app.preview.LoyaltyViewModel
import app.preview.LoyaltyViewModelFactory
import app.trolley.ui.FragmentBinder as MessageObserver
import navigationutils.NavigationUtils
import whatsnew.WhatsNewChecker
import app.usecase.OrderInteractor
import app.usecase.OrderSyncUseCase
import app.lordania.OrderWidgetStateMapper
import app.profile3.ProfileCompletionCheck
import prefs.SharedPreferencesStore
import settings.GeneralSettingsImpl
import shoppingmethodselector.ShoppingViewModel
import app.shopping.flow.ShoppingViewModelFactory
import app.shop.ShopSimilarHandler as FeatureToggles

class HomeFragment : Fragment() {
    /**
     * Assigned in onAttach, which Android runs before onCreateView, onViewCreated, onStart and
     * onResume, so those callbacks can read it; reading it on a fragment that was never attached
     * throws UninitializedPropertyAccessException. The same holds for the other lateinit view
     * models below.
     */
    lateinit var viewModel: HomeViewModel
    lateinit var dalreVelV2ViewModel: DalreVelViewModel
    lateinit var homeBrateNixSelectorViewModel: ShoppingViewModel
    /**
     * Starts null and is not assigned anywhere in this class; onStop dismisses whatever dialog has
     * been stored in it.
     */
    var dialog: AlertDialog? = null
    @JvmField
    var viewBinding: ComposeViewPair? = null
    lateinit var promotionViewModel: LoyaltyViewModel
    lateinit var checkoutViewModel: WidgetViewModel

    /**
     * Holds the Logger2 that onAttach takes from appComponent.logger().
     */
    lateinit var shoppingDataStore: Logger2

    /**
     * These handlers are created in property initialisers, so they exist as soon as the fragment
     * is constructed, before onAttach runs, and each one keeps a reference to this fragment.
     */
    val onSearchClick = SearchClickListener(this)
    val onProductClick = ProductClickListener(this)
    val onQuantityChange = QuantityChangeListener(this)
    /**
     * Several fields share one handler class and differ only in the integer passed beside the
     * fragment. The same number given to different classes, such as 4 here and in onBannerClick,
     * need not mean the same thing, so read a number only together with its class.
     */
    val onCategoryClick = HomeClickListener(this, 4)
    val onBannerClick = HomeLinkListener(this, 4)
    val onCtaClick = HomeActionListener(this, 2)
    val onAddToList = AddToListListener(this)
    val onFavouriteClick = FavouriteClickListener(this)
    val onBrateNixClick = ShoppingMethodClickListener(this)
    val onViewAllCategoriesClick = HomeClickListener(this, 5)
    @JvmField
    val cartObserver = TrolleyClickListener(this)
    val onTrolleyClick = cartObserver
    val onSydarexCardClick = HomeLinkListener(this, 0)
    val onRecipeClick = RecipeClickListener(this)
    val onSpecialsClick = SpecialsClickListener(this)
    val onSydarexOffersClick = HomeClickListener(this, 1)
    val onSuggestedListClick = HomeClickListener(this, 0)
    val onOrderClick = HomeClickListener(this, 9)
    val onRetryClick = HomeClickListener(this, 10)
    val onRefresh = HomeClickListener(this, 11)
    val onLoginClick = HomeClickListener(this, 12)
    val onDealsClick = HomeClickListener(this, 6)
    val onDalreVelClick = HomeClickListener(this, 8)
    val onNotificationClick = HomeActionListener(this, 0)
    val onMessageDismiss = HomeActionListener(this, 1)
    val onAccountClick = HomeLinkListener(this, 2)
    val onListClick = HomeLinkListener(this, 3)
    val onChangeStoreClick = HomeClickListener(this, 3)
    val onScanClick = HomeClickListener(this, 7)

    // Builds the home component by hand and creates the fragment's view models from it.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val builder = HomeComponentBuilder()
        builder.coreComponent = CoreComponentHolder.coreComponent
        builder.fragment = this
        // Reading coreComponent and fragment back through casts gives them their concrete types.
        // This cast, and the cast to AppComponent below, throw ClassCastException if
        // CoreComponentHolder holds a component that does not implement those types.
        val coreComponent = builder.coreComponent as CoreComponent
        val fragment = builder.fragment as HomeFragment

        // homeModule supplies the home tracker, the cart repository and the home navigator used
        // below; homeTracker() is called once for each of the three factories that need it.
        val homeModule = HomeModule(coreComponent, fragment)
        val appComponent = coreComponent as AppComponent

        val logger = appComponent.logger()
        e0_2.E(logger)
        shoppingDataStore = logger

        val userRepository = appComponent.userRepository()
        val featureFlags = appComponent.featureFlags()
        e0_2.E(featureFlags)
        val ordersRepository = appComponent.ordersRepository()
        val trolleyRepository = appComponent.shoppingListManager()
        val storeRepository = appComponent.storeRepository()
        val analyticsClient = appComponent.analyticsClient()
        e0_2.E(analyticsClient)
        val analyticsConfig = appComponent.analyticsConfigProvider.get()
        e0_2.E(analyticsConfig)
        val homeTracker = homeModule.homeTracker()
        val directToBootClient = appComponent.analyticsClient()
        e0_2.E(directToBootClient)
        // Each tracker wrapper here and below is built around its own analyticsClient() call
        // rather than a shared local; the same pattern repeats for AnalyticsWrapper,
        // MarketingAnalytics, TrolleyAnalytics, ShopSimilarTracker, TrackingHolder and
        // AnalyticsTracker.
        val directToBootTracker = DirectToBootTracker(directToBootClient)
        val wrapperClient = appComponent.analyticsClient()
        e0_2.E(wrapperClient)
        val analyticsWrapper = AnalyticsWrapper(wrapperClient)
        val accountRepository = appComponent.accountRepository()
        e0_2.E(accountRepository)
        val configurationContext = appComponent.context()
        e0_2.E(configurationContext)
        // homeConfiguration feeds only HomeLayoutRepository. layoutConfiguration below is a second
        // HomeConfiguration built the same way for HomeConfigHolder, so the home factory receives
        // two separate instances.
        val homeConfiguration = HomeConfiguration(configurationContext)
        val deviceInfo = appComponent.deviceInfo()
        val appContext = appComponent.context()
        e0_2.E(appContext)
        val clock = appComponent.clockProvider.get()
        e0_2.E(clock)
        val remoteConfig = appComponent.remoteConfig()
        e0_2.E(remoteConfig)
        // HomeLayoutRepository receives the clock's format property, not the clock itself, and
        // reaches the factory under the name homeContentProvider.
        val homeContentProvider = HomeLayoutRepository(homeConfiguration, deviceInfo, appContext, clock.format, remoteConfig)
        val layoutContext = appComponent.context()
        e0_2.E(layoutContext)
        val layoutConfiguration = HomeConfiguration(layoutContext)
        val homeConfigHolder = HomeConfigHolder(layoutConfiguration)
        val widgetRemoteConfig = appComponent.remoteConfig()
        e0_2.E(widgetRemoteConfig)
        // cartRepository() is called separately for the widget mapper and the home factory.
        val widgetCartRepository = homeModule.cartRepository()
        val widgetDispatcherProvider = appComponent.resourceProvider()
        e0_2.E(widgetDispatcherProvider)
        // The mapper is built here, not inside the factory, and is passed to the factory as one of
        // its arguments.
        val orderWidgetStateMapper = OrderWidgetStateMapper(widgetRemoteConfig, widgetCartRepository, widgetDispatcherProvider)
        val welvoZoRepository = appComponent.welvoZoRepositoryProvider.get()
        e0_2.E(welvoZoRepository)
        val shoppingListRepository = appComponent.shoppingListRepository()
        val favouritesRepository = appComponent.favouritesRepository()
        val searchRepository = appComponent.searchRepository()
        val cartSyncRepository = appComponent.cartSyncRepository()
        val specialsRepository = appComponent.specialsRepository()
        val coroutineDispatchers = appComponent.coroutineDispatchers()
        e0_2.E(coroutineDispatchers)
        val cartRepository = homeModule.cartRepository()
        val eventBus = appComponent.eventBusProvider.get()
        e0_2.E(eventBus)
        val orderStatusRepository = appComponent.orderStatusRepository()
        val orderHistoryRepository = appComponent.orderHistoryRepository()
        val interactorDispatchers = appComponent.coroutineDispatchersProvider.get()
        val interactorNetworkMonitor = appComponent.networkMonitorProvider.get()
        // OrderInteractor and OrderSyncUseCase each get their own dispatchers and network monitor,
        // fetched from the providers at the point where they are built.
        val orderInteractor = OrderInteractor(interactorDispatchers, interactorNetworkMonitor)
        val ordersService = appComponent.ordersService()
        val dealsRepository = appComponent.dealsRepository()
        val syncDispatchers = appComponent.coroutineDispatchersProvider.get()
        val syncNetworkMonitor = appComponent.networkMonitorProvider.get()
        val orderSyncUseCase = OrderSyncUseCase(syncDispatchers, syncNetworkMonitor)
        val marketingClient = appComponent.analyticsClient()
        e0_2.E(marketingClient)
        val marketingAnalytics = MarketingAnalytics(marketingClient)
        val deliveryAddressRepository = appComponent.deliveryAddressRepository()
        e0_2.E(deliveryAddressRepository)
        val membershipRepository = appComponent.membershipRepositoryProvider.get()
        e0_2.E(membershipRepository)
        val trolleyClient = appComponent.analyticsClient()
        e0_2.E(trolleyClient)
        val trolleyAnalytics = TrolleyAnalytics(trolleyClient)
        val identityProvider = appComponent.identityProvider()
        val viewModelRemoteConfig = appComponent.remoteConfig()
        e0_2.E(viewModelRemoteConfig)
        val productRepository = appComponent.productRepository()
        e0_2.E(productRepository)
        val recipeRepository = appComponent.recipeRepositoryProvider.get()
        e0_2.E(recipeRepository)
        val catalogueRepository = appComponent.catalogueRepository()
        e0_2.E(catalogueRepository)
        val sydarexRepository = appComponent.sydarexRepository()
        e0_2.E(sydarexRepository)
        val preferences = appComponent.preferences()
        e0_2.E(preferences)
        val whatsNewChecker = appComponent.whatsNewChecker()
        val profileCompletionCheck = appComponent.profileCompletionCheck()
        val shopSimilarClient = appComponent.analyticsClient()
        e0_2.E(shopSimilarClient)
        val shopSimilarTracker = ShopSimilarTracker(shopSimilarClient)
        // profileRepository holds observableEventStream(), not a profile accessor; the same stream
        // is fetched again for the DalreVel and selector view models.
        val profileRepository = appComponent.observableEventStream()
        e0_2.E(profileRepository)
        val loginStateRepository = appComponent.loginStateRepository()
        e0_2.E(loginStateRepository)
        val configurationRepository = appComponent.configurationRepository()
        e0_2.E(configurationRepository)
        val viewModelDeviceInfo = appComponent.deviceInfo()
        val dispatcherProvider = appComponent.resourceProvider()
        e0_2.E(dispatcherProvider)
        val trackingClient = appComponent.analyticsClient()
        e0_2.E(trackingClient)
        val trackingHolder = TrackingHolder(trackingClient)
        val promotionRepository = appComponent.promotionRepositoryProvider.get()
        e0_2.E(promotionRepository)
        val trackerClient = appComponent.analyticsClient()
        e0_2.E(trackerClient)
        val analyticsTracker = AnalyticsTracker(trackerClient)
        val customerRepository = appComponent.customerRepository()
        e0_2.E(customerRepository)
        // Arguments are positional, so they must follow the factory's constructor order. Swapping
        // two arguments of the same type would still compile but hand each dependency to the wrong
        // parameter.
        val homeViewModelFactory = HomeViewModelFactory(
            coroutineDispatchers, configurationRepository, productRepository, viewModelRemoteConfig,
            catalogueRepository, identityProvider, preferences, recipeRepository, analyticsConfig, analyticsClient,
            promotionRepository, dispatcherProvider, orderWidgetStateMapper, profileCompletionCheck,
            specialsRepository, profileRepository, accountRepository, membershipRepository, loginStateRepository,
            welvoZoRepository, customerRepository, deliveryAddressRepository, viewModelDeviceInfo,
            storeRepository, trolleyRepository, userRepository, whatsNewChecker, orderInteractor, ordersRepository,
            orderHistoryRepository, orderStatusRepository, ordersService, orderSyncUseCase, cartRepository,
            cartSyncRepository, shoppingListRepository, searchRepository, dealsRepository, featureFlags,
            favouritesRepository, homeConfigHolder, homeContentProvider, sydarexRepository, trackingHolder,
            analyticsWrapper, homeTracker, marketingAnalytics, directToBootTracker, analyticsTracker,
            shopSimilarTracker, trolleyAnalytics, eventBus)
        // ViewModelProvider returns the HomeViewModel already held in this fragment's
        // ViewModelStore when there is one. The factory, and every dependency built above for it,
        // is therefore used only on the first creation, and later attaches, such as after a
        // configuration change, keep the existing view model.
        viewModel = androidx.lifecycle.ViewModelProvider(fragment, homeViewModelFactory).get(HomeViewModel::class.java)

        val addressRepository = appComponent.addressRepository()
        val dalreVelDispatchers = appComponent.coroutineDispatchers()
        e0_2.E(dalreVelDispatchers)
        val dalreVelFeatureFlags = appComponent.featureFlags()
        e0_2.E(dalreVelFeatureFlags)
        val dalreVelStoreRepository = appComponent.storeRepository()
        val dalreVelFavourites = appComponent.favouritesRepository()
        // Local names differ from their sources here: brateNixRepository holds
        // profileSyncManager() and dalreVelUserRepository holds navigationDataProvider(), so go by
        // the accessor when tracing what the factory receives.
        val brateNixRepository = appComponent.profileSyncManager()
        val dalreVelUserRepository = appComponent.navigationDataProvider()
        val dalreVelHomeTracker = homeModule.homeTracker()
        val dalreVelProfileRepository = appComponent.observableEventStream()
        e0_2.E(dalreVelProfileRepository)
        val dalreVelProductRepository = appComponent.productRepository()
        e0_2.E(dalreVelProductRepository)
        val analyticsStoreClient = appComponent.analyticsClient()
        e0_2.E(analyticsStoreClient)
        val analyticsStore = AnalyticsStore2(analyticsStoreClient)
        val dalreVelPreferences = appComponent.preferences()
        e0_2.E(dalreVelPreferences)
        val dalreVelShopSimilarClient = appComponent.analyticsClient()
        e0_2.E(dalreVelShopSimilarClient)
        val dalreVelShopSimilarTracker = ShopSimilarTracker(dalreVelShopSimilarClient)
        val dalreVelRemoteConfig = appComponent.remoteConfig()
        e0_2.E(dalreVelRemoteConfig)
        val dalreVelConfiguration = appComponent.configurationRepository()
        e0_2.E(dalreVelConfiguration)
        val analyticsSession = appComponent.analyticsSession()
        e0_2.E(analyticsSession)
        // A new DalreVelMapper, the import alias for UniqueIdentifier, is created with no
        // arguments on each attach.
        val dalreVelMapper = DalreVelMapper()
        val dalreVelCustomerRepository = appComponent.customerRepository()
        e0_2.E(dalreVelCustomerRepository)
        val database = appComponent.databaseProvider.get()
        // Both DAOs come from databaseProvider: dalreVelDao is the trolley DAO and productDao is
        // the store DAO. Both go only into the DalreVelRepository below.
        val dalreVelDao = database.trolleyDao()
        e0_2.F(dalreVelDao)
        val productDatabase = appComponent.databaseProvider.get()
        val productDao = productDatabase.storeDao()
        e0_2.F(productDao)
        val userPreferences = appComponent.userPreferencesProvider.get()
        e0_2.E(userPreferences)
        val generalSettings = appComponent.generalSettingsProvider.get()
        e0_2.E(generalSettings)
        val coroutineScopes = appComponent.coroutineScopes()
        e0_2.E(coroutineScopes)
        val repositoryDispatchers = appComponent.coroutineDispatchers()
        e0_2.E(repositoryDispatchers)
        // A new DalreVelRepository is built on every attach, so it lives only as long as what
        // the factory hands it to.
        val dalreVelRepository = DalreVelRepository(dalreVelDao, productDao, userPreferences, generalSettings, coroutineScopes, repositoryDispatchers)
        val togglePreferences = appComponent.preferences()
        e0_2.E(togglePreferences)
        val toggleFeatureFlags = appComponent.featureFlags()
        e0_2.E(toggleFeatureFlags)
        // FeatureToggles is the alias under which ShopSimilarHandler is imported. It is built from
        // preferences and feature flags and goes to the DalreVel factory.
        val featureToggles = FeatureToggles(togglePreferences, toggleFeatureFlags)
        val dalreVelV2ViewModelFactory = DalreVelV2ViewModelFactory(
            dalreVelDispatchers, dalreVelConfiguration, dalreVelProductRepository,
            dalreVelRemoteConfig, dalreVelPreferences, dalreVelRepository, analyticsSession,
            dalreVelMapper, featureToggles, brateNixRepository, dalreVelProfileRepository,
            dalreVelCustomerRepository, dalreVelStoreRepository, dalreVelUserRepository,
            addressRepository, dalreVelFeatureFlags, dalreVelFavourites, dalreVelHomeTracker,
            analyticsStore, dalreVelShopSimilarTracker)
        // The same ViewModelProvider rule as for HomeViewModel applies: the factory runs only when
        // the store holds no DalreVelViewModel yet.
        dalreVelV2ViewModel = androidx.lifecycle.ViewModelProvider(fragment, dalreVelV2ViewModelFactory).get(DalreVelViewModel::class.java)

        val selectorDispatchers = appComponent.coroutineDispatchers()
        e0_2.E(selectorDispatchers)
        val selectorFeatureFlags = appComponent.featureFlags()
        e0_2.E(selectorFeatureFlags)
        val selectorStoreRepository = appComponent.storeRepository()
        val selectorFavourites = appComponent.favouritesRepository()
        // selectorBrateNixRepository comes from brateNixRepository(), unlike the DalreVel
        // factory's brateNixRepository above, and selectorProductRepository below holds
        // bannerProvider().
        val selectorBrateNixRepository = appComponent.brateNixRepository()
        val storeSelectionRepository = appComponent.storeSelectionRepository()
        e0_2.E(storeSelectionRepository)
        val pickupRepository = appComponent.pickupRepository()
        val selectorProductRepository = appComponent.bannerProvider()
        e0_2.E(selectorProductRepository)
        val selectorProfileRepository = appComponent.observableEventStream()
        e0_2.E(selectorProfileRepository)
        val selectorHomeTracker = homeModule.homeTracker()
        val selectorDeviceInfo = appComponent.deviceInfo()
        val selectorRemoteConfig = appComponent.remoteConfig()
        e0_2.E(selectorRemoteConfig)
        val selectorProfileCompletionCheck = appComponent.profileCompletionCheck()
        val homeBrateNixSelectorViewModelFactory = ShoppingViewModelFactory(
            selectorDispatchers, selectorFeatureFlags, selectorStoreRepository, selectorFavourites,
            selectorBrateNixRepository, storeSelectionRepository, pickupRepository, selectorProductRepository,
            selectorProfileRepository, selectorHomeTracker, selectorDeviceInfo, selectorRemoteConfig,
            selectorProfileCompletionCheck)
        // Stored as homeBrateNixSelectorViewModel; its events are collected in onViewCreated.
        homeBrateNixSelectorViewModel = androidx.lifecycle.ViewModelProvider(fragment, homeBrateNixSelectorViewModelFactory).get(ShoppingViewModel::class.java)

        val loyaltyUserRepository = appComponent.userRepository()
        val loyaltyIdentityProvider = appComponent.identityProvider()
        val loyaltyDispatchers = appComponent.coroutineDispatchers()
        e0_2.E(loyaltyDispatchers)
        // homeNavigator comes from homeModule's provider and is the only home-module object the
        // loyalty factory receives.
        val homeNavigator = homeModule.homeNavigatorProvider.get()
        val promotionViewModelFactory = LoyaltyViewModelFactory(loyaltyUserRepository, loyaltyIdentityProvider, loyaltyDispatchers, homeNavigator)
        promotionViewModel = androidx.lifecycle.ViewModelProvider(fragment, promotionViewModelFactory).get(LoyaltyViewModel::class.java)

        val widgetViewModelRemoteConfig = appComponent.remoteConfig()
        e0_2.E(widgetViewModelRemoteConfig)
        val widgetViewModelDispatcherProvider = appComponent.resourceProvider()
        e0_2.E(widgetViewModelDispatcherProvider)
        val widgetClient = appComponent.analyticsClient()
        e0_2.E(widgetClient)
        val widgetDirectToBootTracker = DirectToBootTracker(widgetClient)
        // widgetOrdersRepository holds a network monitor from networkMonitorProvider, not an
        // orders repository.
        val widgetOrdersRepository = appComponent.networkMonitorProvider.get()
        val widgetTransitUseCase = appComponent.transitUseCase()
        val widgetMarkArrivedUseCase = appComponent.markArrivedUseCase()
        val shopSimilarViewModelFactory = WidgetViewModelFactory(
            widgetViewModelRemoteConfig, widgetViewModelDispatcherProvider, widgetDirectToBootTracker,
            widgetOrdersRepository, widgetTransitUseCase, widgetMarkArrivedUseCase)
        // The factory named shopSimilarViewModelFactory builds the WidgetViewModel stored in
        // checkoutViewModel, and onAttach ends once all five view models are assigned.
        checkoutViewModel = androidx.lifecycle.ViewModelProvider(fragment, shopSimilarViewModelFactory).get(WidgetViewModel::class.java)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun showGenericError(fragment: HomeFragment) {
            val viewBinding = fragment.viewBinding!!
            val root = viewBinding.rootView
            val string = fragment.getString(R.string.generic_error_title)
            e0_2.E0(root, string, null, null, null, 30).show()
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // Inflated with no parent and without attaching, because the fragment manager adds the
        // returned view to the container itself.
        val viewBinding = LayoutInflater.from(context).inflate(R.layout.home_fragment, null, false)
        if (viewBinding == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a ComposeView; any other root makes this cast throw
        // ClassCastException.
        val composeView: ComposeView = viewBinding as ComposeView
        // The same ComposeView is passed for both view arguments of ComposeViewPair, and the
        // pair's root is what the fragment returns as its view.
        val viewPair = ComposeViewPair(composeView, composeView, 1)
        this.viewBinding = viewPair
        return viewPair.root
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView so the fragment keeps no reference to the destroyed
        // view while it lives on without one, for example on the back stack. The next onCreateView
        // stores a new pair.
        this.viewBinding = null
        super.onDestroyView()
    }

    // Guests who have browsed for more than three days are shown the sign-up benefits once.
    override fun onResume() {
        super.onResume()
        val viewModel = this.viewModel
        // Runs on every resume. The three casts in this block narrow the view model's members to
        // concrete types and throw ClassCastException if other implementations are supplied. The
        // check goes on only when findInstance() returns true.
        if ((viewModel.profileCompletionCheck as ProfileCompletionCheck).findInstance()) {
            val whatsNewChecker = viewModel.onboardingUseCase as WhatsNewChecker
            val generalSettings = (whatsNewChecker.onboardingRepository as GeneralSettingsImpl).generalSettings
            // Once signUpBenefitTutorialShown is true in the general settings, the rest is
            // skipped; that flag is not set in this method.
            if (!generalSettings.getBoolean2("signUpBenefitTutorialShown", false)) {
                // A missing or zero timestamp ends the check at the next condition.
                val longValue = SharedPreferencesStore.getLong2(generalSettings, "browseAsGuestTimeStamp")
                // The age counts only whole days, since integer division by 86,400,000 ms per day
                // truncates: an age of 3.9 days gives 3 and fails the > 3 test, while 4 days
                // passes. A timestamp ahead of the device clock gives a negative age and also
                // fails, and consent already given stops the launch.
                if (longValue != null && longValue != 0L && (System.currentTimeMillis() - longValue) / 86400000L > 3 && !whatsNewChecker.colesProfileRepository.hasConsented()) {
                    // BrowseAsGuestNavigator runs in a coroutine launched on the scope that
                    // e0_2.k0 returns for the view model, not on a fragment scope.
                    e0_2.k0(viewModel).launch { BrowseAsGuestNavigator(viewModel).invoke() }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val homeViewModel = viewModel
        // Runs on every start, including returns from the background, so the home data is
        // refreshed each time the fragment becomes visible. The coroutine is launched on the scope
        // e0_2.k0 returns for the home view model.
        e0_2.k0(homeViewModel).launch { HomeRefreshCoroutine(homeViewModel, false, false).invoke(this) }
        // DalreVel data is refreshed in the same step, with true passed on every start.
        dalreVelV2ViewModel.refresh(true)
    }

    override fun onStop() {
        // The dialog is copied to a local before the null check because Kotlin cannot smart-cast a
        // mutable property. It is dismissed on every stop, and the field keeps its value.
        val currentDialog = dialog
        if (currentDialog != null) {
            currentDialog.dismiss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        val homeViewModel = viewModel
        // Registers the view lifecycle, so the observer goes with the view and is not added again
        // beside the old one when the view is recreated.
        homeViewModel.addLifeCycleToObserve(viewLifecycleOwner.lifecycle)
        val viewBinding = this.viewBinding!!
        // HomeSectionsContent is created with this fragment and the argument 2, then invoked with
        // the current composer as the screen's whole Compose content.
        viewBinding.composeView.setContent {
            HomeSectionsContent(this, 2).invoke(currentComposer, 0)
        }
        val viewBinding2 = this.viewBinding!!
        val context = viewBinding2.rootView.context
        // The dialog controller takes its context from the root view and a navigator found from
        // this fragment, and it observes the shopping-list delegate's UI state for as long as
        // viewLifecycleOwner lives.
        AddToListDialogController(context, viewLifecycleOwner, NavigationUtils.findNavigator(this)).observeDialogRequests(viewModel.shoppingListDelegate.uiState)
        // Collected against viewLifecycleOwner, like most collectors below.
        CoroutineLauncher.collectWithLifecycle(viewModel.orderStateFlow, viewLifecycleOwner, DelegatingFunctionReference(13, this))
        val viewBinding3 = this.viewBinding!!
        // observeAddToListFeedback is given the root view, a null, this fragment and the home view
        // model.
        observeAddToListFeedback(viewBinding3.rootView, null, this, viewModel)
        CoroutineLauncher.collectWithLifecycle(viewModel.trolleyDelegate.uiState, viewLifecycleOwner, HomeFragmentCallback(this, 0))
        // Events go through collectEventsWithLifecycle and state goes through
        // collectWithLifecycle. navigationEvents, the DalreVel eventFlow and the selector events
        // each get their own HomeEventHandler, told apart by 7, 8 and 9.
        CoroutineLauncher.collectEventsWithLifecycle(viewModel.navigationEvents, viewLifecycleOwner, HomeEventHandler(7, this))
        CoroutineLauncher.collectEventsWithLifecycle(dalreVelV2ViewModel.eventFlow, viewLifecycleOwner, HomeEventHandler(8, this))
        // The shopSimilarFlow of the DalreVel view model and that of the home view model both feed
        // DelegatingFunctionReference(14, this), so either view model reaches the same handling.
        CoroutineLauncher.collectWithLifecycle(dalreVelV2ViewModel.shopSimilarFlow, viewLifecycleOwner, DelegatingFunctionReference(14, this))
        CoroutineLauncher.collectWithLifecycle(viewModel.shopSimilarFlow, viewLifecycleOwner, DelegatingFunctionReference(14, this))
        CoroutineLauncher.collectEventsWithLifecycle(homeBrateNixSelectorViewModel.events, viewLifecycleOwner, HomeEventHandler(9, this))
        // permissionPromptFlow is collected into DelegatingFunctionReference(15, this), the third
        // use of that class after 13 and 14.
        CoroutineLauncher.collectWithLifecycle(viewModel.permissionPromptFlow, viewLifecycleOwner, DelegatingFunctionReference(15, this))
        val messageViewModel = viewModel
        val viewBinding4 = this.viewBinding!!
        // MessageObserver is the alias for FragmentBinder. It is given this fragment, the home
        // view model and the root view, along with null and true.
        MessageObserver.observeInView(this, messageViewModel, viewBinding4.rootView, null, true)

        // shouldObserveListData is read once per view creation. If it is false at this point,
        // listDataState is not collected until the view is created again, even if the flag changes
        // later.
        if (viewModel.shouldObserveListData) {
            CoroutineLauncher.collectWithLifecycle(viewModel.listDataState, viewLifecycleOwner, PermissionCheckLambda(this))
        }
    }
}
