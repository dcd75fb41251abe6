/*
 * Builds one app object per call from two upstream Providers, with an int selector fixed at
 * construction choosing the object and the types that first and second must yield. Each case that
 * builds something asks first before second, casts both results to the types it expects and
 * constructs a fresh instance, except case 12, which goes through androidx ViewModelProvider.
 * Several cases feed one another: case 11 builds the PermissionStatusChecker that case 2 reads
 * from second, and case 17 builds the PushNotificationConfig that case 10 reads from first.
 * Nothing is cached, so each get() asks both Providers again.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import com.dorredor.android.core.app_lifecycle.AnalyticsLifecycleObserver;
import com.dorredor.android.core.app_lifecycle.ListSyncLifecycleObserver;
import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.home.ui.HomeFragment;
import com.google.android.play.core.assetpacks.z0_2;
import com.evdenor.manager.EvdeNorManager;

import dagger.internal.Provider;

import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;

import app.sync.DebouncedListState;

import app.keyset.AppHeadersInterceptor;

import analytics2.IdentityAnalytics;

import app.onboarding.PermissionStatusChecker;

import app.list.sync.ActionBase;

import app.listsync.ShoppingListSyncer;

import app.sydarex.LoyaltyRepository;

import auth2.LoyaltyInitializer;

import app.catalogue.api.CatalogueApi;

import app.error.ErrorMapper;

import api.DeliveryApi;

import appconfig.ConfigurationRepository;

import app.product.mapping.ImageUrlResolver;

import api.AuthApi;

import auth.token.SsoTokenRepository;

import app.services.AppComponents;

import velbelia.PushNotificationConfig;

import app.analytics2.AnalyticsContext;

import whatsnew.OnboardingUseCase;

import app.home.HomeViewModelFactory;
import app.home.HomeViewModel;

import analytics2.TrackingAnalytics;

import app.analytics.products.ErrorDisplayTracker;

import app.analytics.AnalyticsStore;

import marketing.target.TargetDependencies;


import app.push.PushHandler;
import app.push.PushInitializer;

import push.PushExtras;

import logging.CrashlyticsHelper;
import logging.LogSink;
import logging.Logger2;

import prefs.GeneralPreferences;

import delivery2.DeliveryRepositoryImpl;

import app.catalogue.fetch.CatalogueRepository;

import config.Configurable;

import app.device.DeviceInfo2;

public final class DependencyFactory implements Provider {
    /**
     * Values 0 to 17 pick numbered cases; any other value, negatives and 18 or more included,
     * falls to the default branch and builds a LogSink.
     */
    public final int selector;
    /**
     * Its expected type depends on selector, e.g. TrackingAnalytics for 13 and Context for 9, 11
     * and 17; a mismatch surfaces only inside get() as a ClassCastException.
     */
    public final Provider first;
    /**
     * Asked after first; for selectors 5, 6 and 8 it must yield an ErrorMapper, and for 7, 9, 10
     * and 14 a Logger2.
     */
    public final Provider second;

    /**
     * The two Providers come before the selector, and nothing is checked here, so a wrong pairing
     * is found only when get() runs.
     */
    public DependencyFactory(Provider first, Provider second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes selector 13, so get() yields an ErrorDisplayTracker; first must supply
     * TrackingAnalytics and second a Context, and passing them swapped fails at get() with a
     * ClassCastException.
     */
    public static DependencyFactory forErrorDisplayTracker(Provider first, Provider second) {
        return new DependencyFactory(first, second, 13);
    }

    @Override
    public final Object get() {
        switch (selector) {
            case 0: {
                CoroutineScopes coroutineScope = (CoroutineScopes) this.first.get();
                DispatcherProvider dispatchProvider = (DispatcherProvider) this.second.get();
                z0_2.r("coroutineScope", coroutineScope);
                z0_2.r("dispatchProvider", dispatchProvider);
                return new DebouncedListState(coroutineScope, dispatchProvider);
            }
            case 1: {
                DeviceInfo2 device = (DeviceInfo2) this.first.get();
                GeneralPreferences generalPrefs = (GeneralPreferences) this.second.get();
                return new AppHeadersInterceptor(device, generalPrefs);
            }
            case 2: {
                IdentityAnalytics eventTracker = (IdentityAnalytics) this.first.get();
                PermissionStatusChecker permissionChecker = (PermissionStatusChecker) this.second.get();
                return new AnalyticsLifecycleObserver(eventTracker, permissionChecker);
            }
            case 3: {
                ActionBase listActions = (ActionBase) this.first.get();
                ShoppingListSyncer listSyncer = (ShoppingListSyncer) this.second.get();
                return new ListSyncLifecycleObserver(listActions, listSyncer);
            }
            case 4: {
                LoyaltyRepository loyaltyRepository = (LoyaltyRepository) this.first.get();
                CoroutineScopes coroutineScope = (CoroutineScopes) this.second.get();
                return new LoyaltyInitializer(loyaltyRepository, coroutineScope);
            }
            // Cases 5, 6 and 8 each pair an API interface with an ErrorMapper; those interfaces
            // are the ones ModuleProvider creates for its selectors 22, 7 and 17.
            case 5: {
                CatalogueApi catalogueApi = (CatalogueApi) this.first.get();
                ErrorMapper errorMapper = (ErrorMapper) this.second.get();
                return new CatalogueRepository(catalogueApi, errorMapper);
            }
            case 6: {
                DeliveryApi deliveryApi = (DeliveryApi) this.first.get();
                ErrorMapper errorMapper = (ErrorMapper) this.second.get();
                return new DeliveryRepositoryImpl(deliveryApi, errorMapper);
            }
            case 7: {
                ConfigurationRepository configurationRepository = (ConfigurationRepository) this.first.get();
                Logger2 logger = (Logger2) this.second.get();
                return new ImageUrlResolver(configurationRepository, logger);
            }
            case 8: {
                AuthApi authApi = (AuthApi) this.first.get();
                ErrorMapper errorMapper = (ErrorMapper) this.second.get();
                return new SsoTokenRepository(authApi, errorMapper);
            }
            case 9: {
                Context context = (Context) this.first.get();
                Logger2 logger = (Logger2) this.second.get();
                z0_2.r("context", context);
                z0_2.r("logger", logger);
                return new AppComponents(context, logger);
            }
            // The PushNotificationConfig read from first here is the type that case 17 of this
            // class produces.
            case 10: {
                PushNotificationConfig responsys = (PushNotificationConfig) this.first.get();
                Logger2 logger = (Logger2) this.second.get();
                z0_2.r("responsys", responsys);
                z0_2.r("logger", logger);
                return new AnalyticsContext(responsys, logger);
            }
            // The checker built here is the value case 2 expects from its second Provider.
            case 11: {
                Context context = (Context) this.first.get();
                OnboardingUseCase onboardingUseCase = (OnboardingUseCase) this.second.get();
                return new PermissionStatusChecker(context, onboardingUseCase);
            }
            case 12: {
                HomeViewModelFactory factory = (HomeViewModelFactory) this.first.get();
                HomeFragment fragment = (HomeFragment) this.second.get();
                z0_2.r("factory", factory);
                z0_2.r("fragment", fragment);
                // ViewModelProvider scoped to the fragment returns the HomeViewModel already
                // stored for that fragment if one exists and only otherwise asks factory to create
                // it, so repeated get() calls for the same fragment share one view model.
                return (HomeViewModel) new androidx.lifecycle.ViewModelProvider(fragment, factory).get(HomeViewModel.class);
            }
            case 13: {
                TrackingAnalytics trackingAnalytics = (TrackingAnalytics) this.first.get();
                Context context = (Context) this.second.get();
                z0_2.r("trackingAnalytics", trackingAnalytics);
                z0_2.r("context", context);
                return new ErrorDisplayTracker(trackingAnalytics, context);
            }
            case 14: {
                AnalyticsStore analyticsDataHelper = (AnalyticsStore) this.first.get();
                Logger2 logger = (Logger2) this.second.get();
                z0_2.r("analyticsDataHelper", analyticsDataHelper);
                z0_2.r("logger", logger);
                return new TargetDependencies(analyticsDataHelper, logger);
            }
            case 15: {
                // dead: nothing builds kind 15
                return null;
            }
            case 16: {
                // dead: nothing builds kind 16
                return null;
            }
            case 17: {
                Context context = (Context) this.first.get();
                PushExtras pushExtras = (PushExtras) this.second.get();
                z0_2.r("context", context);
                z0_2.r("pushExtras", pushExtras);
                // The EvdeNorManager comes from the Companion's getInstance rather than a
                // constructor, so its lifetime belongs to that class; only the
                // PushNotificationConfig wrapping it is new on each call.
                EvdeNorManager evdeNorManager = EvdeNorManager.Companion.getInstance(context);
                z0_2.q("getInstance(context)", evdeNorManager);
                return new PushNotificationConfig(evdeNorManager, pushExtras);
            }
            default: {
                Configurable localConfig = (Configurable) this.first.get();
                CrashlyticsHelper crashlyticsHelper = (CrashlyticsHelper) this.second.get();
                z0_2.r("localConfig", localConfig);
                z0_2.r("crashlyticsHelper", crashlyticsHelper);
                // The value is typed as Configurable but cast to LocalConfig, so a Configurable of
                // any other class throws ClassCastException here; LogSink receives the two boolean
                // flags as they are at this moment, so later changes to the config do not reach
                // it.
                LocalConfig config = (LocalConfig) localConfig;
                return new LogSink(config.isDebug, config.isCrashReportingEnabled, crashlyticsHelper);
            }
        }
    }
}
