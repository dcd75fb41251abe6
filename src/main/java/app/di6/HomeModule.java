/*
 * Wires the home screen's view-model graph from one CoreComponent and the HomeFragment. The
 * constructor builds ProviderFactory and ComponentProvider instances keyed by case index and wraps
 * some of them in SwitchingProvider, CompositeFactory, DependencyFactory, ProviderBinding and
 * AnalyticsFactory. It then passes all of them, in a fixed order, into
 * HomeViewModelFactoryProvider. That factory provider and the fragment are combined and memoized
 * by DoubleCheck into provider. The remaining methods bypass the graph and build a tracker or a
 * checker straight from AppComponent on each call.
 */
package app.di6;

import android.content.Context;

import analytics2.TrackingAnalytics;

import app.analytics.products.AnalyticsFactory;
import app.analytics.products.BrateNixErrorTracker;
import app.binding.ProviderBinding;
import app.di.AppComponent;
import app.di.CoreComponent;
import app.home.HomeUiMarker;
import app.home.HomeViewModelFactoryProvider;
import app.injection.DependencyFactory;
import app.lifecycle2.SwitchingProvider;
import app.onboarding.PermissionStatusChecker;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import whatsnew.OnboardingUseCase;
import whatsnew.WhatsNewChecker;
import app.wiring.CompositeFactory;

import com.dorredor.android.home.ui.HomeFragment;

import kotlinx.coroutines.e0_2;

public final class HomeModule {
    public final CoreComponent component;
    /**
     * Assigned in the constructor before provider is built, which reads it. Replacing the field
     * later leaves the already memoized provider holding the earlier object.
     */
    public HomeViewModelFactoryProvider viewModels;
    public Provider provider;
    public final javax.inject.Provider<HomeUiMarker> homeNavigatorProvider;

    /**
     * The integer after each component is a case index into ProviderFactory.get or
     * ComponentProvider.get. For example, ProviderFactory index 20 calls userRepository, and
     * index 29 falls to the default products repository. Changing a number silently changes which
     * dependency fills that slot.
     */
    public HomeModule(CoreComponent coreComponent, HomeFragment homeFragment) {
        this.component = coreComponent;
        // Each get() on this provider calls getViewModel on the fragment at that moment, and
        // nothing is cached.
        this.homeNavigatorProvider = homeFragment::getViewModel;

        // Build up the big factory set
        ProviderFactory sessionHolder = new ProviderFactory(coreComponent, 20);
        // Across the constructor, ProviderFactory indexes 0 to 29 and ComponentProvider indexes 0
        // to 11 are each used exactly once, and ComponentProvider indexes 12 to 17 are not built
        // here. This one, index 5, resolves to getPromoCache.
        ComponentProvider backStackProvider = new ComponentProvider(coreComponent, 5);
        ProviderFactory pagerProvider = new ProviderFactory(coreComponent, 16);
        ProviderFactory miniCartProvider = new ProviderFactory(coreComponent, 6);
        ProviderFactory simpleMenuProvider = new ProviderFactory(coreComponent, 5);
        // Index 7 resolves through getPreferences to the cart store. This single instance is
        // shared by the six SwitchingProvider wrappers and the two AnalyticsFactory wrappers
        // below.
        ComponentProvider dashboardManagerProvider = new ComponentProvider(coreComponent, 7);
        ComponentProvider deviceLocaleProvider = new ComponentProvider(coreComponent, 6);
        SwitchingProvider orderCheckoutManager = new SwitchingProvider(dashboardManagerProvider, 26);
        SwitchingProvider cartOrderAnalytics = new SwitchingProvider(dashboardManagerProvider, 28);
        SwitchingProvider voucherCodeTracker = new SwitchingProvider(dashboardManagerProvider, 25);
        ProviderFactory chatProtectionsProvider = new ProviderFactory(coreComponent, 1);
        // Index 12 yields the Context, and this instance is passed into componentCallbacks, ds and
        // contextBillingFactory.
        ProviderFactory alteringViewModels = new ProviderFactory(coreComponent, 12);
        SwitchingProvider componentCallbacks = new SwitchingProvider(alteringViewModels, 23);
        ProviderFactory cartTracker = new ProviderFactory(coreComponent, 19);
        ProviderFactory upfrontAnalytics = new ProviderFactory(coreComponent, 21);
        // Index 15 returns getLocaleStore, a FeatureFlagProvider, whatever the variable's name
        // suggests. It is shared by ds, binding and the view-model factory provider.
        ProviderFactory shoppingListRepository = new ProviderFactory(coreComponent, 15);

        // Combines the providers above with the integer 4. cartTracker (index 19,
        // homeLayoutSyncer) and upfrontAnalytics (index 21, the clock provider's
        // EnvironmentConfig) also enter here.
        CompositeFactory ds = new CompositeFactory(componentCallbacks, cartTracker, alteringViewModels, upfrontAnalytics, shoppingListRepository, 4);
        SwitchingProvider callbackProvider = new SwitchingProvider(componentCallbacks, 22);
        // Index 27 calls createBillingService on each get(), since ProviderFactory caches nothing.
        // It is passed both to contextBillingFactory and directly to the view-model factory
        // provider.
        ProviderFactory billingServiceProvider = new ProviderFactory(coreComponent, 27);
        DependencyFactory contextBillingFactory = new DependencyFactory(alteringViewModels, billingServiceProvider, 11);
        ProviderFactory notificationHandlerProvider = new ProviderFactory(coreComponent, 23);
        ProviderBinding binding = new ProviderBinding(shoppingListRepository, contextBillingFactory, notificationHandlerProvider, 1);

        // Index 4 reads getCouponProvider().get() and casts the result to ScopedEventStream.
        ProviderFactory upfrontOrder = new ProviderFactory(coreComponent, 4);
        ProviderFactory homeViewModelFactory = new ProviderFactory(coreComponent, 17);
        ProviderFactory upfrontSettings = new ProviderFactory(coreComponent, 22);
        ProviderFactory languageManager = new ProviderFactory(coreComponent, 18);
        ProviderFactory upfrontReport = new ProviderFactory(coreComponent, 28);
        ProviderFactory upfrontTracker = new ProviderFactory(coreComponent, 10);
        ProviderFactory welvoZoProvider = new ProviderFactory(coreComponent, 14);
        ComponentProvider orderAnalytics = new ComponentProvider(coreComponent, 9);
        ProviderFactory notificationHandler = new ProviderFactory(coreComponent, 26);
        ProviderFactory thirdPartyAnalytics = new ProviderFactory(coreComponent, 25);
        // Index 13 builds a new OrderInteractor on every get().
        ProviderFactory upfrontTrackersFactory = new ProviderFactory(coreComponent, 13);
        ComponentProvider swrveSubscriptions = new ComponentProvider(coreComponent, 2);
        ComponentProvider userTracker = new ComponentProvider(coreComponent, 1);
        // Index 3 likewise builds a new OrderSyncUseCase on every get().
        ComponentProvider swrveAmp = new ComponentProvider(coreComponent, 3);
        SwitchingProvider cartTracking = new SwitchingProvider(dashboardManagerProvider, 27);
        ComponentProvider swrveUserResources = new ComponentProvider(coreComponent, 11);
        ProviderFactory upfrontCartTracker = new ProviderFactory(coreComponent, 2);
        AnalyticsFactory upfrontOrderTracker = new AnalyticsFactory(dashboardManagerProvider, 1);
        ProviderFactory upfrontOrderRepository = new ProviderFactory(coreComponent, 24);
        ComponentProvider tabTracker = new ComponentProvider(coreComponent, 0);
        ComponentProvider jsonFactory = new ComponentProvider(coreComponent, 8);
        ComponentProvider upfrontTrackerComponent = new ComponentProvider(coreComponent, 4);
        ProviderFactory target = new ProviderFactory(coreComponent, 8);
        ProviderFactory cartSettings = new ProviderFactory(coreComponent, 29);
        ProviderFactory securityServiceProvider = new ProviderFactory(coreComponent, 9);
        AnalyticsFactory analyticsFactory = new AnalyticsFactory(dashboardManagerProvider, 0);
        ProviderFactory consentStoreProvider = new ProviderFactory(coreComponent, 0);
        ProviderFactory splashHandlerProvider = new ProviderFactory(coreComponent, 3);
        ProviderFactory timeProviderFactory = new ProviderFactory(coreComponent, 11);
        SwitchingProvider dashboardRouteProvider = new SwitchingProvider(dashboardManagerProvider, 24);
        ProviderFactory targetDependenciesProvider = new ProviderFactory(coreComponent, 7);
        SwitchingProvider dashboardExtraProvider = new SwitchingProvider(dashboardManagerProvider, 29);
        // Index 10 returns getUserStore. The providers are matched to
        // HomeViewModelFactoryProvider's parameters purely by position, so reordering the argument
        // list below rewires the home view models without any index changing.
        ComponentProvider userStoreProvider = new ComponentProvider(coreComponent, 10);

        // Big viewModels constructor call
        this.viewModels = new HomeViewModelFactoryProvider(
            sessionHolder, backStackProvider, pagerProvider, miniCartProvider, simpleMenuProvider,
            dashboardManagerProvider, deviceLocaleProvider, orderCheckoutManager, cartOrderAnalytics,
            voucherCodeTracker, chatProtectionsProvider, ds, callbackProvider, binding,
            upfrontOrder, homeViewModelFactory, upfrontSettings, languageManager, upfrontReport,
            upfrontTracker, welvoZoProvider, contextBillingFactory, orderAnalytics,
            notificationHandler, thirdPartyAnalytics, upfrontTrackersFactory, swrveSubscriptions,
            userTracker, swrveAmp, cartTracking, swrveUserResources, upfrontCartTracker,
            upfrontOrderTracker, upfrontOrderRepository, shoppingListRepository, tabTracker,
            jsonFactory, upfrontTrackerComponent, target, cartSettings, billingServiceProvider,
            securityServiceProvider, analyticsFactory, consentStoreProvider, splashHandlerProvider,
            timeProviderFactory, cartTracker, notificationHandlerProvider, dashboardRouteProvider,
            targetDependenciesProvider, dashboardExtraProvider, userStoreProvider);

        // Wraps the fragment itself as a Provider so it can be combined with the factory provider.
        Provider instanceHolder = InstanceFactory.create(homeFragment);
        HomeViewModelFactoryProvider factoryProvider = this.viewModels;
        // DoubleCheck memoizes the combined factory: the first get() builds the value, and later
        // calls return that same instance. This must run after viewModels is assigned, because it
        // reads that field through factoryProvider.
        this.provider = DoubleCheck.provider(new DependencyFactory(factoryProvider, instanceHolder, 12));
    }

    /**
     * Builds a new BrateNixErrorTracker on every call, around the component's cart store, which is
     * the same store that ComponentProvider index 7 gives.
     */
    public final BrateNixErrorTracker createBrateNixErrorTracker() {
        TrackingAnalytics cartStore = ((AppComponent) component).getCartStore();
        e0_2.E(cartStore);
        return new BrateNixErrorTracker(cartStore);
    }

    /**
     * Gives the same result as createBrateNixErrorTracker, so each call returns a fresh tracker.
     */
    public final BrateNixErrorTracker homeTracker() {
        return createBrateNixErrorTracker();
    }

    /**
     * Returns a PermissionStatusChecker built by createWhatsNewChecker, a new one on each call.
     */
    public final PermissionStatusChecker cartRepository() {
        return createWhatsNewChecker();
    }

    /**
     * Reads the context first, then calls createBillingService, and passes both to a new
     * PermissionStatusChecker. The cast throws ClassCastException if component is not an
     * AppComponent.
     */
    public final PermissionStatusChecker createWhatsNewChecker() {
        AppComponent appComponent = (AppComponent) component;
        Context context = appComponent.getContext();
        e0_2.E(context);
        OnboardingUseCase billingService = appComponent.createBillingService();
        return new PermissionStatusChecker(context, billingService);
    }
}
