/*
 * Blocking HTTP executor on NetClient. The constructor fixes the timeouts, optional body logging
 * and an empty default header map. execute turns a URL plus a StepperViewBinding into one request:
 * GET puts the String parameters in the query, and every other method sends all parameters as
 * JSON. The result is an HttpResponse holding the status, the merged header multimap and the
 * unread body stream.
 */
package app.http;

import collections.EmptyMap;
import kotlin.collections.MapsKt;

import com.google.android.play.core.assetpacks.z0_2;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import logging.LogLevel;
import logging.LoggingInterceptor;

import options.StepperViewBinding;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import net.ClientBuilder;
import net.Headers;
import net.HttpFactory;
import net.HttpRequest;
import net.HttpRequestBuilder;
import net.HttpUrl;
import net.HttpUrlBuilder;
import net.MediaType;
import net.NetClient;
import net.NetResponse;
import net.ProtoValueFormatter;
import net.RequestBody;
import net.RequestBodyFactory;
import net.ResponseBody;

public final class HttpClient implements HttpExecutor {

    public static final MediaType JSON_MEDIA_TYPE = HttpFactory.mediaType("application/json; charset=utf-8");
    public final NetClient client;
    /**
     * Always the empty map in this constructor, so only per-request headers reach the request.
     */
    public final Map defaultHeaders;
    public final Gson gson;

    public HttpClient(int connectTimeout, int readTimeout, boolean enableLogging, int defaultsMask) {
        // Each set bit of defaultsMask replaces the matching argument with its default value.
        connectTimeout = (defaultsMask & 1) != 0 ? 10 : connectTimeout;
        // Bit 1 resets connectTimeout and bit 2 resets readTimeout to 10; e.g. mask 3 with
        // arguments 30 and 60 gives 10 and 10, while mask 0 keeps 30 and 60.
        readTimeout = (defaultsMask & 2) != 0 ? 10 : readTimeout;
        Map defaultHeaders = EmptyMap.INSTANCE;
        // Bit 8 forces logging off; no bit of the mask turns it on.
        enableLogging = (defaultsMask & 8) != 0 ? false : enableLogging;

        z0_2.r("defaultHeaders", defaultHeaders);
        this.defaultHeaders = defaultHeaders;

        this.gson = com.auth0.android.request.internal.g_2.a;
        ClientBuilder clientBuilder = new ClientBuilder();
        // When on, the interceptor logs at BODY level for every call made by this client.
        if (enableLogging) {
            LoggingInterceptor httpLoggingInterceptor = new LoggingInterceptor();
            LogLevel level = LogLevel.BODY;
            z0_2.r("level", level);
            httpLoggingInterceptor.level = level;
            clientBuilder.addInterceptor(httpLoggingInterceptor);
        }
        long j = connectTimeout;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Both timeouts are taken as seconds.
        clientBuilder.connectTimeout(j, timeUnit);
        clientBuilder.readTimeout(readTimeout, timeUnit);
        this.client = new NetClient(clientBuilder);
    }

    @Override
    public HttpResponse execute(String url, StepperViewBinding stepperViewBinding) {
        z0_2.r("url", url);
        z0_2.r("options", stepperViewBinding);
        HttpUrl httpUrl = ProtoValueFormatter.parseUrl(url);
        HttpRequestBuilder builder = new HttpRequestBuilder();
        HttpUrlBuilder newBuilder = httpUrl.newBuilder();
        // Only the runtime type decides the branch, so any HttpMethod other than GetHttpMethod
        // takes the JSON body path.
        if ((HttpMethod) stepperViewBinding.method instanceof GetHttpMethod) {
            Map map = (Map) stepperViewBinding.parameters;

            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Object obj : map.entrySet()) {
                // Non-String values are dropped, e.g. parameters {q=milk, page=2} yield only
                // q=milk in the query.
                if (((Map.Entry) obj).getValue() instanceof String) {
                    linkedHashMap.put(((Map.Entry) obj).getKey(), ((Map.Entry) obj).getValue());
                }
            }

            ArrayList arrayList = new ArrayList(linkedHashMap.size());
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                newBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                arrayList.add(newBuilder);
            }
            builder.method(((HttpMethod) stepperViewBinding.method).toString(), null);
        } else {
            // Unlike the GET path, every parameter is serialized, whatever its type.
            String json = this.gson.toJson((Map) stepperViewBinding.parameters);
            z0_2.q("gson.toJson(options.parameters)", json);
            RequestBody requestBody = RequestBodyFactory.create(json, JSON_MEDIA_TYPE);
            builder.method(((HttpMethod) stepperViewBinding.method).toString(), requestBody);
        }
        // When a key is in both maps the per-request value wins, since the second map is added
        // last.
        Map mergedHeaders = MapsKt.plus(this.defaultHeaders, (Map) stepperViewBinding.headers);
        Headers requestHeaders = HttpFactory.headersOf(mergedHeaders);
        builder.url(newBuilder.build());
        builder.headers(requestHeaders);
        HttpRequest request = builder.build();
        // Runs the call synchronously, so execute blocks its caller until the response arrives.
        NetResponse response = FirebasePerfOkHttpClient.execute(this.client.newCall(request));
        int statusCode = response.code;
        ResponseBody responseBody = response.body;
        z0_2.n(responseBody);
        // The stream is returned without being read or closed; whoever reads the HttpResponse body
        // takes that over.
        InputStream body = responseBody.source().inputStream();
        TreeMap headers = response.headers.toMultimap();
        return new HttpResponse(statusCode, body, headers);
    }
}
