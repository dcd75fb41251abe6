/*
 * Builds the objects needed at launch on top of the account, lists, orders and stores graphs: the
 * ordered start initializers, the process lifecycle observers, the app-version use case, and the
 * sign-in router with the login manager taken from it. Each builder runs through scoped under a
 * class key. The Provider members are lambdas or method references, so nothing is built until
 * get() is called. The initializer set leaves one place to the addLocationInitializer hook, which
 * LocationGraph fills. The login manager is put together from the fields of the router it builds
 * first.
 */
package app.di;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleObserver;

import com.dorredor.android.core.app_lifecycle.AnalyticsLifecycleObserver;
import com.dorredor.android.core.app_lifecycle.AppVersioningApplicationLifecycleObserver;
import com.dorredor.android.core.app_lifecycle.CacheLifecycleObserver;
import com.dorredor.android.core.app_lifecycle.HomeLayoutLifecycleObserver;

import api.AppVersioningApi;
import api.FeedbackApi;
import app.continuation.single.FeedbackSubmitterImpl;
import app.analytics.AnalyticsInitializer;
import app.auth.AccountAuthUseCase;
import app.auth.AuthorizationManager;
import app.coroutines4.SydarexUseCase;
import app.galrinex.BrateNixResolver;
import app.init.LocalConfigInitializer;
import app.injection.DefaultNetworkCallbackRegistrar;
import app.messaging2.AppMessageRepository;
import app.messaging2.AppVersioningUseCaseImpl;
import app.push.PushInitializer;
import app.startup.AppInitializer;
import app.trolley3.TrolleyUpdateHandler;
import app.versioning3.AppVersioningRepository;
import app.versioning3.AppVersioningRepositoryImpl;
import appconfig.AppConfigRepository;
import auth2.AuthApplicationInitializer;
import auth2.AuthorizationHandler;
import auth2.AuthorizationRouter;
import auth2.LoyaltyInitializer;
import prefs.AppVersioningPreferences;
import prefs.CachePreferences;
import prefs.GeneralPreferences;

/**
 * What the application class, the launcher activity and the broadcast receivers read: the start
 * initializers, the process lifecycle observers, the app-version check and location tracking.
 */
public interface LaunchGraph extends AccountGraph, ListsGraph, OrdersGraph, StoresGraph {
    /**
     * Returns a lambda, so the holder and its initializers are built only when get() runs the
     * scoped builder under the InitializersHolder key.
     */
    default Provider<InitializersHolder> getAppInitializersHolderProvider() {
        return () -> scoped(InitializersHolder.class, () -> {
            // A LinkedHashSet keeps insertion order, so the holder gets them in this order: local
            // config, analytics, push, the location hook's entry if there is one, auth, loyalty,
            // then the network callback. An initializer equal to one already added would be
            // dropped.
            Set<AppInitializer> initializers = new LinkedHashSet<>();
            initializers.add(new LocalConfigInitializer(localConfig()));
            initializers.add(new AnalyticsInitializer(analyticsTrackerImpl(), surveyAnalytics(), analyticsStore(),
                    analyticsStore(), profileRepository(), identityProvider(), coroutineScopes(), dispatcherProvider(),
                    getTrolleyProductAggregatorProvider().get(), localConfig()));
            initializers.add(new PushInitializer(getAccountManagerProvider().get(), generalPreferences()));
            // Adds nothing here. LocationGraph overrides the hook to put its location initializer
            // at this point, between push and auth.
            addLocationInitializer(initializers);
            initializers.add(new AuthApplicationInitializer());
            initializers.add(new LoyaltyInitializer(identityProvider(), coroutineScopes()));
            initializers.add(new DefaultNetworkCallbackRegistrar(networkState()));
            return new InitializersHolder(initializers);
        });
    }

    /**
     * Uses the same deferred pattern as the initializers: the observers are gathered in insertion
     * order and wrapped only when get() runs the scoped builder.
     */
    default Provider<AppLifecycleObserversHolder> getAppLifecycleObserversHolderProvider() {
        return () -> scoped(AppLifecycleObserversHolder.class, () -> {
            Set<LifecycleObserver> observers = new LinkedHashSet<>();
            observers.add(new AnalyticsLifecycleObserver(identityAnalytics(), permissionStatusChecker()));
            observers.add(appOnForegroundLifecycleObserver());
            // Shares appVersioningUseCase() with appInfoRepository(), so the version check this
            // observer runs and the app message repository come from the same scoped key.
            observers.add(new AppVersioningApplicationLifecycleObserver(appVersioningUseCase(), dispatcherProvider(),
                    coroutineScopes(), getAppVersioningHandlerProvider().get()));
            observers.add(new CacheLifecycleObserver(context(),
                    scoped(CachePreferences.class, () -> new CachePreferences(context())), dispatcherProvider(),
                    coroutineScopes(), logger()));
            observers.add(new HomeLayoutLifecycleObserver(homeLayoutSyncer(), dispatcherProvider(), profileSyncManager(),
                    userRepository(), coroutineScopes(), resultEventStream()));
            return new AppLifecycleObserversHolder(observers);
        });
    }

    /** The feedback form's submitter, over the feedback endpoint. */
    default FeedbackSubmitterImpl feedbackSubmitter() {
        return scoped(FeedbackSubmitterImpl.class, () -> new FeedbackSubmitterImpl(
                new app.coroutines2.FeedbackSubmitter(api(FeedbackApi.class), errorMapper())));
    }

    /**
     * AppVersioningPreferences here uses the same scoped key as the one configurationRepository()
     * hands to AppConfigRepository, so both builders reach it by that key.
     */
    default AppVersioningUseCaseImpl appVersioningUseCase() {
        return scoped(AppVersioningUseCaseImpl.class, () -> new AppVersioningUseCaseImpl(
                scoped(AppVersioningRepository.class, () -> new AppVersioningRepositoryImpl(api(AppVersioningApi.class),
                        database().productDao(),
                        scoped(AppVersioningPreferences.class, () -> new AppVersioningPreferences(context())),
                        errorMapper())),
                appConfiguration(), configurationRepository(), logger()));
    }

    /**
     * The version use case also serves as the app message repository, so AppVersioningUseCaseImpl
     * has to stay assignable to AppMessageRepository.
     */
    @Override
    default AppMessageRepository appInfoRepository() {
        return appVersioningUseCase();
    }

    /** Location tracking's start initializer, in its place among the others: LocationGraph adds it. */
    default void addLocationInitializer(Set<AppInitializer> initializers) {
    }

    default Provider<GeneralPreferences> getGeneralPreferencesProvider() {
        return this::generalPreferences;
    }

    default Provider<TrolleyUpdateHandler> getExperimentsProvider() {
        return this::trolleyUpdateHandler;
    }

    /**
     * Returns the identity provider itself as the policy repository. authorizationRouter() wraps
     * that same provider in a new SydarexUseCase.
     */
    default app.sydarex.SydarexRepository policyService() {
        return identityProvider();
    }

    default BrateNixResolver brateNixResolver() {
        return scoped(BrateNixResolver.class, () -> new BrateNixResolver(dispatcherProvider(), profileRepository(),
                brateNixRepositoryImpl()));
    }

    /** Signs in through the app's own login, or through the loyalty partner's when that is asked for. */
    default AuthorizationRouter authorizationRouter() {
        return scoped(AuthorizationRouter.class, () -> new AuthorizationRouter(getConsentStore(),
                getUserPreferencesProvider().get(), loyaltyPreferences(), configurationRepository(),
                profileSyncManager(), new SydarexUseCase(identityProvider()), userRepository(), dispatcherProvider(),
                coroutineScopes(), getAccountManagerProvider().get(), context(), logger(), identityAnalytics(),
                messageBus(), generalPreferences(), favouritesListSyncer(), json(), brateNixResolver(),
                featureFlagProvider(), featureFlags(), targetDependencies()));
    }

    /**
     * A method reference, so each get() calls authorizationRouter() again and goes through its
     * scoped key rather than holding one router.
     */
    @Override
    default Provider<AuthorizationHandler> getAuthorizerProvider() {
        return this::authorizationRouter;
    }

    /** The app's own login, as the router builds it for its first brand. */
    @Override
    default AccountAuthUseCase accountAuthUseCase() {
        // Builds the router first and copies its fields into the manager. The manager then shares
        // the router's preferences, scopes, logger and other collaborators instead of asking the
        // graph for new ones.
        return scoped(AuthorizationManager.class, () -> {
            AuthorizationRouter router = authorizationRouter();
            // getAuthConfig() needs the cast to AppConfigRepository. The cast holds while the
            // router's field carries what configurationRepository() builds, and throws
            // ClassCastException otherwise.
            return new AuthorizationManager(((AppConfigRepository) router.configurationRepository).getAuthConfig(),
                    router.profilePreferences, router.authorizationStateEmitter, router.profileUseCase,
                    router.loyaltyProfileUseCase, router.dispatcherProvider, router.coroutineScope, router.pushHandler,
                    router.context, router.logger, router.identityAnalytics, router.analyticsStore,
                    router.generalPreferences, router.listLocalRepository, router.environmentConfig,
                    router.brateNixResolver, router.brateNixManager, router.targetDependencies);
        });
    }
}
