/*
 * Builds a Retrofit instance on an OkHttpClient configured from a StoreConfig and the injected
 * lists. buildClient sets the base URL and one timeout value for connect, read and write. It then
 * adds a shared disk cache, the StoreConfig header interceptor, both interceptor lists, the event
 * listeners and a combined authenticator. Last come the call adapter and converter factories, and
 * the finished client goes into Retrofit.
 */
package app.network;

import android.content.Context;

import app.config4.StoreConfig;
import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.EventListener;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.CallAdapter;
import retrofit2.Converter;

import com.google.android.play.core.assetpacks.z0_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HttpClientFactory {
    public final StoreConfig config;
    public final CallAdapter.Factory callFactory;
    public final Converter.Factory connectionSpecs;
    public final List eventListeners;
    public final List applicationInterceptors;
    public final List authenticators;
    public final List networkInterceptors;
    /**
     * Lives under the app cache directory in http_cache with a limit of 1048576 bytes (1 MiB). It
     * is created once per factory, so every client this factory builds uses the same cache.
     */
    private final Cache cache;

    public HttpClientFactory(StoreConfig storeConfig, Converter.Factory converterFactory, CallAdapter.Factory callAdapterFactory, List list, List list2,
                             List list3, List list4, Context context) {
        this.config = storeConfig;
        this.connectionSpecs = converterFactory;
        this.callFactory = callAdapterFactory;
        this.networkInterceptors = list;
        this.applicationInterceptors = list2;
        this.authenticators = list3;
        this.eventListeners = list4;
        this.cache = new Cache(new File(context.getCacheDir(), "http_cache"), 1048576L);
    }

    /**
     * Copies the list into a snapshot, then installs one authenticator that asks each entry in
     * order and uses the first non-null request. If all of them return null, the challenge is not
     * retried.
     */
    public final void applyAuthenticators(OkHttpClient.Builder clientBuilder) {
        Iterator it = this.authenticators.iterator();
        List<Authenticator> chain = new ArrayList<>();
        while (it.hasNext()) {
            Authenticator authenticator = (Authenticator) it.next();
            z0_2.r("authenticator", authenticator);
            chain.add(authenticator);
        }
        clientBuilder.authenticator((route, response) -> {
            for (Authenticator authenticator : chain) {
                Request request = authenticator.authenticate(route, response);
                if (request != null) {
                    return request;
                }
            }
            return null;
        });
    }

    /**
     * Entries of applicationInterceptors are registered here as network interceptors, while
     * networkInterceptors are added as application interceptors in buildClient. The registration
     * call, not the field name, decides where each one runs.
     */
    public final void applyInterceptors(OkHttpClient.Builder clientBuilder) {
        Iterator it = this.applicationInterceptors.iterator();
        while (it.hasNext()) {
            Interceptor interceptor = (Interceptor) it.next();
            z0_2.r("interceptor", interceptor);
            clientBuilder.addNetworkInterceptor(interceptor);
        }
    }

    public final Retrofit buildClient() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        StoreConfig storeConfig = this.config;
        retrofitBuilder.baseUrl(storeConfig.getKey());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // getExpiryTime is read as milliseconds and used for all three timeouts.
        clientBuilder.connectTimeout(storeConfig.getExpiryTime(), timeUnit);
        clientBuilder.readTimeout(storeConfig.getExpiryTime(), timeUnit);
        clientBuilder.writeTimeout(storeConfig.getExpiryTime(), timeUnit);
        clientBuilder.cache(this.cache);
        // The StoreConfig header interceptor is added first, so it runs before the other
        // application interceptors.
        clientBuilder.addInterceptor(new HeaderInterceptor(storeConfig));
        Iterator it = this.networkInterceptors.iterator();
        while (it.hasNext()) {
            clientBuilder.addInterceptor((Interceptor) it.next());
        }
        applyInterceptors(clientBuilder);
        // OkHttp keeps a single event listener per builder, so when the list has several entries,
        // the last one set is the one the client uses.
        Iterator it2 = this.eventListeners.iterator();
        while (it2.hasNext()) {
            EventListener eventListener = (EventListener) it2.next();
            z0_2.r("eventListener", eventListener);
            clientBuilder.eventListener(eventListener);
        }
        applyAuthenticators(clientBuilder);
        retrofitBuilder.client(clientBuilder.build());
        CallAdapter.Factory callAdapterFactory = this.callFactory;
        // A null call adapter factory fails here with the message factory == null.
        Objects.requireNonNull(callAdapterFactory, "factory == null");
        retrofitBuilder.addCallAdapterFactory(callAdapterFactory);
        retrofitBuilder.addConverterFactory(this.connectionSpecs);
        return retrofitBuilder.build();
    }
}
