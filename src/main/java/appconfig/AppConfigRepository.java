/*
 * Builds and publishes the app's effective configuration by merging a remote ApiAppConfigs payload
 * with local configuration and hard-coded defaults, field by field. updateAppConfigs persists a
 * non-null payload as a JSON string in preferences, or reloads the last stored one when given
 * null. It then maps every section into an AppConfig and sets it on configFlow. getAppConfig,
 * awaitAppConfig and observeAppConfig expose that flow, the latter two through not-null filtering.
 * getAuthConfig reads the current value and fills any gaps from local config, so before any update
 * has published a value it relies on local config and defaults alone.
 */
package appconfig;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.core_models.app_versioning.appconfigs.ApiAppConfigs;
import com.dorredor.android.core_models.app_versioning.appconfigs.AuthenticationConfig;
import com.dorredor.android.core_models.app_versioning.appconfigs.DisclaimerConfigs;
import com.dorredor.android.core_models.app_versioning.appconfigs.SydarexSdk;
import com.dorredor.android.core_models.app_versioning.appconfigs.Home;
import com.dorredor.android.core_models.app_versioning.appconfigs.Lists;
import com.dorredor.android.core_models.app_versioning.appconfigs.Messages;
import com.dorredor.android.core_models.app_versioning.appconfigs.SyvaNix;
import com.dorredor.android.core_models.app_versioning.appconfigs.ProductSearch;
import com.dorredor.android.core_models.app_versioning.appconfigs.SentryOptions;
import com.dorredor.android.core_models.app_versioning.appconfigs.StoreSearch;
import com.dorredor.android.core_models.app_versioning.appconfigs.UrlConfigs;
import com.dorredor.android.core_models.configuration.Message;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import app.config2.AppConfig;
import app.config2.AuthConfig;
import app.config2.Disclaimer;
import app.config2.SydarexSdk2;
import app.config2.Home2;
import app.config2.Lists2;
import app.config2.Phone;
import app.config2.ProductSearch2;
import app.config2.SentryOptions2;
import app.config2.ServiceStatus;
import app.config2.StoreSearch2;
import app.config2.Urls;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;
import app.shopping6.BrateNixType;
import app.shopping6.BrateNixTypeCompanion;
import app.task.MissingFieldThrower;
import app.text.EnvironmentConfig;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import prefs.AppVersioningPreferences;
import prefs.SharedPreferencesStore;

import config.Configurable;

import url.query.UrlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppConfigRepository implements ConfigurationRepository {
    /**
     * Holds the last serialized payload under the "appConfigs" key; only updateAppConfigs writes
     * and reads it.
     */
    public final AppVersioningPreferences preferences;
    /**
     * Must be a LocalConfig: getAuthConfig and getLocalConfig cast it, so any other Configurable
     * implementation throws ClassCastException there.
     */
    public final Configurable localConfig;
    /**
     * Only its localConfig field is used, as the local fallback source in updateAppConfigs;
     * getAuthConfig uses this repository's own localConfig instead, so the two diverge if built
     * from different objects.
     */
    public final LocalConfigHolder appConfigMapper;
    /**
     * Latest merged AppConfig, replaced as a whole by each updateAppConfigs call; its value may be
     * null before the first one, as the null checks elsewhere expect.
     */
    public final MutableStateFlow configFlow;
    /**
     * Used with ApiAppConfigs.Companion.serializer() both to encode a payload before storing it
     * and to decode the stored string.
     */
    public final EnvironmentConfig json;

    public AppConfigRepository(AppVersioningPreferences appVersioningPreferences, Configurable configurable, LocalConfigHolder appConfigMapper, EnvironmentConfig environmentConfig) {
        z0_2.r("appVersioningPreferences", appVersioningPreferences);
        z0_2.r("localConfig", configurable);
        z0_2.r("appConfigMapper", appConfigMapper);
        z0_2.r("json", environmentConfig);
        this.preferences = appVersioningPreferences;
        this.localConfig = configurable;
        this.appConfigMapper = appConfigMapper;
        this.json = environmentConfig;
        this.configFlow = r4_2.b(null);
    }

    /**
     * Resolves each auth field independently: a non-null value from the current AppConfig's
     * authConfig wins, otherwise local config or a literal default is used. For example, an
     * authConfig with a clientId but a null domain yields that clientId with the local authDomain.
     * With no published AppConfig, appAuth is null and every field falls back.
     */
    @Override public final AuthConfig getAuthConfig() {
        AppConfig appConfig = (AppConfig) configFlow.getValue();
        AuthConfig appAuth = appConfig != null ? appConfig.authConfig : null;
        Configurable localConfig = this.localConfig;
        String clientId = appAuth != null ? appAuth.clientId : null;
        if (clientId == null) {
            clientId = ((LocalConfig) localConfig).authClientId;
        }
        String domain = appAuth != null ? appAuth.domain : null;
        if (domain == null) {
            domain = ((LocalConfig) localConfig).authDomain;
        }
        // No local value exists for the redirect, so a literal callback URI is the fallback; a
        // published redirect already carries whatever updateAppConfigs appended to it.
        String redirectUrl = appAuth != null ? appAuth.redirectUrl : null;
        if (redirectUrl == null) {
            redirectUrl = "shopcoapp://shopcocallback";
        }
        String authorizationEndpoint = appAuth != null ? appAuth.authorizationEndpoint : null;
        if (authorizationEndpoint == null) {
            authorizationEndpoint = ((LocalConfig) localConfig).authAuthorizationEndpoint;
        }
        String tokenEndpoint = appAuth != null ? appAuth.tokenEndpoint : null;
        if (tokenEndpoint == null) {
            tokenEndpoint = ((LocalConfig) localConfig).authTokenEndpoint;
        }
        String logoutEndpoint = appAuth != null ? appAuth.logoutEndpoint : null;
        if (logoutEndpoint == null) {
            logoutEndpoint = ((LocalConfig) localConfig).authLogoutEndpoint;
        }
        // User-info and revocation endpoints always come from local config, ignoring any values in
        // the published authConfig.
        LocalConfig localConfig2 = (LocalConfig) localConfig;
        String userInfoEndpoint = localConfig2.authUserInfoEndpoint;
        String revocationEndpoint = localConfig2.authRevocationEndpoint;
        List scopes = appAuth != null ? appAuth.scopes : null;
        if (scopes == null) {
            scopes = AppConfigDefaults.authScopes;
        }
        // A new map is built per call only in the fallback case; otherwise the published config's
        // own map instance is passed on.
        HashMap additionalParams = appAuth != null ? appAuth.additionalParams : null;
        if (additionalParams == null) {
            additionalParams = MapsKt.hashMapOf(new Pair("audience", "customer-services"));
        }
        return new AuthConfig(clientId, domain, redirectUrl, authorizationEndpoint, tokenEndpoint, logoutEndpoint, userInfoEndpoint, revocationEndpoint, scopes, additionalParams);
    }

    @Override public final LocalConfig getLocalConfig() {
        return (LocalConfig) localConfig;
    }

    /**
     * Exposes the mutable flow through the read-only StateFlow type, so its value may still be
     * null.
     */
    @Override public final StateFlow getAppConfig() {
        return configFlow;
    }

    /**
     * Takes a Continuation as Kotlin suspending functions do; it passes configFlow through
     * MissingFieldThrower.filterNotNull and then MissingFieldThrower.first, handing on the
     * continuation.
     */
    @Override public final Object awaitAppConfig(Continuation continuation) {
        return MissingFieldThrower.first(MissingFieldThrower.filterNotNull(configFlow), continuation);
    }

    /**
     * Applies the same filterNotNull helper as awaitAppConfig, then wraps the result with
     * asObservable, giving callers a Flow instead of the StateFlow that getAppConfig returns.
     */
    @Override public final Flow observeAppConfig() {
        return MissingFieldThrower.asObservable(MissingFieldThrower.filterNotNull(configFlow));
    }

    /**
     * Chooses a source payload, derives every AppConfig section with its own defaults, and
     * publishes the result in one setValue. A non-null argument is encoded and stored before use;
     * null reloads the stored string, and if nothing was stored every section below is null, so
     * only defaults and local values apply. Nothing is merged with the previous AppConfig: a field
     * absent from the new payload reverts to its default rather than keeping an earlier remote
     * value.
     */
    @Override public final void updateAppConfigs(ApiAppConfigs apiAppConfigs) {
        ApiAppConfigs apiAppConfigs2;
        EnvironmentConfig environmentConfig = this.json;
        AppVersioningPreferences appVersioningPreferences = this.preferences;
        if (apiAppConfigs != null) {
            // Storing before mapping means a later call with null replays this exact payload.
            String string = environmentConfig.encodeToString(ApiAppConfigs.Companion.serializer(), apiAppConfigs);
            appVersioningPreferences.putString("appConfigs", string);
            apiAppConfigs2 = apiAppConfigs;
        } else {
            appVersioningPreferences.getClass();
            String storedConfigs = SharedPreferencesStore.getString(appVersioningPreferences, "appConfigs");
            if (storedConfigs != null) {
                apiAppConfigs2 = (ApiAppConfigs) environmentConfig.decodeFromString(ApiAppConfigs.Companion.serializer(), storedConfigs);
            } else {
                apiAppConfigs2 = null;
            }
        }
        LocalConfigHolder localConfigHolder = this.appConfigMapper;
        localConfigHolder.getClass();
        // Each section is read once and is null when the payload is null, so the mapping below
        // needs only per-field null checks.
        Home home = apiAppConfigs2 != null ? apiAppConfigs2.home : null;
        ProductSearch productSearch = apiAppConfigs2 != null ? apiAppConfigs2.productSearch : null;
        StoreSearch storeSearch = apiAppConfigs2 != null ? apiAppConfigs2.storeSearch : null;
        UrlConfigs urlConfigs = apiAppConfigs2 != null ? apiAppConfigs2.urls : null;
        AuthenticationConfig authenticationConfig = apiAppConfigs2 != null ? apiAppConfigs2.auth : null;
        AuthenticationConfig authenticationConfig2 = apiAppConfigs2 != null ? apiAppConfigs2.loyaltyAuth : null;
        Messages messages = apiAppConfigs2 != null ? apiAppConfigs2.messages : null;
        SyvaNix syvaNix = apiAppConfigs2 != null ? apiAppConfigs2.syvaNix : null;
        SydarexSdk sydarexSdk = apiAppConfigs2 != null ? apiAppConfigs2.sydarexSdk : null;
        SentryOptions sentryOptions = apiAppConfigs2 != null ? apiAppConfigs2.sentryOptions : null;
        // Home and search settings use an Integer from the payload when present, else a literal
        // default; e.g. a productSearch section with historyLimit 8 and no minChars gives
        // historyLimit 8 and minChars 2.
        int carouselItemCount = (home != null && home.carouselItemCount != null) ? home.carouselItemCount : 10;
        Home2 home2 = new Home2(carouselItemCount);
        int historyLimit = (productSearch != null && productSearch.historyLimit != null) ? productSearch.historyLimit : 5;
        Integer num = productSearch != null ? productSearch.inputDelay : null;
        // The payload's delay is an Integer widened to long; without it 200 is used, the same
        // default as store search.
        long inputDelay = num != null ? num.intValue() : 200L;
        int minChars = (productSearch != null && productSearch.minChars != null) ? productSearch.minChars : 2;
        int maxChars = (productSearch != null && productSearch.maxChars != null) ? productSearch.maxChars : 80;
        int pageSize = (productSearch != null && productSearch.pageSize != null) ? productSearch.pageSize : 20;
        ProductSearch2 productSearch2 = new ProductSearch2(historyLimit, minChars, maxChars, pageSize, inputDelay);
        int recentLocalitiesDisplayLimit = (storeSearch != null && storeSearch.recentLocalitiesDisplayLimit != null) ? storeSearch.recentLocalitiesDisplayLimit : 10;
        int localitiesSuggestionLimit = (storeSearch != null && storeSearch.localitiesSuggestionLimit != null) ? storeSearch.localitiesSuggestionLimit : 10;
        int recentLocalitiesDisplayLimit2 = (storeSearch != null && storeSearch.recentLocalitiesDisplayLimit != null) ? storeSearch.recentLocalitiesDisplayLimit : 10;
        int storeDisplayLimit = (storeSearch != null && storeSearch.storeDisplayLimit != null) ? storeSearch.storeDisplayLimit : 10;
        int recentStoresLimit = (storeSearch != null && storeSearch.recentStoresLimit != null) ? storeSearch.recentStoresLimit : 10;
        Integer num2 = storeSearch != null ? storeSearch.inputDelay : null;
        long storeInputDelay = num2 != null ? num2.intValue() : 200L;
        int storeMinChars = (storeSearch != null && storeSearch.minChars != null) ? storeSearch.minChars : 2;
        int storeMaxChars = (storeSearch != null && storeSearch.maxChars != null) ? storeSearch.maxChars : 80;
        int storePageSize = (storeSearch != null && storeSearch.pageSize != null) ? storeSearch.pageSize : 20;
        int maxListDistance = (storeSearch != null && storeSearch.maxListDistance != null) ? storeSearch.maxListDistance : 60;
        int maxMapDistance = (storeSearch != null && storeSearch.maxMapDistance != null) ? storeSearch.maxMapDistance : 200;
        // Arguments are positional and many share a type, so reordering these locals would swap
        // settings without any type error.
        StoreSearch2 storeSearch2 = new StoreSearch2(recentLocalitiesDisplayLimit2, recentLocalitiesDisplayLimit, localitiesSuggestionLimit, storeDisplayLimit, recentStoresLimit, storeInputDelay, storeMinChars, storeMaxChars, storePageSize, maxListDistance, maxMapDistance);
        // Local fallbacks here come from the mapper's localConfig, cast to LocalConfig with the
        // same precondition as the repository's own field.
        LocalConfig localConfig = (LocalConfig) localConfigHolder.localConfig;
        // URLs with a local counterpart fall back to local config; the rest fall back to fixed
        // literals. A null urls section sends every URL to its fallback.
        String categoryImageUrl = (urlConfigs == null || urlConfigs.categoryImageUrl == null) ? localConfig.categoryImageUrl : urlConfigs.categoryImageUrl;
        String productImagesUrl = (urlConfigs == null || urlConfigs.productImagesUrl == null) ? localConfig.productImagesUrl : urlConfigs.productImagesUrl;
        String paymentMethod = (urlConfigs == null || urlConfigs.paymentMethod == null) ? localConfig.paymentMethodUrl : urlConfigs.paymentMethod;
        String promotionalTerms = (urlConfigs == null || urlConfigs.promotionalTerms == null) ? "https://www.shopco.example/app/special-terms" : urlConfigs.promotionalTerms;
        String termsOfUse = (urlConfigs == null || urlConfigs.termsOfUse == null) ? "https://www.shopco.example/app/terms-of-use" : urlConfigs.termsOfUse;
        String privacy = (urlConfigs == null || urlConfigs.privacy == null) ? "https://www.shopco.example/app/privacy" : urlConfigs.privacy;
        String faq = (urlConfigs == null || urlConfigs.faq == null) ? "https://www.shopco.example/app/faqs-android" : urlConfigs.faq;
        String magazineUrl = (urlConfigs == null || urlConfigs.magazineUrl == null) ? "https://www.shopco.example/shopco-magazines?cid=capp:mobileapps:moretab:magazine" : urlConfigs.magazineUrl;
        String recipesUrl = (urlConfigs == null || urlConfigs.recipesUrl == null) ? "https://www.shopco.example/recipes-inspiration?cid=capp:mobileapps:recipes:view-all" : urlConfigs.recipesUrl;
        String onlineCustomerAgreement = (urlConfigs == null || urlConfigs.colesOnlineCustomerAgreement == null) ? "https://www.shopco.example/important-information/customer-agreement?cid=capp:mobileapps:customer-agreement" : urlConfigs.colesOnlineCustomerAgreement;
        String liquorAndTobaccoTermsUrl = (urlConfigs == null || urlConfigs.liquorAndTobaccoTermsUrl == null) ? "https://www.shopco.example/important-information/orders-with-liquor-tobacco?cid=capp:mobileapps:liquortobacconotice" : urlConfigs.liquorAndTobaccoTermsUrl;
        String plusMembershipUrl = (urlConfigs == null || urlConfigs.colesPlusUrl == null) ? "https://www.shopco.example/account/shopco-plus?cid=capp:mobileapps:shopco-plus" : urlConfigs.colesPlusUrl;
        // This fallback is a tel: URI rather than an https link.
        String trolley = (urlConfigs == null || urlConfigs.trolley == null) ? "tel:1800555010" : urlConfigs.trolley;
        // The allowed host list only applies when the local configuration enables it
        List whitelist;
        // When enabled but urls has no whitelist, the default host patterns are used; a payload
        // whitelist replaces them entirely instead of adding to them.
        if (localConfig.urlWhitelistEnabled) {
            whitelist = (urlConfigs == null || urlConfigs.whitelist == null) ? AppConfigDefaults.allowedHostPatterns : urlConfigs.whitelist;
        } else {
            whitelist = EmptyList.INSTANCE;
        }
        String addDeliveryAddressUrl = (urlConfigs == null || urlConfigs.addDeliveryAddressUrl == null) ? localConfig.addDeliveryAddressUrl : urlConfigs.addDeliveryAddressUrl;
        String editDeliveryAddressUrl = (urlConfigs == null || urlConfigs.editDeliveryAddressUrl == null) ? localConfig.editDeliveryAddressUrl : urlConfigs.editDeliveryAddressUrl;
        String suggestedListImageUrl = (urlConfigs == null || urlConfigs.suggestedListImageUrl == null) ? localConfig.suggestedListImageUrl : urlConfigs.suggestedListImageUrl;
        String myOrdersUrl = (urlConfigs == null || urlConfigs.myOrdersUrl == null) ? "https://www.shopco.example/account/orders" : urlConfigs.myOrdersUrl;
        String contactUs = (urlConfigs == null || urlConfigs.contactUs == null) ? "https://www.shopco.example/help/contact" : urlConfigs.contactUs;
        String offersAndPromos = (urlConfigs == null || urlConfigs.offersAndPromos == null) ? "https://www.shopco.example/offers" : urlConfigs.offersAndPromos;
        String multipleImagesUrl = (urlConfigs == null || urlConfigs.multipleImagesUrl == null) ? "https://shop.shopco.example" : urlConfigs.multipleImagesUrl;
        // Urls takes all these strings positionally, so their order must match the constructor.
        Urls urls = new Urls(categoryImageUrl, productImagesUrl, paymentMethod, promotionalTerms, termsOfUse, privacy, faq, magazineUrl, recipesUrl, onlineCustomerAgreement, liquorAndTobaccoTermsUrl, plusMembershipUrl, trolley, whitelist, addDeliveryAddressUrl, editDeliveryAddressUrl, suggestedListImageUrl, myOrdersUrl, contactUs, offersAndPromos, multipleImagesUrl);
        // Phone takes nothing from the payload; it is always built with no arguments.
        Phone phone = new Phone();
        DisclaimerConfigs disclaimers = apiAppConfigs2 != null ? apiAppConfigs2.disclaimers : null;
        // A disclaimers section with a null basketTotal falls back to the same fixed text as a
        // missing section.
        Disclaimer disclaimer = new Disclaimer((disclaimers == null || disclaimers.basketTotal == null) ? "List total reflects the prices in your selected store and should be used as a guide only. Pricing may not reflect all of the promotional saves & may vary across Shopco stores or at shopco.example. Specials are available each Wednesday through to the following Tuesday. Promotional prices may extend after the advertising dates." : disclaimers.basketTotal);
        Lists lists = apiAppConfigs2 != null ? apiAppConfigs2.lists : null;
        // lists.limit is an Integer unboxed with intValue(); the fallback is the local listLimit.
        Lists2 lists2 = new Lists2((lists == null || lists.limit == null) ? localConfig.listLimit : lists.limit.intValue());
        List toggles = apiAppConfigs2 != null ? apiAppConfigs2.shoppingMethods : null;
        List fulfilmentTypes;
        // A null shoppingMethods list skips parsing and goes straight to the defaults.
        if (toggles != null) {
            // Unknown values are skipped
            ArrayList parsedTypes = new ArrayList<>();
            for (String toggle : (Iterable<String>) toggles) {
                BrateNixType brateNixType = BrateNixTypeCompanion.fromValue(toggle);
                if (brateNixType != null) {
                    parsedTypes.add(brateNixType);
                }
            }
            fulfilmentTypes = parsedTypes;
        } else {
            fulfilmentTypes = null;
        }
        // Empty covers both an empty payload list and one whose values were all unrecognised; e.g.
        // two unknown strings give an empty parsedTypes, so the three default types are used.
        if (fulfilmentTypes == null || fulfilmentTypes.isEmpty()) {
            fulfilmentTypes = AppConfigDefaults.fulfilmentTypes;
        }
        String clientId = (authenticationConfig == null || authenticationConfig.clientId == null) ? localConfig.authClientId : authenticationConfig.clientId;
        String domain = (authenticationConfig == null || authenticationConfig.domain == null) ? localConfig.authDomain : authenticationConfig.domain;
        // A non-empty configured redirect URL gets the campaign id appended
        String redirectUrl = "shopcoapp://shopcocallback";
        if (authenticationConfig != null && authenticationConfig.redirectUrl != null) {
            String configuredRedirectUrl = authenticationConfig.redirectUrl;
            // An empty string skips appending yet still passes the null check below, so it
            // replaces the literal default instead of falling back to it.
            if (configuredRedirectUrl.length() > 0) {
                configuredRedirectUrl = UrlUtils.appendQueryParam(configuredRedirectUrl, "cid", "capp:mobileapps:authentication");
            }
            // The result of appendQueryParam is checked for null before it may overwrite the
            // default.
            if (configuredRedirectUrl != null) {
                redirectUrl = configuredRedirectUrl;
            }
        }
        String authorizationEndpoint = (authenticationConfig == null || authenticationConfig.authorizationEndpoint == null) ? localConfig.authAuthorizationEndpoint : authenticationConfig.authorizationEndpoint;
        String tokenEndpoint = (authenticationConfig == null || authenticationConfig.tokenEndpoint == null) ? localConfig.authTokenEndpoint : authenticationConfig.tokenEndpoint;
        String logoutEndpoint = (authenticationConfig == null || authenticationConfig.logoutEndpoint == null) ? localConfig.authLogoutEndpoint : authenticationConfig.logoutEndpoint;
        // As in getAuthConfig, these two endpoints ignore the payload and always come from local
        // config.
        String userInfoEndpoint = localConfig.authUserInfoEndpoint;
        String revocationEndpoint = localConfig.authRevocationEndpoint;
        // A payload scope list replaces the twelve default scopes entirely.
        List scopes = (authenticationConfig == null || authenticationConfig.scope == null) ? AppConfigDefaults.authScopes : authenticationConfig.scope;
        Pair[] keyValuePairArr = new Pair[1];
        // additionalParams always holds exactly one entry, audience, so getAuthConfig's own
        // fallback map is used only while no AppConfig has been published.
        keyValuePairArr[0] = new Pair("audience", (authenticationConfig == null || authenticationConfig.audience == null) ? "customer-services" : authenticationConfig.audience);
        HashMap additionalParams = MapsKt.hashMapOf(keyValuePairArr);
        AuthConfig authConfig = new AuthConfig(clientId, domain, redirectUrl, authorizationEndpoint, tokenEndpoint, logoutEndpoint, userInfoEndpoint, revocationEndpoint, scopes, additionalParams);
        // The loyalty login mirrors the main one, with separate local fallbacks, its own callback
        // literal and sydarexAuthScopes as default scopes; its redirect gets no cid parameter
        // appended.
        String loyaltyClientId = (authenticationConfig2 == null || authenticationConfig2.clientId == null) ? localConfig.loyaltyClientId : authenticationConfig2.clientId;
        String loyaltyDomain = (authenticationConfig2 == null || authenticationConfig2.domain == null) ? localConfig.loyaltyDomain : authenticationConfig2.domain;
        String loyaltyRedirectUrl = (authenticationConfig2 == null || authenticationConfig2.redirectUrl == null) ? "shopcoapp://flybuyscallback" : authenticationConfig2.redirectUrl;
        String loyaltyAuthorizationEndpoint = (authenticationConfig2 == null || authenticationConfig2.authorizationEndpoint == null) ? localConfig.loyaltyAuthorizationEndpoint : authenticationConfig2.authorizationEndpoint;
        String loyaltyTokenEndpoint = (authenticationConfig2 == null || authenticationConfig2.tokenEndpoint == null) ? localConfig.loyaltyTokenEndpoint : authenticationConfig2.tokenEndpoint;
        String loyaltyLogoutEndpoint = (authenticationConfig2 == null || authenticationConfig2.logoutEndpoint == null) ? localConfig.loyaltyLogoutEndpoint : authenticationConfig2.logoutEndpoint;
        String loyaltyUserInfoEndpoint = localConfig.loyaltyUserInfoEndpoint;
        List loyaltyScopes = (authenticationConfig2 == null || authenticationConfig2.scope == null) ? AppConfigDefaults.sydarexAuthScopes : authenticationConfig2.scope;
        Pair[] keyValuePairArr2 = new Pair[1];
        keyValuePairArr2[0] = new Pair("audience", (authenticationConfig2 == null || authenticationConfig2.audience == null) ? "customer-services" : authenticationConfig2.audience);
        HashMap loyaltyAdditionalParams = MapsKt.hashMapOf(keyValuePairArr2);
        AuthConfig authConfig2 = new AuthConfig(loyaltyClientId, loyaltyDomain, loyaltyRedirectUrl, loyaltyAuthorizationEndpoint, loyaltyTokenEndpoint, loyaltyLogoutEndpoint, loyaltyUserInfoEndpoint, loyaltyUserInfoEndpoint, loyaltyScopes, loyaltyAdditionalParams);
        // Messages keep a fixed order, temporarily unavailable then required update, and each
        // title and body falls back independently; e.g. a requiredUpdate with only a title keeps
        // that title and the default body.
        Message[] messageArr = new Message[2];
        ServiceStatus serviceStatus = ServiceStatus.TEMPORARILY_UNAVAILABLE;
        String unavailableTitle = (messages == null || messages.temporarilyUnavailable == null || messages.temporarilyUnavailable.title == null) ? "We're having some technical issues" : messages.temporarilyUnavailable.title;
        String unavailableMessage = (messages == null || messages.temporarilyUnavailable == null || messages.temporarilyUnavailable.message == null) ? "Sorry, we're working on getting things back up and running as soon as we can. Please try again later." : messages.temporarilyUnavailable.message;
        messageArr[0] = new Message(serviceStatus, unavailableTitle, unavailableMessage);
        ServiceStatus serviceStatus2 = ServiceStatus.REQUIRED_UPDATE;
        String updateTitle = (messages == null || messages.requiredUpdate == null || messages.requiredUpdate.title == null) ? "Update required" : messages.requiredUpdate.title;
        String updateMessage = (messages == null || messages.requiredUpdate == null || messages.requiredUpdate.message == null) ? "This version of the app is no longer supported. Please upgrade to the newest version to continue using the Shopco app." : messages.requiredUpdate.message;
        messageArr[1] = new Message(serviceStatus2, updateTitle, updateMessage);
        List messageList = CollectionsKt.listOf(messageArr);
        int syvaNixDisplayCooldown;
        // Only a missing syvaNix section yields 30; when the section exists, its displayCooldown
        // is taken without a null check and used as given, including zero.
        if (syvaNix != null) {
            syvaNixDisplayCooldown = syvaNix.displayCooldown;
        } else {
            syvaNixDisplayCooldown = 30;
        }
        // A payload licenseeIds list replaces the default brandIds wholesale.
        SydarexSdk2 sydarexSdk2 = new SydarexSdk2((sydarexSdk == null || sydarexSdk.licenseeIds == null) ? AppConfigDefaults.brandIds : sydarexSdk.licenseeIds);
        Map applinkRegexes = apiAppConfigs2 != null ? apiAppConfigs2.applinkRegexes : null;
        // The regex map is all-or-nothing: a payload map containing only a home route drops the
        // default productDetails route.
        if (applinkRegexes == null) {
            applinkRegexes = AppConfigDefaults.urlPatternsByRoute;
        }
        // A present sentryOptions section supplies all three rates as given, with no per-field
        // fallback; without the section each rate is 1.0.
        SentryOptions2 sentryOptions2 = sentryOptions != null ? new SentryOptions2(sentryOptions.sampleRate, sentryOptions.tracesSampleRate, sentryOptions.profilingSampleRate) : new SentryOptions2(1.0d, 1.0d, 1.0d);
        // Publishing happens once, after every section is built, so collectors never see a partly
        // merged config; if any earlier step throws, the flow keeps its previous value.
        this.configFlow.setValue(new AppConfig(home2, productSearch2, storeSearch2, urls, phone, disclaimer, authConfig, authConfig2, lists2, fulfilmentTypes, messageList, syvaNixDisplayCooldown, sydarexSdk2, sentryOptions2, applinkRegexes));
    }
}
