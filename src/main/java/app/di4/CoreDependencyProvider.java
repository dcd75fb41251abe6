/*
 * Builds an AuthorizationRouter for Dagger from 21 providers, which stay unresolved until get()
 * runs. Each get() call pulls a value from every provider, casts it to the type the router needs
 * and passes each value with its name to z0_2.r. It then constructs a new router, so this class
 * keeps no instance between calls. Whether the inputs themselves are shared across calls depends
 * on the providers passed in.
 */
package app.di4;

import android.content.Context;

import com.google.android.play.core.assetpacks.z0_2;

import app.analytics.AnalyticsStore2;
import app.coroutine5.SelriTraUseCase;
import app.coroutines4.SydarexUseCase;
import app.ixtevel.FeatureFlagProvider;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import app.listsync.ShoppingListSyncer;
import app.persistence.SdkInitializer;
import app.push.PushHandler;
import app.session.ColesProfileUseCase;
import app.session2.AuthorizationStateEmitter;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixResolver;
import app.text.EnvironmentConfig;
import analytics2.IdentityAnalytics;
import auth2.AuthorizationRouter;
import appconfig.ConfigurationRepository;
import marketing.target.TargetDependencies;
import prefs.ColesProfilePreferences;
import prefs.GeneralPreferences;
import prefs.LoyaltyPreferences;

import dagger.internal.Provider;

import logging.Logger2;

public final class CoreDependencyProvider implements Provider {
    /**
     * Each field is stored as a raw Provider, so nothing ties it to its type until the cast in
     * get().
     */
    public final Provider authorizationNotifier;
    public final Provider colesProfilePreferences;
    public final Provider loyaltyPreferences;
    public final Provider configurationRepository;
    public final Provider colesProfileUseCase;
    public final Provider sydarexAuthUseCase;
    public final Provider selriTraUseCase;
    public final Provider dispatcherProvider;
    public final Provider coroutineScopes;
    public final Provider pushHandler;
    public final Provider context;
    public final Provider logger;
    public final Provider identityAnalytics;
    public final Provider analyticsStore;
    public final Provider generalPreferences;
    public final Provider syncService;
    public final Provider json;
    public final Provider localizeDeviceBrateNixFromProfileUseCase;
    public final Provider featureToggleRepository;
    public final Provider brateNixUseCase;
    public final Provider adobeTarget;

    /**
     * Every parameter has the same Provider type. Swapping two of them still compiles, but it
     * fails with a ClassCastException at get().
     */
    public CoreDependencyProvider(Provider authorizationNotifier, Provider colesProfilePreferences, Provider loyaltyPreferences, Provider configurationRepository, Provider colesProfileUseCase, Provider sydarexAuthUseCase, Provider selriTraUseCase, Provider dispatcherProvider, Provider coroutineScopes, Provider pushHandler, Provider context, Provider logger, Provider identityAnalytics, Provider analyticsStore, Provider generalPreferences, Provider syncService, Provider json, Provider localizeDeviceBrateNixFromProfileUseCase, Provider featureToggleRepository, Provider brateNixUseCase, Provider adobeTarget) {
        // These assignments only store references. No provider is called during construction, so a
        // misconfigured provider shows up at the first get().
        this.authorizationNotifier = authorizationNotifier;
        this.colesProfilePreferences = colesProfilePreferences;
        this.loyaltyPreferences = loyaltyPreferences;
        this.configurationRepository = configurationRepository;
        this.colesProfileUseCase = colesProfileUseCase;
        this.sydarexAuthUseCase = sydarexAuthUseCase;
        this.selriTraUseCase = selriTraUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScopes = coroutineScopes;
        this.pushHandler = pushHandler;
        this.context = context;
        this.logger = logger;
        this.identityAnalytics = identityAnalytics;
        this.analyticsStore = analyticsStore;
        this.generalPreferences = generalPreferences;
        this.syncService = syncService;
        this.json = json;
        this.localizeDeviceBrateNixFromProfileUseCase = localizeDeviceBrateNixFromProfileUseCase;
        this.featureToggleRepository = featureToggleRepository;
        this.brateNixUseCase = brateNixUseCase;
        this.adobeTarget = adobeTarget;
    }

    @Override
    public final Object get() {
        // Providers are resolved in field order. A provider that throws stops the whole build, and
        // the providers after it are not called.
        AuthorizationStateEmitter authorizationNotifier = (AuthorizationStateEmitter) this.authorizationNotifier.get();
        ColesProfilePreferences colesProfilePreferences = (ColesProfilePreferences) this.colesProfilePreferences.get();
        // Each preference store comes from its own provider, and the cast names the exact class
        // expected.
        LoyaltyPreferences loyaltyPreferences = (LoyaltyPreferences) this.loyaltyPreferences.get();
        ConfigurationRepository configurationRepository = (ConfigurationRepository) this.configurationRepository.get();
        ColesProfileUseCase colesProfileUseCase = (ColesProfileUseCase) this.colesProfileUseCase.get();
        SydarexUseCase sydarexAuthUseCase = (SydarexUseCase) this.sydarexAuthUseCase.get();
        SelriTraUseCase selriTraUseCase = (SelriTraUseCase) this.selriTraUseCase.get();
        // DispatcherProvider and CoroutineScopes are fetched on every call, so the router receives
        // whatever instances these providers return at that moment.
        DispatcherProvider dispatcherProvider = (DispatcherProvider) this.dispatcherProvider.get();
        CoroutineScopes coroutineScopes = (CoroutineScopes) this.coroutineScopes.get();
        PushHandler pushHandler = (PushHandler) this.pushHandler.get();
        // Context arrives through a provider like the rest, so the cast fails if a non-Context
        // object is bound here.
        Context context = (Context) this.context.get();
        Logger2 logger = (Logger2) this.logger.get();
        IdentityAnalytics identityAnalytics = (IdentityAnalytics) this.identityAnalytics.get();
        AnalyticsStore2 analyticsStore = (AnalyticsStore2) this.analyticsStore.get();
        GeneralPreferences generalPreferences = (GeneralPreferences) this.generalPreferences.get();
        // syncService must yield a ShoppingListSyncer. The field name and the type differ, so the
        // cast is the real contract.
        ShoppingListSyncer syncService = (ShoppingListSyncer) this.syncService.get();
        // The json provider must yield an EnvironmentConfig. The localize... provider must yield a
        // BrateNixResolver and brateNixUseCase a BrateNixManager. The casts
        // enforce these types, not the names.
        EnvironmentConfig json = (EnvironmentConfig) this.json.get();
        BrateNixResolver localizeDeviceBrateNixFromProfileUseCase = (BrateNixResolver) this.localizeDeviceBrateNixFromProfileUseCase.get();
        // featureToggleRepository must yield a FeatureFlagProvider, another case where the name
        // and the type differ.
        FeatureFlagProvider featureToggleRepository = (FeatureFlagProvider) this.featureToggleRepository.get();
        BrateNixManager brateNixUseCase = (BrateNixManager) this.brateNixUseCase.get();
        TargetDependencies adobeTarget = (TargetDependencies) this.adobeTarget.get();
        int sdkVersion = SdkInitializer.version;
        // All casts finish before the first z0_2.r call. A wrong-typed binding therefore surfaces
        // as a ClassCastException before any of these calls run.
        z0_2.r("authorizationNotifier", authorizationNotifier);
        z0_2.r("colesProfilePreferences", colesProfilePreferences);
        z0_2.r("loyaltyPreferences", loyaltyPreferences);
        z0_2.r("configurationRepository", configurationRepository);
        z0_2.r("colesProfileUseCase", colesProfileUseCase);
        z0_2.r("sydarexAuthUseCase", sydarexAuthUseCase);
        z0_2.r("selriTraUseCase", selriTraUseCase);
        z0_2.r("dispatcherProvider", dispatcherProvider);
        z0_2.r("coroutineScopes", coroutineScopes);
        z0_2.r("pushHandler", pushHandler);
        z0_2.r("context", context);
        z0_2.r("logger", logger);
        z0_2.r("identityAnalytics", identityAnalytics);
        z0_2.r("analyticsStore", analyticsStore);
        z0_2.r("generalPreferences", generalPreferences);
        z0_2.r("syncService", syncService);
        z0_2.r("json", json);
        z0_2.r("localizeDeviceBrateNixFromProfileUseCase", localizeDeviceBrateNixFromProfileUseCase);
        z0_2.r("featureToggleRepository", featureToggleRepository);
        z0_2.r("brateNixUseCase", brateNixUseCase);
        // These 21 calls run in the same order as the fetches above, and each uses its variable's
        // own name as the label.
        z0_2.r("adobeTarget", adobeTarget);
        // The argument order must match the AuthorizationRouter constructor. Every local now has
        // its own declared type, so a swap between unrelated types fails to compile, unlike a swap
        // of the raw Provider constructor parameters.
        return new AuthorizationRouter(authorizationNotifier, colesProfilePreferences, loyaltyPreferences, configurationRepository, colesProfileUseCase, sydarexAuthUseCase, selriTraUseCase, dispatcherProvider, coroutineScopes, pushHandler, context, logger, identityAnalytics, analyticsStore, generalPreferences, syncService, json, localizeDeviceBrateNixFromProfileUseCase, featureToggleRepository, brateNixUseCase, adobeTarget);
    }
}
