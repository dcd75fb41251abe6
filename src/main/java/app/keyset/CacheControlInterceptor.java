/*
 * Adds a "Cache-Control: no-cache" header to requests whose Retrofit service method carries the
 * CacheControl annotation, and passes every other request through unchanged.
 */
package app.keyset;

import api.client.CacheControl;

import retrofit2.Invocation;

import kotlin.collections.MapsKt;

import okhttp3.Headers;

import okhttp3.internal.http.RealInterceptorChain;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.internal.Util;

public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        // Retrofit tags each request it creates with an Invocation; a request built outside
        // Retrofit has no such tag, so z stays false.
        Invocation invocation = (Invocation) request.getTags$okhttp().get(Invocation.class);
        AccessibleObject invokedMethod;
        boolean z = invocation != null && (invokedMethod = invocation.method()) != null && invokedMethod.isAnnotationPresent(CacheControl.class);
        if (z) {
            new LinkedHashMap();
            String method = request.method();
            RequestBody body = request.body();
            Map tags = request.getTags$okhttp();
            // The tags are copied into the rebuilt request so that the Invocation and any other
            // tags still reach later interceptors.
            Map linkedHashMap = tags.isEmpty() ? new LinkedHashMap() : MapsKt.toMutableMap(tags);
            Headers.Builder newBuilder = request.headers().newBuilder();
            // add appends rather than replaces, so a Cache-Control header that is already present
            // stays and a second one is added.
            newBuilder.add("Cache-Control", "no-cache");
            HttpUrl httpUrl = request.url();
            if (httpUrl == null) {
                throw new IllegalStateException("url == null".toString());
            }
            request = new Request(httpUrl, method, newBuilder.build(), body, Util.toImmutableMap(linkedHashMap));
        }
        return interceptorChain.proceed(request);
    }
}
