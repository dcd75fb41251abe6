/*
 * Builds MainViewModel instances for the Android ViewModelProvider. The constructor takes
 * forty-one dependencies and keeps each one in a final field. Every call to create passes those
 * same objects, in the same order, to a new MainViewModel. The factory holds no other state, so
 * one instance can serve many create calls, and each view model it makes shares its dependencies
 * with the others built by the same factory.
 */
package app.dortatia.main;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorredor.android.core.app_lifecycle.AppOnForegroundLifecycleObserver;
import com.google.android.play.core.assetpacks.z0_2;

import app.session2.ObservableEventStream;
import app.session2.SignalEventStream;
import app.session2.UiFlags;
import app.session2.TabTitleProvider;
import app.session2.ActionEventStream;
import app.session2.EventStream;
import app.session2.TriggerEventStream;
import app.session2.ToggleState;
import app.session2.StatusEventStream;
import app.session2.BrateNixChangeEmitter;
import app.trolley3.TrolleyUpdateHandler;
import app.galrinex.BrateNixUseCase;
import app.engine2.DispatcherProvider;
import app.engine2.CoroutineScopes;
import app.shopping.dependencies.ShoppingDependencies;
import app.shopping.dependencies.ShoppingDependenciesImpl;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.session.HomeDependencies;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.home.sync.HomeLayoutUseCase;
import app.home.sync.HomeLayoutSyncer;
import auth3.AuthUriSource;
import auth3.ColesAuthUriBuilder;
import app.flow2.ConfigurationUseCase;
import app.flow2.ConfigurationFlowHolder;
import app.usecase.OrdersRepository;
import app.usecase.OrderUseCaseImpl;
import app.profile3.BrowseAsGuestUseCase;
import app.profile3.ProfileCompletionCheck;
import auth2.AuthorizationHandler;
import analytics2.TrackingAnalytics;
import analytics2.AnalyticsSender;
import app.analytics.AnalyticsStore2;
import app.analytics.products.TrolleyAnalytics;
import analytics.AppAnalytics;
import app.rating2.RatingUseCase;
import app.rating2.AppConfigStore;
import app.deeplink.AppVersioningHolder;
import app.upfront.slot.MelteZaTracker;
import app.coroutine5.SelriTraUseCase;
import app.coroutine5.SydarexRepository;
import appconfig.ConfigurationRepository;
import app.ixtevel.FeatureFlagProvider;
import app.listsync.ShoppingListRepository;
import app.profile.ProfileRepository;
import app.sync.DebouncedListState;
import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
   /**
    * Each field keeps the constructor argument of the same name and is never reassigned. A field's
    * declared type may be wider than its parameter's type, and the stored object is what create
    * hands on.
    */
   public final OnboardingUseCase authRepository;
   public final ObservableEventStream cartRepository;
   public final SignalEventStream productRepository;
   public final UiFlags storeRepository;
   public final TrolleyUpdateHandler analyticsTracker;
   public final TabTitleProvider offersRepository;
   public final ActionEventStream slotRepository;
   public final EventStream fulfilmentRepository;
   public final TriggerEventStream brateNixRepository;
   public final BrateNixUseCase preferencesStore;
   public final DispatcherProvider navigationRouter;
   public final CoroutineScopes dialogRouter;
   public final ShoppingDependencies sessionManager;
   public final ColesProfileUseCase configRepository;
   public final LocalTrolleyCrudUseCase messageRepository;
   public final HomeLayoutUseCase productListRepository;
   public final AuthUriSource checkoutRepository;
   public final ConfigurationUseCase timeslotRepository;
   public final OrdersRepository deliveryRepository;
   public final BrowseAsGuestUseCase loginRepository;
   public final HomeDependencies customerRepository;
   public final AuthorizationHandler messageStore;
   public final TrackingAnalytics eventTracker;
   public final AnalyticsStore2 eventBus;
   public final BrateNixChangeEmitter trolleyStateRepository;
   public final AnalyticsSender logger;
   public final TrolleyAnalytics scope;
   public final AppAnalytics eventSender;
   public final ToggleState stockRepository;
   public final StatusEventStream shoppingListRepository;
   public final RatingUseCase errorMapper;
   public final AppVersioningHolder featureFlags;
   public final MelteZaTracker resourceProvider;
   public final AppOnForegroundLifecycleObserver foregroundObserver;
   public final AppAnalytics eventDispatcher;
   public final SelriTraUseCase timeslotSelector;
   public final ConfigurationRepository expiryTimer;
   public final FeatureFlagProvider timeProvider;
   public final ShoppingListRepository deviceInfo;
   public final ProfileRepository networkMonitor;
   public final DebouncedListState appScope;

   /**
    * Several parameters take narrower types than their fields. ConfigurationFlowHolder is stored
    * as ConfigurationUseCase, ProfileCompletionCheck as BrowseAsGuestUseCase, ProfileSyncManager
    * as ColesProfileUseCase, and ColesAuthUriBuilder as AuthUriSource. HomeLayoutSyncer,
    * SydarexRepository, WhatsNewChecker, OrderUseCaseImpl, AppConfigStore,
    * ShoppingDependenciesImpl and TrolleyStoreImpl likewise go into wider fields. The assignments
    * compile only because each is a subtype of its field's type. eventSender and eventDispatcher
    * are both AppAnalytics, so swapping them at a call site would still compile.
    */
   public MainViewModelFactory(DebouncedListState appScope, AppOnForegroundLifecycleObserver foregroundObserver, AuthorizationHandler messageStore, CoroutineScopes dialogRouter, DispatcherProvider navigationRouter, ConfigurationRepository expiryTimer, ProfileRepository networkMonitor, FeatureFlagProvider timeProvider, ShoppingListRepository deviceInfo, MelteZaTracker resourceProvider, AnalyticsSender logger, TrackingAnalytics eventTracker, AppVersioningHolder featureFlags, TrolleyUpdateHandler analyticsTracker, ConfigurationFlowHolder timeslotRepository, ProfileCompletionCheck loginRepository, ProfileSyncManager configRepository, HomeDependencies customerRepository, ColesAuthUriBuilder checkoutRepository, TabTitleProvider offersRepository, ToggleState stockRepository, EventStream fulfilmentRepository, ObservableEventStream cartRepository, ActionEventStream slotRepository, TriggerEventStream brateNixRepository, SignalEventStream productRepository, StatusEventStream shoppingListRepository, BrateNixChangeEmitter trolleyStateRepository, UiFlags storeRepository, HomeLayoutSyncer productListRepository, SydarexRepository timeslotSelector, WhatsNewChecker authRepository, OrderUseCaseImpl deliveryRepository, AppConfigStore errorMapper, BrateNixUseCase preferencesStore, ShoppingDependenciesImpl sessionManager, TrolleyStoreImpl messageRepository, AnalyticsStore2 eventBus, AppAnalytics eventSender, TrolleyAnalytics scope, AppAnalytics eventDispatcher) {
      // Each parameter goes into the field of the same name. The order of these assignments has no
      // effect, because no assignment reads another field.
      this.appScope = appScope;
      this.foregroundObserver = foregroundObserver;
      this.messageStore = messageStore;
      this.dialogRouter = dialogRouter;
      this.navigationRouter = navigationRouter;
      this.expiryTimer = expiryTimer;
      this.networkMonitor = networkMonitor;
      this.timeProvider = timeProvider;
      this.deviceInfo = deviceInfo;
      this.resourceProvider = resourceProvider;
      this.logger = logger;
      this.eventTracker = eventTracker;
      this.featureFlags = featureFlags;
      this.analyticsTracker = analyticsTracker;
      this.timeslotRepository = timeslotRepository;
      this.loginRepository = loginRepository;
      this.configRepository = configRepository;
      this.customerRepository = customerRepository;
      this.checkoutRepository = checkoutRepository;
      this.offersRepository = offersRepository;
      this.stockRepository = stockRepository;
      this.fulfilmentRepository = fulfilmentRepository;
      this.cartRepository = cartRepository;
      this.slotRepository = slotRepository;
      this.brateNixRepository = brateNixRepository;
      this.productRepository = productRepository;
      this.shoppingListRepository = shoppingListRepository;
      this.trolleyStateRepository = trolleyStateRepository;
      this.storeRepository = storeRepository;
      this.productListRepository = productListRepository;
      this.timeslotSelector = timeslotSelector;
      this.authRepository = authRepository;
      this.deliveryRepository = deliveryRepository;
      this.errorMapper = errorMapper;
      this.preferencesStore = preferencesStore;
      this.sessionManager = sessionManager;
      this.messageRepository = messageRepository;
      this.eventBus = eventBus;
      this.eventSender = eventSender;
      this.scope = scope;
      this.eventDispatcher = eventDispatcher;
   }

   /**
    * Returns a MainViewModel whatever class is asked for; modelClass reaches only the check on the
    * next line.
    */
   @Override
   public final ViewModel create(Class modelClass) {
      z0_2.r("modelClass", modelClass);
      // Copies each field into a local of the field's declared type before the single constructor
      // call below. The copies are references, so the new view model gets the very instances this
      // factory holds.
      OnboardingUseCase authRepository = this.authRepository;
      ObservableEventStream cartRepository = this.cartRepository;
      SignalEventStream productRepository = this.productRepository;
      UiFlags storeRepository = this.storeRepository;
      TrolleyUpdateHandler analyticsTracker = this.analyticsTracker;
      TabTitleProvider offersRepository = this.offersRepository;
      ActionEventStream slotRepository = this.slotRepository;
      EventStream fulfilmentRepository = this.fulfilmentRepository;
      TriggerEventStream brateNixRepository = this.brateNixRepository;
      BrateNixUseCase preferencesStore = this.preferencesStore;
      DispatcherProvider navigationRouter = this.navigationRouter;
      CoroutineScopes dialogRouter = this.dialogRouter;
      ShoppingDependencies sessionManager = this.sessionManager;
      ColesProfileUseCase configRepository = this.configRepository;
      LocalTrolleyCrudUseCase messageRepository = this.messageRepository;
      HomeLayoutUseCase productListRepository = this.productListRepository;
      AuthUriSource checkoutRepository = this.checkoutRepository;
      ConfigurationUseCase timeslotRepository = this.timeslotRepository;
      OrdersRepository deliveryRepository = this.deliveryRepository;
      BrowseAsGuestUseCase loginRepository = this.loginRepository;
      HomeDependencies customerRepository = this.customerRepository;
      AuthorizationHandler messageStore = this.messageStore;
      TrackingAnalytics eventTracker = this.eventTracker;
      AnalyticsStore2 eventBus = this.eventBus;
      BrateNixChangeEmitter trolleyStateRepository = this.trolleyStateRepository;
      AnalyticsSender logger = this.logger;
      TrolleyAnalytics scope = this.scope;
      AppAnalytics eventSender = this.eventSender;
      ToggleState stockRepository = this.stockRepository;
      StatusEventStream shoppingListRepository = this.shoppingListRepository;
      RatingUseCase errorMapper = this.errorMapper;
      AppVersioningHolder featureFlags = this.featureFlags;
      MelteZaTracker resourceProvider = this.resourceProvider;
      AppOnForegroundLifecycleObserver foregroundObserver = this.foregroundObserver;
      AppAnalytics eventDispatcher = this.eventDispatcher;
      SelriTraUseCase timeslotSelector = this.timeslotSelector;
      ConfigurationRepository expiryTimer = this.expiryTimer;
      FeatureFlagProvider timeProvider = this.timeProvider;
      ShoppingListRepository deviceInfo = this.deviceInfo;
      ProfileRepository networkMonitor = this.networkMonitor;
      DebouncedListState appScope = this.appScope;
      // The arguments follow the same order as this factory's constructor. Any change to
      // MainViewModel's parameter list must be matched here, and the two AppAnalytics values,
      // eventSender and eventDispatcher, must stay in this order.
      return new MainViewModel(appScope, foregroundObserver, messageStore, dialogRouter, navigationRouter, expiryTimer, networkMonitor, timeProvider, deviceInfo, resourceProvider, logger, eventTracker, featureFlags, analyticsTracker, timeslotRepository, loginRepository, configRepository, customerRepository, checkoutRepository, offersRepository, stockRepository, fulfilmentRepository, cartRepository, slotRepository, brateNixRepository, productRepository, shoppingListRepository, trolleyStateRepository, storeRepository, productListRepository, timeslotSelector, authRepository, deliveryRepository, errorMapper, preferencesStore, sessionManager, messageRepository, eventBus, eventSender, scope, eventDispatcher);
   }
}
