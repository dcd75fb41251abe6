/*
 * OkHttp interceptor with two behaviours, picked by the constructor and stored in mode. With a
 * StoreConfig (mode 0) it appends every configured name/value pair to each outgoing request as a
 * header. With a CookieJar it fills in standard HTTP headers the caller left out, hands response
 * cookies to the jar, and un-gzips responses when it was the one that asked for gzip. source holds
 * the constructor argument and is cast back in the matching branch.
 */
package app.network;

import app.config4.StoreConfig;
import okhttp3.Headers;
import okio.GzipSource;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.Util;
import okio.Okio;
import kotlin.text.StringsKt;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class HeaderInterceptor implements Interceptor {
    public final Object source;
    /**
     * 0 selects the StoreConfig header branch; any other value runs the default branch, which
     * casts source to CookieJar.
     */
    public final int mode;

    public HeaderInterceptor(CookieJar appCookieJar) {
        this.mode = 1;
        z0_2.r("cookieJar", appCookieJar);
        this.source = appCookieJar;
    }

    public HeaderInterceptor(StoreConfig storeConfig) {
        this.mode = 0;
        this.source = storeConfig;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        switch (this.mode) {
            case 0:
                Interceptor.Chain interceptorChain = chain;
                Request request = interceptorChain.request();
                request.getClass();
                new LinkedHashMap();
                String method = request.method();
                RequestBody body = request.body();
                Map tags = request.getTags$okhttp();
                // Tags are copied into a fresh mutable map and frozen again, so the rebuilt
                // request carries the same tags as the original.
                LinkedHashMap mutableTags = tags.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(tags);
                Headers.Builder headersBuilder = request.headers().newBuilder();
                // add appends rather than replaces: if the request already has X-A: 1 and the
                // config maps X-A to 2, both values are sent.
                for (Map.Entry entry : (Set<Map.Entry>) ((StoreConfig) this.source).getValues().entrySet()) {
                    String name = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    z0_2.r("name", name);
                    z0_2.r("value", value);
                    headersBuilder.add(name, value);
                }
                HttpUrl url = request.url();
                // A null url throws IllegalStateException instead of proceeding.
                if (url != null) {
                    return interceptorChain.proceed(new Request(url, method, headersBuilder.build(), body, Util.toImmutableMap(mutableTags)));
                }
                throw new IllegalStateException("url == null".toString());
            default:
                Interceptor.Chain interceptorChain2 = chain;
                Request request2 = interceptorChain2.request();
                request2.getClass();
                Request.Builder requestBuilder = request2.newBuilder();
                RequestBody body2 = request2.body();
                if (body2 != null) {
                    MediaType contentType = body2.contentType();
                    if (contentType != null) {
                        requestBuilder.header("Content-Type", contentType.toString());
                    }
                    // -1 means the length is unknown, so the body is sent chunked. A known 42-byte
                    // body instead gets Content-Length: 42 and no Transfer-Encoding, so only one
                    // of the two headers is ever present.
                    long contentLength = body2.contentLength();
                    if (contentLength != -1) {
                        requestBuilder.header("Content-Length", String.valueOf(contentLength));
                        requestBuilder.removeHeader("Transfer-Encoding");
                    } else {
                        requestBuilder.header("Transfer-Encoding", "chunked");
                        requestBuilder.removeHeader("Content-Length");
                    }
                }
                String host = request2.header("Host");
                boolean transparentGzip = false;
                HttpUrl url2 = request2.url();
                // Host is derived from the url only when the caller set none; false leaves a
                // default port out of the value.
                if (host == null) {
                    requestBuilder.header("Host", Util.toHostHeader(url2, false));
                }
                if (request2.header("Connection") == null) {
                    requestBuilder.header("Connection", "Keep-Alive");
                }
                // gzip is requested only when the caller chose no encoding and no byte range,
                // since a range of a compressed stream cannot be decompressed on its own.
                // transparentGzip records that this interceptor made the choice.
                if (request2.header("Accept-Encoding") == null && request2.header("Range") == null) {
                    requestBuilder.header("Accept-Encoding", "gzip");
                    transparentGzip = true;
                }
                CookieJar cookieJar = (CookieJar) this.source;
                cookieJar.getClass();
                z0_2.r("url", url2);
                // A User-Agent set by the caller wins; otherwise a fixed OkHttp string is sent.
                if (request2.header("User-Agent") == null) {
                    requestBuilder.header("User-Agent", "okhttp/4.10.0");
                }
                Response response = interceptorChain2.proceed(requestBuilder.build());
                // Cookies from the response headers go to the jar for this url before the response
                // is rewritten.
                HttpHeaders.receiveHeaders(cookieJar, url2, response.headers());
                Response.Builder responseBuilder = response.newBuilder();
                // The response reports the caller's original request, not the one with the added
                // headers.
                responseBuilder.request(request2);
                // Decompression happens only when this interceptor asked for gzip, the server
                // answered gzip (case-insensitive) and the response can have a body.
                // Content-Encoding and Content-Length are dropped because the decoded length
                // differs, and -1 marks the new length as unknown.
                if (transparentGzip && StringsKt.equals("gzip", response.header("Content-Encoding"), true) && HttpHeaders.hasBody(response)) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        GzipSource gzipSource = new GzipSource(responseBody.source());
                        Headers.Builder headersBuilder2 = response.headers().newBuilder();
                        headersBuilder2.removeAll("Content-Encoding");
                        headersBuilder2.removeAll("Content-Length");
                        responseBuilder.headers(headersBuilder2.build());
                        responseBuilder.body(new RealResponseBody(response.header("Content-Type"), -1L, Okio.buffer(gzipSource)));
                    }
                }
                return responseBuilder.build();
        }
    }
}
