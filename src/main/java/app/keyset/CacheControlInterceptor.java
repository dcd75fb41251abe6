package app.keyset;

import api.client.CacheControl;

import app.shared.Invocation;

import collections.MapUtils;

import headers.HeadersBuilder;

import httpchain.InterceptorChain;

import java.lang.reflect.AccessibleObject;
import java.util.LinkedHashMap;
import java.util.Map;

import http.Chain;
import http.HttpUrl;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;

import httputil.ImmutableMapUtil;

/**
 * Adds "Cache-Control: no-cache" only to calls whose invoked method carries the CacheControl
 * annotation. All other requests pass through unchanged.
 */
public final class CacheControlInterceptor implements Interceptor {
    @Override
    public final Response intercept(Chain chain) {
        InterceptorChain interceptorChain = (InterceptorChain) chain;
        Request request = interceptorChain.request;
        Invocation invocation = (Invocation) request.tags.get(Invocation.class);
        AccessibleObject invokedMethod;
        // A request with no Invocation tag, or with a null method on it, is treated as unannotated
        // and left alone.
        boolean z = invocation != null && (invokedMethod = invocation.method) != null && invokedMethod.isAnnotationPresent(CacheControl.class);
        if (z) {
            new LinkedHashMap();
            String method = request.method;
            RequestBody body = request.body;
            Map tags = request.tags;
            Map linkedHashMap = tags.isEmpty() ? new LinkedHashMap() : MapUtils.toMutableMap(tags);
            HeadersBuilder newBuilder = request.headers.newBuilder();
            // This appends rather than replaces, so an existing Cache-Control header is kept next
            // to this one.
            newBuilder.add("Cache-Control", "no-cache");
            HttpUrl httpUrl = request.url;
            if (httpUrl == null) {
                throw new IllegalStateException("url == null".toString());
            }
            // The rebuilt request keeps the original url, method, body and tags. Only the headers
            // differ.
            request = new Request(httpUrl, method, newBuilder.build(), body, ImmutableMapUtil.toImmutableMap(linkedHashMap));
        }
        return interceptorChain.proceed(request);
    }
}
