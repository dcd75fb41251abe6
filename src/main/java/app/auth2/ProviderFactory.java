/*
 * Builds one of seven kinds of app object on demand, chosen by the integer id given at
 * construction. Each get() call pulls a value from all five wrapped providers, casts each value to
 * the type the chosen branch expects, and constructs a fresh instance from them. What each of the
 * five providers must supply therefore depends entirely on the id. No result is stored in this
 * class, so whether dependencies are shared depends on the wrapped providers. Ids 0 to 5 each have
 * a branch, and every other id, including negatives, falls to the default branch.
 */
package app.auth2;

import android.content.Context;

import adobe.AdobeAnalytics;
import analytics.AnalyticsTracker;
import appconfig.ConfigurationRepository;
import diagnostics.CrashlyticsHelper;
import diagnostics.Logger2;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.error.ErrorMapper;
import app.session2.ScopedEventStream;
import app.services.AppComponents;
import app.ixtevel.FeatureFlagProvider;
import app.holder2.ServiceHolder;
import home.HomeViewModel;
import homeconfig.HomeConfiguration;
import homedata.HomeLayoutRepository;
import app.home.sync.HomeLayoutSyncer;
import app.home.sync.HomeLayoutUseCase;
import inject.Provider2;
import config.Configurable;
import logdata.LoggerDataProvider;
import app.sydarex.LoyaltyRepository;
import prefs.CachePreferences;
import prefs.GeneralPreferences;
import prefs.ProfilePreferences;
import app.profile.ProfileRepository;
import app.analytics2.AnalyticsContext;
import app.text.EnvironmentConfig;
import app.sync.DebouncedListState;
import app.shoppinglist.dao.TrolleyItemDao;
import marketing.target.TargetDependencies;
import app.trolley5.TrolleyRepositoryImpl;
import api.TrolleyApi;
import trolleymapping.TrolleyMapper;

import com.dorredor.android.core.app_lifecycle.CacheLifecycleObserver;
import com.dorredor.android.utility.monitoring.MonitoringInitializer;
import com.google.android.play.core.assetpacks.z0_2;

public final class ProviderFactory implements Provider2 {

    /**
     * Selects the branch in get(). For example, 2 yields a TrolleyRepositoryImpl, and 7 or -1
     * yields a MonitoringInitializer.
     */
    public final int providerId;
    /**
     * These are five positional dependency sources. What each must supply changes with providerId,
     * and a source of the wrong type fails with a ClassCastException only when get() runs.
     */
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final Provider2 fourthProvider;
    public final Provider2 fifthProvider;

    /**
     * The id comes last, after the five providers, and nothing here checks that the providers
     * match the id.
     */
    public ProviderFactory(final Provider2 provider1, final Provider2 provider2, final Provider2 provider3, final Provider2 provider4, final Provider2 provider5, final int n) {
        this.providerId = n;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    /**
     * Shared construction path for HomeViewModel, used by branch 4 of get(). Each argument is
     * first passed to z0_2.r together with its parameter name.
     */
    public static HomeViewModel createHomeViewModel(
            final HomeConfiguration homeConfiguration,
            final HomeLayoutUseCase layoutUseCase,
            final Context context,
            final EnvironmentConfig json,
            final FeatureFlagProvider featureToggleRepository
    ) {
        z0_2.r("homeConfiguration", homeConfiguration);
        z0_2.r("layoutUseCase", layoutUseCase);
        z0_2.r("context", context);
        z0_2.r("json", json);
        z0_2.r("featureToggleRepository", featureToggleRepository);

        // Arguments are forwarded in the same order they were received.
        return new HomeViewModel(
                homeConfiguration,
                layoutUseCase,
                context,
                json,
                featureToggleRepository
        );
    }

    /**
     * Each call builds a new object. All five providers are queried before any constructor runs,
     * and in branch 5 and the default branch the z0_2.r calls come only after every fetch.
     */
    @Override
    public final Object get() {
        int intValue = this.providerId;
        final Provider2 fifthProvider = this.fifthProvider;
        final Provider2 fourthProvider = this.fourthProvider;
        final Provider2 thirdProvider = this.thirdProvider;
        final Provider2 secondProvider = this.secondProvider;
        final Provider2 firstProvider = this.firstProvider;
        switch (intValue) {
            // Id 5 passes the five provider values to AnalyticsTracker in provider order. The
            // string given with each value to z0_2.r is a label in the same position as that
            // constructor argument, so match them by position rather than by type name.
            case 5: {
                final AdobeAnalytics adobeAnalytics = (AdobeAnalytics) firstProvider.get();
                final ServiceHolder serviceHolder = (ServiceHolder) secondProvider.get();
                final AppComponents appComponents = (AppComponents) thirdProvider.get();
                final AnalyticsContext analyticsContext = (AnalyticsContext) fourthProvider.get();
                final TargetDependencies targetDeps = (TargetDependencies) fifthProvider.get();
                z0_2.r("adobeAnalytics", adobeAnalytics);
                z0_2.r("firebaseAnalytics", serviceHolder);
                z0_2.r("facebookAnalytics", appComponents);
                z0_2.r("responsysAnalytics", analyticsContext);
                z0_2.r("adobeTarget", targetDeps);
                return new AnalyticsTracker(
                    adobeAnalytics,
                        serviceHolder,
                        appComponents,
                        analyticsContext,
                        targetDeps
                );
            }
            // Id 4 delegates to createHomeViewModel, so any change to that factory applies here
            // too.
            case 4: {
                final HomeConfiguration homeConfig = (HomeConfiguration) firstProvider.get();
                final HomeLayoutUseCase layoutUseCase = (HomeLayoutUseCase) secondProvider.get();
                final Context context = (Context) thirdProvider.get();
                final EnvironmentConfig json = (EnvironmentConfig) fourthProvider.get();
                final FeatureFlagProvider flagProvider = (FeatureFlagProvider) fifthProvider.get();
                return createHomeViewModel(
                        homeConfig,
                        layoutUseCase,
                        context,
                        json,
                        flagProvider
                );
            }
            // Id 3 builds a HomeLayoutSyncer from the layout, event, configuration, profile and
            // loyalty sources, passed straight through with no z0_2.r calls.
            case 3: {
                final HomeLayoutRepository homeLayoutRepository = (HomeLayoutRepository) firstProvider.get();
                final ScopedEventStream eventStream = (ScopedEventStream) secondProvider.get();
                final ConfigurationRepository configRepo = (ConfigurationRepository) thirdProvider.get();
                final ProfileRepository profileRepository = (ProfileRepository) fourthProvider.get();
                final LoyaltyRepository loyaltyRepository = (LoyaltyRepository) fifthProvider.get();
                return new HomeLayoutSyncer(
                        homeLayoutRepository,
                        eventStream,
                        configRepo,
                        profileRepository,
                        loyaltyRepository
                );
            }
            // Id 2 forwards the trolley API, DAO, mapper, error mapper and logger in provider
            // order.
            case 2: {
                final TrolleyApi trolleyApi = (TrolleyApi) firstProvider.get();
                final TrolleyItemDao trolleyDao = (TrolleyItemDao) secondProvider.get();
                final TrolleyMapper trolleyMapper = (TrolleyMapper) thirdProvider.get();
                final ErrorMapper networkExceptionConverter = (ErrorMapper) fourthProvider.get();
                final Logger2 logger = (Logger2) fifthProvider.get();
                return new TrolleyRepositoryImpl(
                        trolleyApi,
                        trolleyDao,
                        trolleyMapper,
                        networkExceptionConverter,
                        logger
                );
            }
            // Id 1 builds a CacheLifecycleObserver from the context, cache preferences,
            // dispatchers, scopes and logger, in provider order.
            case 1: {
                final Context context2 = (Context) firstProvider.get();
                final CachePreferences cachePreferences = (CachePreferences) secondProvider.get();
                final DispatcherProvider dispatcherProvider = (DispatcherProvider) thirdProvider.get();
                final CoroutineScopes coroutineScopes = (CoroutineScopes) fourthProvider.get();
                final Logger2 logger2 = (Logger2) fifthProvider.get();
                return new CacheLifecycleObserver(
                        context2,
                        cachePreferences,
                        dispatcherProvider,
                        coroutineScopes,
                        logger2
                );
            }
            // Id 0 builds a UserAuthenticator. Its own constructor applies z0_2.r to each
            // argument, so none is applied here.
            case 0: {
                final Context context3 = (Context) firstProvider.get();
                final ProfilePreferences profilePreferences = (ProfilePreferences) secondProvider.get();
                final Logger2 logger3 = (Logger2) thirdProvider.get();
                final CrashlyticsHelper crashlyticsHelper = (CrashlyticsHelper) fourthProvider.get();
                final DebouncedListState debouncedListState = (DebouncedListState) fifthProvider.get();
                return new UserAuthenticator(
                        context3,
                        profilePreferences,
                        logger3,
                        crashlyticsHelper,
                        debouncedListState
                );
            }
            // Every id not matched above lands here.
            default: {
                final Configurable localConfig = (Configurable) firstProvider.get();
                final EnvironmentConfig json2 = (EnvironmentConfig) secondProvider.get();
                final GeneralPreferences generalPreferences = (GeneralPreferences) thirdProvider.get();
                final LoggerDataProvider loggerDataProvider = (LoggerDataProvider) fourthProvider.get();
                final CoroutineScopes scopeProvider = (CoroutineScopes) fifthProvider.get();
                z0_2.r("localConfig", localConfig);
                z0_2.r("json", json2);
                z0_2.r("generalPreferences", generalPreferences);
                z0_2.r("loggerDataProvider", loggerDataProvider);
                z0_2.r("scopeProvider", scopeProvider);
                // Constructor order differs from provider order. The fifth provider's scopes go
                // second and the second provider's EnvironmentConfig goes last, so any reordering
                // of the providers must follow this mapping.
                return new MonitoringInitializer(
                        localConfig,
                        scopeProvider,
                        generalPreferences,
                        loggerDataProvider,
                        json2
                );
            }
        }
    }
}
