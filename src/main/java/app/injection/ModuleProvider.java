/*
 * Supplies networking pieces from one upstream Provider, with the selector chosen at construction
 * deciding what delegate must yield and what comes out. Selectors 3 to 7 and 9 to 22 cast
 * delegate's result to ApiClient and have it create one API interface; the rest build
 * interceptors, a converter factory, a call adapter factory, a StoreConfig or an ActivityEventBus.
 * get() sends 8 and 23 through createLocalConfigStore and 27 and 28 through createJsonConfig,
 * which switch on the same selector again, so their case labels must stay in step with get().
 * Nothing is cached, and every path reads delegate once per get().
 */
package app.injection;

import android.content.Context;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.regex.Pattern;

import http.Interceptor;
import http.MediaType;
import http.MediaTypes;

import app.shared.ApiClient;

import api.AbandonedTrolleyApi;
import api.AppVersioningApi;
import api.CheckoutApi;
import api.CnCApi;
import api.DeliveryApi;
import api.FeedbackApi;
import api.LayoutApi;
import api.ListApi;
import api.LoyaltyApi;
import api.NativeAdManagementApi;
import api.OrdersApi;
import api.ProductApi;
import api.ProfileApi;
import api.AuthApi;
import api.StoreApi;
import api.TransactionApi;
import api.TrolleyApi;
import api.SlotApi;

import dagger.internal.Provider;

import config.Configurable;

import app.config4.StoreConfig;

import api.client.ApiConfig;

import config.SessionConfig;

import app.text.EnvironmentConfig;

import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import retrofit.result.NetworkResultCallAdapterFactory;

import log.Logger2;

import app.keyset.ConnectivityInterceptor;
import app.keyset.JSessionIdInterceptor;
import app.keyset.UrlWhitelistInterceptor;

import app.flow.ActivityEventBus;

import app.device.DeviceInfo2;
import app.device.UrlWhitelistHelper;

import prefs.ProfilePreferences;

import interceptor.ContextInterceptor;

import app.catalogue.api.CatalogueApi;

import httplogging.HttpLoggingInterceptor;
import httplogging.Level;

public final class ModuleProvider implements Provider {
    /**
     * Values 0 to 28 pick numbered branches; anything else, negatives included, reaches the
     * default branch, which expects a DeviceInfo2 and returns an ActivityEventBus.
     */
    public final int selector;
    /**
     * Its required type varies with selector: ApiClient for the API cases, NetworkState for 0 and
     * 24, Configurable for 8, 23 and 28, Context for 27.
     */
    public final Provider delegate;

    public ModuleProvider(Provider delegate, int selector) {
        this.selector = selector;
        this.delegate = delegate;
    }

    /**
     * Serves get() for 27 and 28. For 27 it wraps the Context from delegate in a new
     * ContextInterceptor; for any other selector it expects a Configurable and returns an
     * HttpLoggingInterceptor whose level follows the debug flag, e.g. selector 28 with isDebug
     * true gives Level.BODY and with isDebug false Level.NONE.
     */
    public final Interceptor createJsonConfig() {
        switch (selector) {
            default: {
                Configurable config = (Configurable) delegate.get();
                z0_2.r("localConfig", config);
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                // The cast to LocalConfig throws ClassCastException for any other Configurable;
                // the level is set once here, so changing isDebug later leaves this interceptor
                // unchanged.
                Level value = ((LocalConfig) config).isDebug
                    ? Level.BODY
                    : Level.NONE;
                z0_2.r("<set-?>", value);
                interceptor.level = value;
                return interceptor;
            }

            case 27: {
                Context context = (Context) delegate.get();
                z0_2.r("context", context);
                return new ContextInterceptor(context);
            }
        }
    }

    /**
     * Serves get() for 8 and 23: selector 8 yields an ApiConfig, and any other selector, in
     * practice 23, a SessionConfig, both built from the Configurable that delegate supplies.
     */
    public final StoreConfig createLocalConfigStore() {
        switch (selector) {
            default: {
                Configurable localConfig = (Configurable) delegate.get();
                z0_2.r("localConfig", localConfig);
                return new SessionConfig(localConfig);
            }

            case 8: {
                Configurable localConfig = (Configurable) delegate.get();
                z0_2.r("localConfig", localConfig);
                return new ApiConfig(localConfig);
            }
        }
    }

    @Override
    public final Object get() {
        ApiClient retrofit;
        Object create;
        switch (selector) {
            // Cases 0 and 24 both take the NetworkState that ServiceFactory builds for its
            // selector 0, wrapping it once as a callback registrar and once as a
            // ConnectivityInterceptor.
            case 0: {
                NetworkState networkState = (NetworkState) delegate.get();

                return new DefaultNetworkCallbackRegistrar(networkState);
            }

            case 1: {
                Logger2 logger = (Logger2) delegate.get();
                z0_2.r("logger", logger);
                return new NetworkResultCallAdapterFactory(logger);
            }

            // The EnvironmentConfig expected here is what ServiceFactory builds for its selector
            // 1, so the converter gets that validated JSON setup together with the
            // "application/json" media type.
            case 2: {
                EnvironmentConfig json = (EnvironmentConfig) delegate.get();
                z0_2.r("json", json);

                Pattern pattern = MediaType.TYPE_SUBTYPE;
                MediaType contentType = MediaTypes.toMediaType("application/json");
                return KotlinSerializationConverterFactory.create(json, contentType);
            }
            // Cases 3 to 7 and 9 to 22 share one shape: cast delegate's result to ApiClient, have
            // it create an implementation of one API interface, then cast to that interface. The
            // created object is not kept here, so each get() calls create again.
            case 3:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(AbandonedTrolleyApi.class);
                z0_2.q("retrofit.create(AbandonedTrolleyApi::class.java)", create);
                return (AbandonedTrolleyApi) create;
            case 4:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(AppVersioningApi.class);
                z0_2.q("retrofit.create(AppVersioningApi::class.java)", create);
                return (AppVersioningApi) create;
            case 5:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(CheckoutApi.class);
                z0_2.q("retrofit.create(CheckoutApi::class.java)", create);
                return (CheckoutApi) create;
            case 6:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(CnCApi.class);
                z0_2.q("retrofit.create(CnCApi::class.java)", create);
                return (CnCApi) create;
            case 7:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(DeliveryApi.class);
                z0_2.q("retrofit.create(DeliveryApi::class.java)", create);
                return (DeliveryApi) create;
            // Case 8 sits inside the API range but returns an ApiConfig through
            // createLocalConfigStore, so delegate must yield a Configurable here, not an
            // ApiClient.
            case 8:
                return createLocalConfigStore();
            case 9:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(FeedbackApi.class);
                z0_2.q("retrofit.create(FeedbackApi::class.java)", create);
                return (FeedbackApi) create;
            case 10:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(LayoutApi.class);
                z0_2.q("retrofit.create(LayoutApi::class.java)", create);
                return (LayoutApi) create;
            case 11:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(ListApi.class);
                z0_2.q("retrofit.create(ListApi::class.java)", create);
                return (ListApi) create;
            case 12:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(LoyaltyApi.class);
                z0_2.q("retrofit.create(LoyaltyApi::class.java)", create);
                return (LoyaltyApi) create;
            case 13:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(NativeAdManagementApi.class);
                z0_2.q("retrofit.create(NativeAd\u2026anagementApi::class.java)", create);
                return (NativeAdManagementApi) create;
            case 14:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(OrdersApi.class);
                z0_2.q("retrofit.create(OrdersApi::class.java)", create);
                return (OrdersApi) create;
            case 15:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(ProductApi.class);
                z0_2.q("retrofit.create(ProductsApi::class.java)", create);
                return (ProductApi) create;
            case 16:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(ProfileApi.class);
                z0_2.q("retrofit.create(ProfileApi::class.java)", create);
                return (ProfileApi) create;
            case 17:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(AuthApi.class);
                z0_2.q("retrofit.create(SSOApi::class.java)", create);
                return (AuthApi) create;
            case 18:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(StoreApi.class);
                z0_2.q("retrofit.create(StoreApi::class.java)", create);
                return (StoreApi) create;
            case 19:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(TransactionApi.class);
                z0_2.q("retrofit.create(TransactionsApi::class.java)", create);
                return (TransactionApi) create;
            case 20:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(TrolleyApi.class);
                z0_2.q("retrofit.create(TrolleyApi::class.java)", create);
                return (TrolleyApi) create;
            case 21:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(SlotApi.class);
                z0_2.q("retrofit.create(UpFrontS\u2026SelectionApi::class.java)", create);
                return (SlotApi) create;
            case 22:
                retrofit = (ApiClient) delegate.get();
                z0_2.r("retrofit", retrofit);
                create = retrofit.create(CatalogueApi.class);
                z0_2.q("retrofit.create(CatalogueApi::class.java)", create);
                return (CatalogueApi) create;
            // Case 23 reaches the default branch of createLocalConfigStore and so yields a
            // SessionConfig.
            case 23:
                return createLocalConfigStore();
            case 24: {
                NetworkState networkState = (NetworkState) delegate.get();

                return new ConnectivityInterceptor(networkState);
            }

            case 25: {
                ProfilePreferences profilePreferences =
                    (ProfilePreferences) delegate.get();
                return new JSessionIdInterceptor(profilePreferences);
            }
            case 26: {
                UrlWhitelistHelper urlHelper = (UrlWhitelistHelper) delegate.get();
                return new UrlWhitelistInterceptor(urlHelper);
            }
            // 27 and 28 take the same call but split inside createJsonConfig: 27 gives a
            // ContextInterceptor from a Context, 28 an HttpLoggingInterceptor from a Configurable.
            case 27:
                return createJsonConfig();
            case 28:
                return createJsonConfig();
            // Also reached by any unlisted selector, so an out-of-range value quietly builds an
            // ActivityEventBus and fails only if delegate does not return a DeviceInfo2.
            default: {
                DeviceInfo2 deviceInfo = (DeviceInfo2) delegate.get();
                return new ActivityEventBus(deviceInfo);
            }
        }
  }
}
