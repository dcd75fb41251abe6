/*
 * Builds the network layer as default methods of a graph interface. retrofit() assembles one
 * client from LocalConfig, a JSON converter, a result call adapter and four lists: six
 * interceptors, a list holding only the logging interceptor, one authenticator and an empty list.
 * api(type) creates each service interface from that client and wraps it in a proxy that unboxes
 * kotlin.Result answers. The typed API getters and the checkout repository all get their endpoints
 * through api. Every object is created through scoped under a class key, so repeated calls share
 * whatever scoped keeps for that key.
 */
package app.di;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;
import kotlin.Result;

import com.dorredor.android.core_companion.configuration.LocalConfig;
import com.dorredor.android.utility.monitoring.MonitoringServiceImpl;

import api.CheckoutApi;
import api.Layout;
import api.LayoutApi;
import api.ProductApi;
import api.TrolleyApi;
import api.client.ApiConfig;
import app.catalogue.api.CatalogueApi;
import app.checkout6.CheckoutRepositoryImpl;
import app.auth2.UserAuthenticator;
import app.error.ErrorMapper;
import app.injection.NetworkState;
import app.keyset.AppHeadersInterceptor;
import app.keyset.AuthInterceptor;
import app.keyset.CacheControlInterceptor;
import app.keyset.ConnectivityInterceptor;
import app.keyset.JSessionIdInterceptor;
import app.keyset.UrlWhitelistInterceptor;
import app.network.HttpClientFactory;
import app.result2.ResultBox;
import checkout.CheckoutUpdateSummaryStore;
import checkout.summary.CheckoutUpdateSummaryMapper;
import checkout.summary.EmptyCheckoutEventSink;
import checkout.summary.EmptyCheckoutStateSink;
import okhttp3.MediaType;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit.result.NetworkResultCallAdapterFactory;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

/**
 * The backend: one Retrofit over LocalConfig's base URL with the app's interceptors, the API
 * interfaces made from it, and the error mapping and monitoring that the repositories report to.
 */
public interface NetworkGraph extends TrolleyGraph {
    default MonitoringServiceImpl monitoringService() {
        // The last argument is a lambda, so ANDROID_ID is read from the content resolver each time
        // the service invokes it, not when the service is constructed.
        return scoped(MonitoringServiceImpl.class, () -> new MonitoringServiceImpl(localConfig(), coroutineScopes(),
                analyticsStore(), json(), () -> Settings.Secure.getString(application().getContentResolver(),
                Settings.Secure.ANDROID_ID)));
    }

    default Provider<MonitoringServiceImpl> getMonitoringServiceProvider() {
        // The provider defers to monitoringService() on each get(), going through scoped rather
        // than holding a captured instance.
        return this::monitoringService;
    }

    @Override
    default ErrorMapper errorMapper() {
        return scoped(ErrorMapper.class, () -> new ErrorMapper(crashlyticsHelper(), monitoringService(), logger(),
                json()));
    }

    default NetworkState networkState() {
        return scoped(NetworkState.class, NetworkState::new);
    }

    default Retrofit retrofit() {
        return scoped(Retrofit.class, () -> {
            LocalConfig localConfig = localConfig();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // In debug builds BODY logs the headers and bodies of requests and responses;
            // otherwise NONE logs nothing.
            logging.level(localConfig.isDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
            // Each interceptor and the authenticator calls get() on the user preferences and time
            // source providers separately, once inside this lambda. The interceptor list keeps the
            // order written here.
            return new HttpClientFactory(new ApiConfig(localConfig),
                    KotlinSerializationConverterFactory.create(json(), MediaType.get("application/json")),
                    new NetworkResultCallAdapterFactory(logger()),
                    Arrays.asList(new AppHeadersInterceptor(appConfiguration(), generalPreferences()),
                            new JSessionIdInterceptor(getUserPreferencesProvider().get()),
                            new AuthInterceptor(getUserPreferencesProvider().get(), localConfig, context(), logger(),
                                    crashlyticsHelper(), getTimeSourceProvider().get()),
                            new ConnectivityInterceptor(networkState()),
                            new UrlWhitelistInterceptor(getEventBusProvider().get()),
                            new CacheControlInterceptor()),
                    Collections.singletonList(logging), Collections.singletonList(new UserAuthenticator(context(),
                            getUserPreferencesProvider().get(), logger(), crashlyticsHelper(),
                            getTimeSourceProvider().get())), Collections.emptyList(), context())
                    .buildClient();
        });
    }

    /**
     * One instance of each API interface for the life of the graph. A suspend method that returns kotlin.Result and
     * answers without suspending must return the Result's value (Kotlin's calling convention for inline classes);
     * Retrofit returns the Result itself, which the caller then wraps a second time (a ClassCastException further on),
     * so the interface opens it.
     */
    default <T> T api(Class<T> type) {
        // The proxy is created inside the scoped lambda, so the value kept for the key is the
        // proxy, not Retrofit's raw instance.
        return scoped(type, () -> openingResults(type, retrofit().create(type)));
    }

    /** {@code retrofitApi}, Retrofit's instance of {@code type}, behind a proxy that opens such a Result ({@link #api}). */
    static <T> T openingResults(Class<T> type, T retrofitApi) {
        // The proxy implements only type and is defined in type's own class loader. Every call
        // made on it, including Object methods such as toString, reaches the handler.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Object answer;
            try {
                // Reflection forwards the call unchanged to Retrofit's instance. A no-argument
                // method arrives with null args, which Method.invoke accepts.
                answer = method.invoke(retrofitApi, args);
            } catch (InvocationTargetException e) {
                // The reflection wrapper is removed, so callers see the exception Retrofit's
                // method actually threw.
                throw e.getCause();
            }
            // Only a kotlin.Result instance is unboxed through ResultBox. Every other answer,
            // including null, is returned as it came.
            return answer instanceof Result ? ResultBox.unbox(answer) : answer;
        }));
    }

    @Override
    default ProductApi productApi() {
        return api(ProductApi.class);
    }

    @Override
    default CatalogueApi catalogueApi() {
        return api(CatalogueApi.class);
    }

    @Override
    default TrolleyApi trolleyApi() {
        return api(TrolleyApi.class);
    }

    @Override
    default Layout layoutApi() {
        // The instance is created and kept under LayoutApi.class and returned as Layout. LayoutApi
        // must therefore be a Layout for this to compile.
        return api(LayoutApi.class);
    }

    default CheckoutRepositoryImpl checkoutRepositoryImpl() {
        // The repository gets its own CheckoutApi proxy through api. The sinks, mapper and store
        // are new objects, created once inside this lambda.
        return scoped(CheckoutRepositoryImpl.class, () -> new CheckoutRepositoryImpl(api(CheckoutApi.class),
                new EmptyCheckoutStateSink(), new EmptyCheckoutEventSink(), new CheckoutUpdateSummaryMapper(),
                new CheckoutUpdateSummaryStore(), errorMapper(), generalPreferences(), featureFlagProvider(),
                dispatcherProvider(), monitoringService()));
    }

    default Provider<CheckoutRepositoryImpl> getCheckoutRepositoryProvider() {
        return this::checkoutRepositoryImpl;
    }

    /** The checkout repository, as the slot selection screen reads it (checkout.CheckoutStream). */
    default Provider<CheckoutRepositoryImpl> getStreamFactory() {
        // This is the same provider as getCheckoutRepositoryProvider, so the slot selection screen
        // and other callers reach one scoped repository.
        return getCheckoutRepositoryProvider();
    }
}
