/*
 * A Provider that builds one of eight kinds of object chosen by id, and fetches each constructor
 * argument from its stored providers only when get() is called. Each case calls new, so every
 * get() returns a fresh instance. Ids 0 to 6 come from the seven-argument constructor, which
 * stores its sixth provider in module. Id 7 comes from the AppConstants constructor, which stores
 * the AppConstants in module and an application provider as provider1.
 */
package app.keyset;

import android.app.Application;
import android.content.Context;

import app.analytics.AnalyticsStore2;
import app.coroutine5.SelriTraUseCase;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.error.ErrorMapper;
import app.home.sync.HomeLayoutUseCase;
import app.messaging3.AppConstants;
import app.order.mapping.OrderMapper;
import app.orders.OrderRepository;
import app.profile.ProfileRepository;
import app.session.ColesProfileUseCase;
import app.session.ProfileSyncManager;
import app.session2.ResultEventStream;
import app.session2.UiFlags;
import app.shopping4.BrateNixRepository;
import app.shopping4.BrateNixRepository2;
import app.shoppinglist.dao.CnCLocationDaoImpl;
import app.shoppinglist.dao.StoreDao;
import app.text.EnvironmentConfig;
import app.tracking.TrackingController;
import app.transactions2.TransactionsListMapper;
import app.transactions2.TransactionsRepository;
import app.trolley3.TrolleyQueueUpdater;
import app.trolley5.TrolleyRepository;
import app.trolley5.TrolleyRepositoryImpl;

import api.OrdersApi;
import api.TransactionApi;

import dagger.internal.DelegateFactory;

import com.dorredor.android.core.app_lifecycle.HomeLayoutLifecycleObserver;
import com.google.android.play.core.assetpacks.z0_2;

import javax.inject.Provider;

import logging.CrashlyticsHelper;
import logging.Logger2;

import prefs.ProfilePreferences;
import prefs.GeneralPreferences;

import config.Configurable;

import app.sync.DebouncedListState;

public final class SwitchingProvider implements Provider {
    /**
     * Fixed at construction, and the only thing that chooses which branch get() takes.
     */
    public final int id;
    /**
     * Typed as Object because it holds a Provider for ids 0 to 6 but an AppConstants for id 7.
     */
    public final Object module;
    /**
     * What provider1 to provider5 supply depends on id; for example, for id 0 provider1 supplies
     * ProfilePreferences, and for id 7 it supplies the Application.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    /**
     * Used for ids 0–6. The sixth provider is stored in module and read back as a Provider.
     * Argument order must match the target constructor's parameter order in get().
     */
    public SwitchingProvider(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, Provider provider26, int i) {
        // This constructor accepts any int. An id outside 0 to 6 would reach the default branch
        // and fail when module, here a Provider, is cast to AppConstants.
        this.id = i;
        this.provider1 = provider2;
        this.provider2 = provider22;
        this.provider3 = provider23;
        this.provider4 = provider24;
        this.provider5 = provider25;
        this.module = provider26;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Id 0 builds AuthInterceptor with, in this order, preferences, config, context,
                // logger, crash helper and session notifier, the last one read from module.
                return new AuthInterceptor((ProfilePreferences) this.provider1.get(), (Configurable) this.provider2.get(), (Context) this.provider3.get(), (Logger2) this.provider4.get(), (CrashlyticsHelper) this.provider5.get(), (DebouncedListState) ((Provider) this.module).get());
            case 1:
                return new HomeLayoutLifecycleObserver((HomeLayoutUseCase) this.provider1.get(), (DispatcherProvider) this.provider2.get(), (ColesProfileUseCase) this.provider3.get(), (SelriTraUseCase) this.provider4.get(), (CoroutineScopes) this.provider5.get(), (ResultEventStream) ((Provider) this.module).get());
            case 2:
                // Id 2: OrderRepository takes its sixth argument, EnvironmentConfig, from module.
                return new OrderRepository((OrderMapper) this.provider1.get(), (OrdersApi) this.provider2.get(), (ErrorMapper) this.provider3.get(), (GeneralPreferences) this.provider4.get(), (FeatureFlagProvider) this.provider5.get(), (EnvironmentConfig) ((Provider) this.module).get());
            case 3:
                return new BrateNixRepository2((CnCLocationDaoImpl) this.provider1.get(), (StoreDao) this.provider2.get(), (ProfilePreferences) this.provider3.get(), (GeneralPreferences) this.provider4.get(), (CoroutineScopes) this.provider5.get(), (DispatcherProvider) ((Provider) this.module).get());
            case 4:
                return new TransactionsRepository((TransactionApi) this.provider1.get(), (GeneralPreferences) this.provider2.get(), (TransactionsListMapper) this.provider3.get(), (ErrorMapper) this.provider4.get(), (DispatcherProvider) this.provider5.get(), (FeatureFlagProvider) ((Provider) this.module).get());
            case 5:
                return new TrolleyQueueUpdater((CoroutineScopes) this.provider1.get(), (DispatcherProvider) this.provider2.get(), (UiFlags) this.provider3.get(), (BrateNixRepository) this.provider4.get(), (TrolleyRepository) this.provider5.get(), (Logger2) ((Provider) this.module).get());
            case 6:
                return new ProfileSyncManager((ProfileRepository) this.provider1.get(), (TrolleyRepositoryImpl) this.provider2.get(), (BrateNixRepository) this.provider3.get(), (CrashlyticsHelper) this.provider4.get(), (AnalyticsStore2) this.provider5.get(), (DispatcherProvider) ((Provider) this.module).get());
            // Reached for id 7, and for any id outside 0–6. Here module is expected to be an
            // AppConstants, not a Provider.
            default:
                // Casting module succeeds only for instances made by the AppConstants constructor.
                AppConstants appConstants = (AppConstants) this.module;
                Application application = (Application) this.provider1.get();
                Logger2 logger2 = (Logger2) this.provider2.get();
                GeneralPreferences generalPreferences = (GeneralPreferences) this.provider3.get();
                CrashlyticsHelper crashlyticsHelper = (CrashlyticsHelper) this.provider4.get();
                DispatcherProvider dispatcherProvider = (DispatcherProvider) this.provider5.get();
                // getClass() throws a NullPointerException if appConstants is null; nothing else
                // is read from it, and it is not passed to TrackingController.
                appConstants.getClass();
                z0_2.r("application", application);
                z0_2.r("logger", logger2);
                z0_2.r("generalPreferences", generalPreferences);
                z0_2.r("crashlyticsHelper", crashlyticsHelper);
                z0_2.r("dispatcherProvider", dispatcherProvider);
                // The application argument comes from the DelegateFactory, whose delegate must be
                // set before get() is first called on this instance.
                return new TrackingController(application, logger2, generalPreferences, crashlyticsHelper, dispatcherProvider);
        }
    }

    public SwitchingProvider(AppConstants appConstants, DelegateFactory delegatingProvider, Provider provider2, Provider provider22, Provider provider23, Provider provider24) {
        // Always 7, so get() on this instance always takes the default branch.
        this.id = 7;
        this.module = appConstants;
        this.provider1 = delegatingProvider;
        this.provider2 = provider2;
        this.provider3 = provider22;
        this.provider4 = provider23;
        this.provider5 = provider24;
    }
}
