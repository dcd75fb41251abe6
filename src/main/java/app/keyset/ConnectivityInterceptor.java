/*
 * Fails a request early with NoInternetException when NetworkState reports no connection.
 * Otherwise it rebuilds the request from its own URL, method, headers, body and tags, with nothing
 * changed, and proceeds with it.
 */
package app.keyset;

import com.dorredor.android.capp_network.exceptions.NoInternetException;
import com.google.android.play.core.assetpacks.z0_2;

import app.injection.NetworkState;

import kotlin.collections.MapsKt;

import okhttp3.Headers;

import okhttp3.internal.http.RealInterceptorChain;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

public final class ConnectivityInterceptor implements Interceptor {
    public final NetworkState connectivityStateManager;

    public ConnectivityInterceptor(NetworkState connectivityStateManager) {
        z0_2.r("connectivityStateManager", connectivityStateManager);
        this.connectivityStateManager = connectivityStateManager;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        try {
            // Reads the delegated networkConnectedProperty through delegatedProperties[0]. This
            // check runs before the chain is touched, so a request made while offline never
            // reaches the network.
            if (!((Boolean) this.connectivityStateManager.networkConnectedProperty.getValue(this.connectivityStateManager, NetworkState.delegatedProperties[0])).booleanValue()) {
                throw new NoInternetException();
            }
            RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
            Request request = interceptorChain.request();
            request.getClass();
            new LinkedHashMap();
            String method = request.method();
            RequestBody body = request.body();
            Map tags = request.getTags$okhttp();
            // Copies the tags so the rebuilt request keeps them, including any TokenType tag that
            // AuthInterceptor reads.
            Map linkedHashMap = tags.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(tags);
            Headers.Builder newBuilder = request.headers().newBuilder();
            HttpUrl httpUrl = request.url();
            if (httpUrl != null) {
                return interceptorChain.proceed(new Request(httpUrl, method, newBuilder.build(), body, Util.toImmutableMap(linkedHashMap)));
            }
            throw new IllegalStateException("url == null".toString());
        } catch (Throwable thrown) {
            // NoInternetException and any IOException from proceed propagate unchanged, even
            // though intercept declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on intercept.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable leave without being wrapped.
        throw (T) thrown;
    }
}
