/*
 * Picks an authorization handler for each request's brand and delegates to it. authorize builds
 * either an AuthorizationManager from the repository's auth config, or a LoginAuthorizer from a
 * loyalty config assembled from remote values with local fallbacks. It stores that handler in
 * activeHandler and then runs its authorize. onActivityResult forwards results to whichever
 * handler the latest authorize call created, so results depend on authorize having run first.
 */
package auth2;

import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import app.analytics.AnalyticsStore2;
import app.auth.AuthorizationManager;
import app.auth.LoginAuthorizer;
import app.loyalty.Brand;
import kotlin.collections.MapsKt;
import app.config2.AppConfig;
import app.config2.AuthConfig;
import appconfig.AppConfigDefaults;
import appconfig.AppConfigRepository;
import appconfig.ConfigurationRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine5.SelriTraUseCase;
import app.coroutines4.SydarexUseCase;
import app.engine2.CoroutineScopes;
import app.engine2.DispatcherProvider;
import config.Configurable;
import logging.Logger2;
import app.ixtevel.FeatureFlagProvider;
import app.push.PushHandler;
import kotlin.Pair;
import kotlin.Unit;
import app.session.ProfileUseCase;
import app.session2.AuthorizationStateEmitter;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixResolver;
import app.text.EnvironmentConfig;

import analytics2.IdentityAnalytics;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.NoWhenBranchMatchedException;

import marketing.target.TargetDependencies;

import prefs.GeneralPreferences;
import prefs.LoyaltyPreferences;
import prefs.ProfilePreferences;

import java.util.HashMap;
import java.util.List;

public final class AuthorizationRouter implements AuthorizationHandler {
    /**
     * Null until the first authorize call and replaced on each one; onActivityResult drops a
     * result that arrives while it is null.
     */
    public AuthorizationHandler activeHandler;
    public final AuthorizationStateEmitter authorizationStateEmitter;
    public final ProfilePreferences profilePreferences;
    public final LoyaltyPreferences loyaltyPreferences;
    /**
     * Cast to AppConfigRepository in both branches, so any other implementation fails with
     * ClassCastException when authorize runs.
     */
    public final ConfigurationRepository configurationRepository;
    public final ProfileUseCase profileUseCase;
    public final SydarexUseCase loyaltyUseCase;
    public final SelriTraUseCase loyaltyProfileUseCase;
    public final DispatcherProvider dispatcherProvider;
    public final CoroutineScopes coroutineScope;
    public final PushHandler pushHandler;
    public final Context context;
    public final Logger2 logger;
    public final IdentityAnalytics identityAnalytics;
    public final AnalyticsStore2 analyticsStore;
    public final GeneralPreferences generalPreferences;
    // Handed on to the account handler, which keeps no use for it.
    public final Object listLocalRepository;
    public final EnvironmentConfig environmentConfig;
    public final BrateNixResolver brateNixResolver;
    public final BrateNixManager brateNixManager;
    public final TargetDependencies targetDependencies;

    /**
     * Only stores dependencies; no handler exists until authorize is called.
     */
    public AuthorizationRouter(AuthorizationStateEmitter authorizationStateEmitter, ProfilePreferences profilePreferences, LoyaltyPreferences loyaltyPreferences, ConfigurationRepository configurationRepository, ProfileUseCase profileUseCase, SydarexUseCase loyaltyUseCase, SelriTraUseCase loyaltyProfileUseCase, DispatcherProvider dispatcherProvider, CoroutineScopes coroutineScope, PushHandler pushHandler, Context context, Logger2 logger, IdentityAnalytics identityAnalytics, AnalyticsStore2 analyticsStore, GeneralPreferences generalPreferences, Object listLocalRepository, EnvironmentConfig environmentConfig, BrateNixResolver brateNixResolver, FeatureFlagProvider navigator, BrateNixManager brateNixManager, TargetDependencies targetDependencies) {
        this.authorizationStateEmitter = authorizationStateEmitter;
        this.profilePreferences = profilePreferences;
        this.loyaltyPreferences = loyaltyPreferences;
        this.configurationRepository = configurationRepository;
        this.profileUseCase = profileUseCase;
        this.loyaltyUseCase = loyaltyUseCase;
        this.loyaltyProfileUseCase = loyaltyProfileUseCase;
        this.dispatcherProvider = dispatcherProvider;
        this.coroutineScope = coroutineScope;
        this.pushHandler = pushHandler;
        this.context = context;
        this.logger = logger;
        this.identityAnalytics = identityAnalytics;
        this.analyticsStore = analyticsStore;
        this.generalPreferences = generalPreferences;
        this.listLocalRepository = listLocalRepository;
        this.environmentConfig = environmentConfig;
        this.brateNixResolver = brateNixResolver;
        this.brateNixManager = brateNixManager;
        this.targetDependencies = targetDependencies;
    }

    @Override
    public final Object authorize(ActivityResultLauncher activityResultLauncher, AuthorizationRequestData authorizationRequestData, Continuation continuation) {
        Brand brand = authorizationRequestData.getBrand();
        // Branches on the Brand ordinal: 0 selects AuthorizationManager, 1 selects
        // LoginAuthorizer, and any other value throws NoWhenBranchMatchedException.
        int ordinal = brand.ordinal();
        ConfigurationRepository configurationRepository = this.configurationRepository;
        if (ordinal == 0) {
            // The auth config is taken straight from the repository, with no fallback step here.
            AuthConfig authConfig = ((AppConfigRepository) configurationRepository).getAuthConfig();
            // Receives the profile-related dependencies; loyaltyPreferences and loyaltyUseCase go
            // only to the other branch.
            this.activeHandler = new AuthorizationManager(authConfig, this.profilePreferences, this.authorizationStateEmitter, this.profileUseCase, this.loyaltyProfileUseCase, this.dispatcherProvider, this.coroutineScope, this.pushHandler, this.context, this.logger, this.identityAnalytics, this.analyticsStore, this.generalPreferences, this.listLocalRepository, this.environmentConfig, this.brateNixResolver, this.brateNixManager, this.targetDependencies);
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            AppConfigRepository appConfigRepository = (AppConfigRepository) configurationRepository;
            // A null config value makes loyaltyAuth null, so every field below then takes its
            // fallback.
            AppConfig appConfig = (AppConfig) appConfigRepository.configFlow.getValue();
            AuthConfig loyaltyAuth = appConfig != null ? appConfig.loyaltyAuth : null;
            // Held as a Configurable and cast to LocalConfig at each read, so another
            // implementation would fail at the first fallback it reaches.
            Configurable localConfig = appConfigRepository.localConfig;
            // Each value from the remote config falls back to the local config when absent
            String authorizeUrl = loyaltyAuth != null ? loyaltyAuth.authorizationEndpoint : null;
            if (authorizeUrl == null) {
                // Example: with a remote loyaltyAuth whose authorizationEndpoint is set but
                // tokenEndpoint is null, authorizeUrl keeps the remote value while tokenUrl below
                // takes LocalConfig.loyaltyTokenUrl.
                authorizeUrl = ((LocalConfig) localConfig).loyaltyAuthorizeUrl;
            }
            String tokenUrl = loyaltyAuth != null ? loyaltyAuth.tokenEndpoint : null;
            if (tokenUrl == null) {
                tokenUrl = ((LocalConfig) localConfig).loyaltyTokenUrl;
            }
            String redirectUri = loyaltyAuth != null ? loyaltyAuth.redirectUrl : null;
            if (redirectUri == null) {
                // Unlike the other fields, the redirect URI falls back to a fixed literal rather
                // than to the local config.
                redirectUri = "exampleapp://callback.example";
            }
            String logoutUrl = loyaltyAuth != null ? loyaltyAuth.logoutEndpoint : null;
            if (logoutUrl == null) {
                logoutUrl = ((LocalConfig) localConfig).loyaltyLogoutUrl;
            }
            String clientId = loyaltyAuth != null ? loyaltyAuth.clientId : null;
            if (clientId == null) {
                clientId = ((LocalConfig) localConfig).loyaltyClientId;
            }
            // Has no remote override; it is read only from the local config.
            String loyaltyEndpoint = ((LocalConfig) localConfig).loyaltyEndpoint;
            List scopes = loyaltyAuth != null ? loyaltyAuth.scopes : null;
            if (scopes == null) {
                // Scopes fall back to a shared default list from AppConfigDefaults.
                scopes = AppConfigDefaults.sydarexAuthScopes;
            }
            HashMap extraParams = loyaltyAuth != null ? loyaltyAuth.additionalParams : null;
            if (extraParams == null) {
                // The fallback map has exactly one entry, audience set to customer-services. A
                // remote map, when present, is used whole and is not merged with it.
                extraParams = MapsKt.hashMapOf(new Pair("audience", "customer-services"));
            }
            // The domain always comes from the local config, and loyaltyEndpoint fills two
            // adjacent constructor slots. Arguments are positional, so the order clientId, domain,
            // redirect, authorize, token, logout has to match the constructor.
            AuthConfig authConfig = new AuthConfig(clientId, ((LocalConfig) localConfig).loyaltyDomain, redirectUri, authorizeUrl, tokenUrl, logoutUrl, loyaltyEndpoint, loyaltyEndpoint, scopes, extraParams);
            // Gets the loyalty-side preferences and use case, and none of the push, analytics
            // store or profile dependencies.
            this.activeHandler = new LoginAuthorizer(authConfig, this.loyaltyPreferences, this.authorizationStateEmitter, this.loyaltyUseCase, this.dispatcherProvider, this.coroutineScope, this.context, this.logger, this.identityAnalytics);
        }
        // Uses the handler just created, passing the caller's launcher, request and continuation
        // through.
        Object authorize = this.activeHandler.authorize(activityResultLauncher, authorizationRequestData, continuation);
        // The suspension marker passes through so the caller suspends; any finished value from the
        // handler is replaced by Unit.
        return authorize == CoroutineSingletons.COROUTINE_SUSPENDED ? authorize : Unit.INSTANCE;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        z0_2.r("activityResult", activityResult);
        // Reads the field once into a local, so the null check and the call see the same handler.
        AuthorizationHandler authorizationHandler = this.activeHandler;
        if (authorizationHandler != null) {
            authorizationHandler.onActivityResult(activityResult);
        }
    }
}
